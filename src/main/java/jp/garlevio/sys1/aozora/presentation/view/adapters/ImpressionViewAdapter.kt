/*
 * Fills ListView rows that show an impression together with its title, subtitle, their ruby text
 * and the author name. getView inflates a row or reuses one, binds it and hands it to
 * preparePreview. preparePreview writes the title fields through FontUtils.setIpamTypeface, then
 * sets the rating, nickname, body, update date and like button. resetImpressionView returns the
 * spoiler-related views to a default before each bind, because rows are recycled.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import java.text.SimpleDateFormat
import java.util.Date

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionBinding
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import jp.garlevio.sys1.aozora.presentation.view.like.LikeButton

class ImpressionViewAdapter(context: Context, private val itemExpandHelper: ItemExpandHelper, private val likeHelper: LikeHelper) : ArrayAdapter<ImpressionInfoProxy>(context, -1) {

    internal var impressionSummaryLimit = 0

    init {
        val resources = context.resources
        impressionSummaryLimit = resources.getInteger(R.integer.impression_summary_limit)
    }

    private fun preparePreview(proxy: ImpressionInfoProxy, binding: ListitemUserImpressionBinding) {
        FontUtils.setIpamTypeface(binding.bookTitle, proxy.title)
        // Each optional ruby or subtitle field is shown only when non-empty and set to GONE
        // otherwise, so a recycled row never keeps the previous entry's text visible.
        if (!TextUtils.isEmpty(proxy.titleRuby)) {
            FontUtils.setIpamTypeface(binding.titleRuby, proxy.titleRuby)
            binding.titleRuby.visibility = View.VISIBLE
        } else {
            binding.titleRuby.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(proxy.subTitle)) {
            FontUtils.setIpamTypeface(binding.subTitle, proxy.subTitle)
            binding.subTitle.visibility = View.VISIBLE
        } else {
            binding.subTitle.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(proxy.subTitleRuby)) {
            FontUtils.setIpamTypeface(binding.subTitleRuby, proxy.subTitleRuby)
            binding.subTitleRuby.visibility = View.VISIBLE
        } else {
            binding.subTitleRuby.visibility = View.GONE
        }
        FontUtils.setIpamTypeface(binding.authorName, proxy.authorName)


        val impression = proxy.impression
        binding.rating.setRating(impression.rate.toFloat())
        // Unlike ImpressionPreViewAdapter, there is no fallback here: an empty nickname is still
        // formatted into impression_nick_name.
        binding.nickName.text = context.getString(R.string.impression_nick_name, impression.nickName)

        // This must run before the spoiler branch. The non-spoiler path touches only the body and
        // the more button, so it relies on this reset for isSpoiler, the body container and the
        // open button.
        resetImpressionView(binding)
        if (!impression.isSpoiler) {

            itemExpandHelper.expandableIfNeed(binding.body, binding.openImpressionMore, impression.description, impressionSummaryLimit)
        } else {
            binding.isSpoiler.visibility = View.VISIBLE

            // The body text is set at once and only its container is hidden, so tapping the open
            // button just switches visibility.
            binding.body.text = impression.description
            binding.impressionBodyContainer.visibility = View.GONE

            binding.openSpoilerImpression.visibility = View.VISIBLE
            binding.openSpoilerImpression.setOnClickListener { v ->
                binding.impressionBodyContainer.visibility = View.VISIBLE
                binding.openSpoilerImpression.visibility = View.GONE
            }
        }
        // The prefix is concatenated here because this PUBLISH_DATE pattern holds only the date;
        // updatedAt is read as epoch milliseconds.
        binding.publishDate.text = "更新日:" + PUBLISH_DATE.format(Date(impression.updatedAt))

        // Unlike ImpressionPreViewAdapter, the like button is set up for every impression, not
        // only published ones.
        likeHelper.setupLikeButton(proxy.toDomainObject(), object : LikeHelper.ViewHolder {
            override fun isLike(): LikeButton {
                return binding.likeContainer.isLike
            }

            override fun likeCount(): TextView {
                return binding.likeContainer.likeCount
            }
        }, true)

    }

    private fun resetImpressionView(binding: ListitemUserImpressionBinding) {
        binding.isSpoiler.visibility = View.GONE
        binding.impressionBodyContainer.visibility = View.VISIBLE
        binding.openSpoilerImpression.visibility = View.GONE
        binding.openImpressionMore.visibility = View.GONE
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A recycled convertView keeps its data binding, which DataBindingUtil.bind returns rather
        // than creating a new one.
        val container = convertView ?: View.inflate(context, R.layout.listitem_user_impression, null)
        val proxy = getItem(position)!!
        val binding = DataBindingUtil.bind<ListitemUserImpressionBinding>(container)!!
        preparePreview(proxy, binding)
        return binding.root
    }

    companion object {
        internal var PUBLISH_DATE = SimpleDateFormat(
                "yyyy年MM月dd日")
    }

}
