/*
 * Fills impression preview rows with the nickname, rating, body, update date and like button.
 * getView reuses or inflates a row, binds it and hands it to preparePreview, which sets visibility
 * in both the spoiler and the plain case so a recycled row shows the right parts. Plain bodies go
 * through ItemExpandHelper with a limit read from resources, and LikeHelper wires the like button
 * for published entries.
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
import jp.garlevio.sys1.aozora.databinding.ListitemImpressionBinding
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper

/**
 * 感想の概要一覧のプレビュー画面で使用する [ArrayAdapter]
 */
class ImpressionPreViewAdapter
/**
 * getView is overridden and inflates its own layout, so the -1 resource id is not used for rows.
 * The helpers below are field-injected and must be set before getView runs.
 */
@Inject
internal constructor(context: Context)
    : ArrayAdapter<ImpressionInfo>(context, -1) {

    companion object {

        /**
         * A single formatter shared by all instances, used for the update date line.
         */
        internal var PUBLISH_DATE = SimpleDateFormat("更新日:yyyy年MM月dd日")
    }

    @Inject
    lateinit var itemExpandHelper: ItemExpandHelper

    @Inject
    lateinit var likeHelper: LikeHelper

    // Read once at construction and passed to expandableIfNeed for every non-spoiler body.
    internal var impressionSummaryLimit: Int = context.resources.getInteger(R.integer.max_long_impression_original)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // When there is no recycled view to reuse, a new row is inflated without a parent.
        if (view == null) {
            view = View.inflate(context, R.layout.listitem_impression, null)
        }
        val impression = getItem(position)
        val binding = DataBindingUtil.bind<ListitemImpressionBinding>(view)

        preparePreview(impression, binding)

        return binding.root
    }

    private fun preparePreview(info: ImpressionInfo, binding: ListitemImpressionBinding) {

        val impression = info.impression

        // A null or empty nickname falls back to the anonymous label.
        if (!TextUtils.isEmpty(impression.nickName)) {
            binding.nickName.text = context.getString(R.string.write_nickname, impression.nickName)
        } else {
            binding.nickName.text = context.getString(R.string.nickname_anonymity)
        }

        binding.rating.rating = impression.rate.toInt()

        if (impression.spoiler) {
            binding.isSpoiler.visibility = View.VISIBLE
            gone(binding.impressionContainer)
            gone(binding.openImpressionMore)
            // The body text is set only when this button is tapped, and then to the full
            // description with no length limit.
            visible(binding.openSpoilerImpression)
            binding.openSpoilerImpression.setOnClickListener {
                binding.body.text = impression.description
                gone(binding.openSpoilerImpression)
                visible(binding.impressionContainer)
            }
        } else {
            gone(binding.isSpoiler)
            gone(binding.openSpoilerImpression)
            // A recycled view may still have the container hidden by a spoiler item
            visible(binding.impressionContainer)
            itemExpandHelper.expandableIfNeed(binding.body, binding.openImpressionMore, impression.description, impressionSummaryLimit)
        }

        // Treated as epoch milliseconds. When null, publishDate is cleared.
        binding.publishDate.text = impression.updatedAt?.let {
            PUBLISH_DATE.format(Date(it.toLong()))
        } ?: ""

        // publish must be non-null here, because !! throws otherwise.
        if (impression.publish!!) {
            likeHelper.setupLikeButton(info, object : LikeHelper.ViewHolder {

                override fun likeCount(): TextView {
                    return binding.likeCount
                }

                override fun likeButton(): View {
                    return binding.likeButton
                }

                override fun isLike(): ImageView {
                    return binding.isLike
                }
            }, true)
        }
    }


}
