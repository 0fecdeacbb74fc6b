/*
 * Fills one recycled list row with an impression: its book, reviewer, rating, spoiler state,
 * update date and like control. Expanding long bodies and setting up the like button are handed to
 * the ItemExpandHelper and LikeHelper that the caller supplies, and one date formatter in the
 * companion object serves every holder.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionBinding
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import jp.garlevio.sys1.aozora.presentation.view.like.LikeButton

/**
 * Inflates its own row layout into the parent without attaching it, as RecyclerView requires, and
 * onClick receives the bound item when the card is tapped.
 */
class NewImpressionViewHolder(
    parent: ViewGroup,
    private val itemExpandHelper: ItemExpandHelper,
    private val likeHelper: LikeHelper,
    private val onClick: (ImpressionInfo) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.listitem_user_impression,
        parent,
        false
    )
) {
    private val binding: ListitemUserImpressionBinding = ListitemUserImpressionBinding.bind(itemView)

    /**
     * Runs on every reuse of the holder, so each optional view gets its visibility set in both
     * branches and listeners are replaced, which keeps the previous item's state from showing.
     */
    fun bindTo(impressionInfo: ImpressionInfo) {
        binding.card.setOnClickListener { onClick(impressionInfo) }

        val bookInfo = impressionInfo.bookInfo
        binding.bookTitle.text = bookInfo.itemName
        FontUtils.setIpamTypeface(binding.bookTitle, bookInfo.itemName)
        // Ruby and subtitle rows appear only when their text is non-empty, and here their text is
        // passed only to FontUtils, unlike the title, whose text is also set directly.
        if (0 < bookInfo.itemNameRuby.length) {
            FontUtils.setIpamTypeface(binding.titleRuby, bookInfo.itemNameRuby)
            binding.titleRuby.visibility = View.VISIBLE
        } else {
            binding.titleRuby.visibility = View.GONE
        }

        if (0 < bookInfo.subTitle.length) {
            FontUtils.setIpamTypeface(binding.subTitle, bookInfo.subTitle)
            binding.subTitle.visibility = View.VISIBLE
        } else {
            binding.subTitle.visibility = View.GONE
        }

        if (0 < bookInfo.subTitleRuby.length) {
            FontUtils.setIpamTypeface(binding.subTitleRuby, bookInfo.subTitleRuby)
            binding.subTitleRuby.visibility = View.VISIBLE
        } else {
            binding.subTitleRuby.visibility = View.GONE
        }

        FontUtils.setIpamTypeface(binding.authorName, bookInfo.authorName())
        // For a readTime of 15 this reads 分量：約15分.
        binding.amount.text = "分量：約" + bookInfo.readTime + "分"
        binding.amount.applyDefaultFont()

        val impression = impressionInfo.impression
        val context = binding.root.context
        // TextUtils.isEmpty treats a null nickname and an empty one alike, and both fall back to
        // the noname string.
        if (!TextUtils.isEmpty(impression.nickName)) {
            binding.nickName.text = context.getString(R.string.reviewer_name, impression.nickName)
        } else {
            binding.nickName.text = context.getString(R.string.noname)
        }
        binding.rating.rating = impression.rate.toFloat()

        // A spoiler starts with the body hidden and unset, and its text is written into the body
        // only when the reveal button is tapped.
        if (impression.isSpoiler) {
            binding.isSpoiler.visibility = View.VISIBLE
            binding.impressionBodyContainer.visibility = View.GONE
            binding.openImpressionMore.visibility = View.GONE
            binding.openSpoilerImpression.visibility = View.VISIBLE

            // Reveal the full spoiler text only on explicit request
            binding.openSpoilerImpression.setOnClickListener {
                binding.body.text = impression.description
                binding.openSpoilerImpression.visibility = View.GONE
                binding.impressionBodyContainer.visibility = View.VISIBLE
            }
        } else {
            binding.isSpoiler.visibility = View.GONE
            binding.openSpoilerImpression.visibility = View.GONE
            binding.impressionBodyContainer.visibility = View.VISIBLE
            // In this branch openImpressionMore is not set here; it is handed to the helper along
            // with the body view, the text and the summary length limit from resources.
            itemExpandHelper.expandableIfNeed(
                binding.body,
                binding.openImpressionMore,
                impression.description,
                context.getResources().getInteger(R.integer.impression_summary_limit)
            )
        }

        val updatedAt = impression.updatedAt
        // updatedAt is read as milliseconds since the epoch and formatted in the device's default
        // time zone.
        binding.publishDate.text = PUBLISH_DATE.format(Date(updatedAt))

        // The anonymous object gives LikeHelper the like button and like count views of this row.
        likeHelper.setupLikeButton(impressionInfo, object : LikeHelper.ViewHolder {
            override fun isLike(): LikeButton = binding.likeContainer.isLike

            override fun likeCount(): TextView = binding.likeContainer.likeCount
        }, true)
    }

    companion object {
        var PUBLISH_DATE = SimpleDateFormat("更新日:yyyy年MM月dd日")
    }
}
