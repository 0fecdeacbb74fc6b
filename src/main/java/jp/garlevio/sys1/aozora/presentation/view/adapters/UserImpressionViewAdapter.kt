/*
 * Renders a user's own book impressions as ListView rows. getView reuses or inflates the row,
 * takes its data binding and passes the item to preparePreview. preparePreview sets the titles and
 * author through FontUtils, hides optional fields that are empty, sets the rating, and has
 * ItemExpandHelper shorten the body to a limit read from resources. Published impressions show an
 * update date and a like button wired through LikeHelper, while unpublished ones show a draft
 * label instead.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionBinding
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import jp.garlevio.sys1.aozora.presentation.view.like.LikeButton

class UserImpressionViewAdapter(
    context: Context,
    private val itemExpandHelper: ItemExpandHelper,
    private val likeHelper: LikeHelper
) : ArrayAdapter<ImpressionInfoProxy?>(context, -1) {
    /**
     * Character limit for the body: with a limit of 100, a 150-character description shows 100
     * characters, an ellipsis and the more button.
     */
    internal var impressionSummaryLimit = context.resources.getInteger(R.integer.impression_summary_limit)

    private fun preparePreview(
        data: ImpressionInfoProxy,
        binding: ListitemUserImpressionBinding
    ) {
        FontUtils.setIpamTypeface(binding.bookTitle, data.title)
        // Every optional view is set to visible or gone on each bind, since a recycled row may
        // keep the visibility it had for an earlier item.
        if (!TextUtils.isEmpty(data.titleRuby)) {
            FontUtils.setIpamTypeface(binding.titleRuby, data.titleRuby)
            binding.titleRuby.visibility = View.VISIBLE
        } else {
            binding.titleRuby.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(data.subTitle)) {
            FontUtils.setIpamTypeface(binding.subTitle, data.subTitle)

            binding.subTitle.visibility = View.VISIBLE
        } else {
            binding.subTitle.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data.subTitleRuby)) {
            FontUtils.setIpamTypeface(binding.subTitleRuby, data.subTitleRuby)

            binding.subTitleRuby.visibility = View.VISIBLE
        } else {
            binding.subTitleRuby.visibility = View.GONE
        }

        FontUtils.setIpamTypeface(binding.authorName, data.authorName)

        val impression = data.impression

        binding.rating.rating = impression.rate.toFloat()

        // The nickname and spoiler controls are hidden for every row of this list.
        binding.nickName.visibility = View.GONE
        binding.openSpoilerImpression.visibility = View.GONE
        binding.isSpoiler.visibility = View.GONE

        itemExpandHelper.expandableIfNeed(
            binding.body,
            binding.openImpressionMore,
            impression.description,
            impressionSummaryLimit
        )
        if (impression.isPublish) {
            // Date(long) reads updatedAt as epoch milliseconds.
            binding.publishDate.text =
                "更新日:" + PUBLISH_DATE.format(Date(impression.updatedAt))
        } else {
            binding.publishDate.text = "更新日:下書き"
        }
        // The like button is set up only for published impressions, and unpublished rows leave the
        // like container as it is.
        if (impression.isPublish) {
            likeHelper.setupLikeButton(
                data.toDomainObject(),
                object : LikeHelper.ViewHolder {
                    override fun isLike(): LikeButton {
                        return binding.likeContainer.isLike
                    }

                    override fun likeCount(): TextView {
                        return binding.likeContainer.likeCount
                    }
                },
                false
            )
        }
    }

    override fun getView(
        i: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        // A null convertView means no recycled row is available, so a new one is inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.listitem_user_impression, null)
        }
        val binding = DataBindingUtil.bind<ViewDataBinding>(convertView!!)!!
        // The cast assumes the row layout is listitem_user_impression, which preparePreview needs.
        preparePreview(getItem(i)!!, binding as ListitemUserImpressionBinding)
        return binding.getRoot()
    }

    companion object {
        /**
         * One formatter is shared by every adapter instance.
         */
        internal var PUBLISH_DATE = SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN)
    }
}
