/*
 * Renders a user's own book impressions as rows of a list-style ArrayAdapter. getView reuses or
 * inflates the row layout, binds it and hands the item to preparePreview. preparePreview fills the
 * title, subtitle and author fields, the rating, a collapsible body and an update date. The two
 * helper fields are injected after construction and must be set before the first getView call. The
 * like button is wired only for published impressions.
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
import java.util.Locale
import javax.inject.Inject
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionBinding
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper

/**
 * ArrayAdapter never inflates the -1 layout resource, because getView is overridden and inflates
 * its own layout.
 */
class UserImpressionViewAdapter @Inject constructor(context: Context) : ArrayAdapter<ImpressionInfo>(context, -1) {
    companion object {
        internal var PUBLISH_DATE = SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN)
    }

    @Inject
    lateinit var itemExpandHelper: ItemExpandHelper

    @Inject
    lateinit var likeHelper: LikeHelper

    /**
     * Read once per adapter from resources and passed to the expand helper as the summary length
     * limit.
     */
    internal var impressionSummaryLimit: Int = context.resources.getInteger(R.integer.impression_summary_limit)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is rebound rather than inflated again, so every field below must
        // be reset on each call. That is why the optional rows are set to GONE as well as VISIBLE.
        val binding: ListitemUserImpressionBinding = DataBindingUtil.bind(
                if (convertView == null) View.inflate(context, R.layout.listitem_user_impression, null) else convertView)
        val item: ImpressionInfo = getItem(position)
        preparePreview(item, binding)
        return binding.root
    }

    private fun preparePreview(info: ImpressionInfo, binding: ListitemUserImpressionBinding) {

        FontUtils.setIpamTypeface(binding.bookTitle, info.title)
        if (!TextUtils.isEmpty(info.titleRuby)) {
            FontUtils.setIpamTypeface(binding.titleRuby, info.titleRuby)
            binding.titleRuby.visibility = View.VISIBLE
        } else {
            binding.titleRuby.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(info.subTitle)) {
            FontUtils.setIpamTypeface(binding.subTitle, info.subTitle)
            binding.subTitle.visibility = View.VISIBLE
        } else {
            binding.subTitle.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(info.subTitleRuby)) {
            FontUtils.setIpamTypeface(binding.subTitleRuby, info.subTitleRuby)
            binding.subTitleRuby.visibility = View.VISIBLE
        } else {
            binding.subTitleRuby.visibility = View.GONE
        }

        FontUtils.setIpamTypeface(binding.authorName, info.authorName)
        val impression = info.impression
        binding.rating.rating = impression.rate.toFloat()
        // These three views are hidden on every row of this adapter.
        binding.nickName.visibility = View.GONE
        binding.openSpoilerImpression.visibility = View.GONE
        binding.isSpoiler.visibility = View.GONE
        itemExpandHelper.expandableIfNeed(binding.body, binding.openImpressionMore,
                impression.description, impressionSummaryLimit)
        // publish must be non-null, and so must updatedAt when publish is true, or the !! throws.
        // Date reads updatedAt as epoch milliseconds.
        if (impression.publish!!) {
            binding.publishDate.text = "更新日:" + PUBLISH_DATE.format(Date(impression.updatedAt!!.toLong()))
        } else {
            binding.publishDate.text = "更新日:下書き"
        }

        if (impression.publish!!) {
            likeHelper.setupLikeButton(info, object : LikeHelper.ViewHolder {
                override fun likeCount(): TextView = binding.likeCount
                override fun likeButton(): View = binding.likeButton
                override fun isLike(): ImageView = binding.isLike
            }, false)
        }
    }

}
