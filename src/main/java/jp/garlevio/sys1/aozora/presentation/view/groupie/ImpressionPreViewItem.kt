/*
 * Fills one list row from an impression: reviewer name, star rating, body, update date and, for
 * published impressions, the like button. Spoiler impressions hide the body behind a button that
 * reveals it when tapped. Other impressions pass the body to ItemExpandHelper with a summary limit
 * read from resources. LikeHelper reaches the row's like views through an anonymous ViewHolder
 * built inside bind.
 */
package jp.garlevio.sys1.aozora.presentation.view.groupie

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.xwray.groupie.databinding.BindableItem
import java.text.SimpleDateFormat
import java.util.Date
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemImpressionBinding
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import jp.garlevio.sys1.aozora.presentation.view.like.LikeButton

/**
 * 感想一件の表示を行います。
 */
class ImpressionPreViewItem(
    private val impressionInfoProxy: ImpressionInfoProxy,
    private val itemExpandHelper: ItemExpandHelper,
    private val likeHelper: LikeHelper
) : BindableItem<ListitemImpressionBinding>() {

    companion object {
        /**
         * One formatter is shared by every item. Its pattern holds the quoted label text, so
         * format returns the whole display string with no further resource lookup.
         */
        var PUBLISH_DATE = SimpleDateFormat("更新日:yyyy年MM月dd日")
    }

    override fun bind(binding: ListitemImpressionBinding, position: Int) {
        val impression = impressionInfoProxy.impression
        val context = binding.root.context
        // TextUtils.isEmpty is true for both null and "", so either case shows the noname string
        // instead of the reviewer_name template.
        if (TextUtils.isEmpty(impression.nickName)) {
            binding.nickName.text = context.getString(R.string.noname)
        } else {
            binding.nickName.text =
                context.getString(R.string.reviewer_name, impression.nickName)
        }

        binding.rating.rating = impression.rate.toFloat()
        // ネタばれの場合は本文を隠して、ネタばれを開くボタンを表示します。
        if (impression.isSpoiler) {
            // Both branches set the visibility of isSpoiler, openSpoilerImpression and
            // impressionContainer, so a recycled row that last showed the other kind keeps no
            // stale state.
            binding.isSpoiler.visibility = View.VISIBLE
            binding.impressionContainer.visibility = View.GONE
            binding.openImpressionMore.visibility = View.GONE
            binding.openSpoilerImpression.visibility = View.VISIBLE
            // The body text is filled only on tap, and until then its container stays GONE. The
            // "more" button stays hidden after reveal, so a spoiler body is shown in full without
            // the summary limit.
            binding.openSpoilerImpression.setOnClickListener {
                binding.body.text = impression.description
                binding.openSpoilerImpression.visibility = View.GONE
                binding.impressionContainer.visibility = View.VISIBLE
            }
        } else {
            binding.isSpoiler.visibility = View.GONE
            binding.openSpoilerImpression.visibility = View.GONE
            binding.impressionContainer.visibility = View.VISIBLE
            itemExpandHelper.expandableIfNeed(binding.body,
                                              binding.openImpressionMore,
                                              impression.description,
                                              context.resources
                                                      .getInteger(R.integer.impression_summary_limit))

        }
        val updatedAt = impression.updatedAt
        // updatedAt is passed to Date(Long), so it is read as milliseconds since the epoch.
        binding.publishDate.text = PUBLISH_DATE.format(Date(updatedAt))
        // Like setup runs only when isPublish is true. The ViewHolder returns views from
        // binding.likeContainer, so LikeHelper updates this row's button and count.
        if (impression.isPublish) {
            likeHelper.setupLikeButton(impressionInfoProxy
                                               .toDomainObject(),
                                       object : LikeHelper.ViewHolder {
                                           override fun isLike(): LikeButton {
                                               return binding.likeContainer.isLike
                                           }

                                           override fun likeCount(): TextView {
                                               return binding.likeContainer.likeCount
                                           }
                                       },
                                       true)
        }
    }

    override fun getLayout(): Int {
        return R.layout.listitem_impression
    }
}
