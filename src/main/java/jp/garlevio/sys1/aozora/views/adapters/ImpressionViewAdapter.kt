/*
 * Fills each row of a list of ImpressionInfo items from the listitem_user_impression layout.
 * getView reuses a recycled row when one is given, binds it and passes the binding to
 * preparePreview, which sets the title, subtitle, ruby, author, rating, nickname and update date
 * texts. It then either passes the description to itemExpandHelper or hides it behind a spoiler
 * button. Because rows are recycled, resetImpressionView returns the spoiler and more views to
 * defaults before each item is applied. The two helper fields are set after construction and must
 * be in place before getView runs.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionBinding
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper

/**
 * The resource id -1 plays no part in how rows are built, because getView inflates its own layout.
 */
class ImpressionViewAdapter @Inject constructor(context: Context)
: ArrayAdapter<ImpressionInfo>(context, -1) {

    @Inject lateinit var itemExpandHelper: ItemExpandHelper
    @Inject lateinit var likeHelper: LikeHelper
    /**
     * Read once when the adapter is built and passed to itemExpandHelper for every item that is
     * not a spoiler.
     */
    internal var impressionSummaryLimit = context.resources.getInteger(R.integer.impression_summary_limit)

    companion object {
        // Shared by every instance of the adapter and used only to format the update date.
        internal var PUBLISH_DATE = SimpleDateFormat("yyyy年MM月dd日")
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is; a new row is inflated with no parent.
        val row = convertView ?: View.inflate(context, R.layout.listitem_user_impression, null);
        val item = this.getItem(position)
        val binding: ListitemUserImpressionBinding = DataBindingUtil.bind(row)
        preparePreview(item, binding)
        return binding.root
    }

    private fun preparePreview(info: ImpressionInfo,
                               binding: ListitemUserImpressionBinding) {

        val util = FontUtils

        // タイトル
        util.setIpamTypeface(binding.bookTitle, info.title)
        // An empty ruby is set to GONE so that ruby text from a recycled row's earlier item does
        // not stay visible.
        if (!TextUtils.isEmpty(info.titleRuby)) {
            util.setIpamTypeface(binding.titleRuby, info.titleRuby)
            binding.titleRuby.visibility = View.VISIBLE
        } else {
            binding.titleRuby.visibility = View.GONE
        }

        // サブタイトル
        if (!TextUtils.isEmpty(info.subTitle)) {
            util.setIpamTypeface(binding.subTitle, info.subTitle)
            binding.subTitle.visibility = View.VISIBLE
        } else {
            binding.subTitle.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(info.subTitleRuby)) {
            util.setIpamTypeface(binding.subTitleRuby, info.subTitleRuby)
            binding.subTitleRuby.visibility = View.VISIBLE
        } else {
            binding.subTitleRuby.visibility = View.GONE
        }

        // 著者
        util.setIpamTypeface(binding.authorName, info.authorName)

        // 感想
        val impression = info.impression
        // The rate is turned into an Int first, so the rating bar shows only whole values.
        binding.rating.rating = impression.rate.toInt().toFloat()
        binding.nickName.text = context.getString(R.string.impression_user, impression.nickName)
        // This must run before the spoiler branch, because each branch changes only some of these
        // views.
        resetImpressionView(binding)

        if (!impression.spoiler) {
            // The helper gets the body view, the more button, the full text and the limit.
            itemExpandHelper.expandableIfNeed(binding.body, binding.openImpressionMore, impression.description, impressionSummaryLimit)
        } else {
            // ネタバレなので隠す
            visible(binding.isSpoiler)
            // The text is set while its container is hidden, so revealing it needs only a
            // visibility change.
            binding.body.setText(impression.description)
            gone(binding.impressionBodyContainer)
            visible(binding.openSpoilerImpression)
            // A tap shows the hidden body and removes the button that revealed it.
            binding.openSpoilerImpression.setOnClickListener {
                visible(binding.impressionBodyContainer)
                gone(binding.openSpoilerImpression)
            }
        }

        // updatedAt is read as milliseconds since the epoch; a null value throws because of the !!
        // operator.
        binding.publishDate.text = "更新日:" + PUBLISH_DATE.format(Date(impression.updatedAt!!.toLong()))

        // The anonymous holder exposes this row's like views to likeHelper.
        likeHelper.setupLikeButton(info, object : LikeHelper.ViewHolder {
            override fun likeButton(): View = binding.likeButton

            override fun likeCount(): TextView = binding.likeCount

            override fun isLike(): ImageView = binding.isLike
        }, true)
    }

    /**
     * Restores the default state: body shown, spoiler label and both buttons hidden.
     */
    private fun resetImpressionView(binding: ListitemUserImpressionBinding) {
        binding.isSpoiler.visibility = View.GONE
        binding.impressionBodyContainer.visibility = View.VISIBLE
        binding.openSpoilerImpression.visibility = View.GONE
        binding.openImpressionMore.visibility = View.GONE
    }
}
