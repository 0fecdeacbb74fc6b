/*
 * Fills ListView rows for the ImpressionInfoProxy entries held in this ArrayAdapter. getView
 * inflates a row or reuses one, binds it with data binding and passes it with its proxy to
 * preparePreview. preparePreview sets the nickname, rating, spoiler state, body and update date,
 * and sets up the like button through likeHelper for published impressions only. Bodies that are
 * not spoilers go to itemExpandHelper with a summary limit read once from resources.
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
import jp.garlevio.sys1.aozora.databinding.ListitemImpressionBinding
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import jp.garlevio.sys1.aozora.presentation.view.like.LikeButton

class ImpressionPreViewAdapter(context: Context, private val itemExpandHelper: ItemExpandHelper, private val likeHelper: LikeHelper) : ArrayAdapter<ImpressionInfoProxy>(context, -1) {

    private var impressionSummaryLimit = 0

    init {
        val resources = context.resources
        impressionSummaryLimit = resources.getInteger(R.integer.impression_summary_limit)
    }

    private fun preparePreview(proxy: ImpressionInfoProxy, binding: ListitemImpressionBinding) {
        val impression = proxy.impression
        // An empty or null nickname falls back to the noname string; otherwise the name is
        // formatted into reviewer_name.
        if (!TextUtils.isEmpty(impression.nickName)) {
            binding.nickName.text = context.getString(R.string.reviewer_name, impression.nickName)
        } else {
            binding.nickName.text = context.getString(R.string.noname)
        }

        binding.rating.setRating(impression.rate.toFloat())

        // Rows are recycled, so each branch sets every visibility it relies on. A spoiler starts
        // with its body container and the more button hidden and only the open button shown.
        if (impression.isSpoiler) {
            binding.isSpoiler.visibility = View.VISIBLE
            binding.impressionContainer.visibility = View.GONE
            binding.openImpressionMore.visibility = View.GONE
            binding.openSpoilerImpression.visibility = View.VISIBLE
            // The body text is filled only when the reader taps to open the spoiler; then the
            // button hides and the container appears.
            binding.openSpoilerImpression.setOnClickListener { v ->
                binding.body.text = impression.description
                binding.openSpoilerImpression.visibility = View.GONE
                binding.impressionContainer.visibility = View.VISIBLE
            }
        } else {
            binding.isSpoiler.visibility = View.GONE
            binding.openSpoilerImpression.visibility = View.GONE
            binding.impressionContainer.visibility = View.VISIBLE

            itemExpandHelper.expandableIfNeed(binding.body, binding.openImpressionMore, impression.description, impressionSummaryLimit)
        }
        val updatedAt = impression.updatedAt
        // updatedAt is read as epoch milliseconds. The prefix can sit inside the pattern because
        // SimpleDateFormat treats only ASCII letters as pattern letters.
        binding.publishDate.text = PUBLISH_DATE.format(Date(updatedAt))
        if (impression.isPublish) {
            likeHelper.setupLikeButton(proxy.toDomainObject(), object : LikeHelper.ViewHolder {
                override fun isLike(): LikeButton {
                    return binding.likeContainer.isLike
                }

                override fun likeCount(): TextView {
                    return binding.likeContainer.likeCount
                }
            }, true)
        }

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var container = convertView
        if (container == null) {
            container = View.inflate(context, R.layout.listitem_impression, null)
        }
        val proxy = getItem(position)!!
        // For a recycled convertView, DataBindingUtil.bind returns the binding already attached to
        // it instead of creating a new one.
        val binding = DataBindingUtil.bind<ListitemImpressionBinding>(container!!)!!
        preparePreview(proxy, binding)
        return binding.root
    }

    companion object {
        internal var PUBLISH_DATE = SimpleDateFormat("更新日:yyyy年MM月dd日")
    }

}
