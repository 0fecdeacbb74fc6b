/*
 * Lists Ranking.Title entries, one row per entry. Each row shows the rank number, title, author
 * and view count, all in bold using the default font. A tap on a row passes the whole Title to
 * onClick.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.databinding.RankingListItemBinding
import jp.garlevio.sys1.aozora.models.Ranking

class RankingItemAdapter(val titles: List<Ranking.Title>) : RecyclerView.Adapter<RankingItemAdapter.Holder>() {
    /**
     * The default does nothing until a caller assigns a handler.
     */
    var onClick: (titles: Ranking.Title) -> Unit = { }

    override fun getItemCount(): Int = titles.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val title = titles[position]
        val binding = holder.binding
        binding.no.text = title.no.toString()
        binding.titleText.text = title.title
        binding.authorNameText.text = title.authorName
        // The count is shown after a view-count label.
        binding.count.text = "閲覧数:" + title.count

        // The font is fetched again each time a row is bound and applied as bold to all four text
        // views.
        FontUtils.getFont(holder.binding.root.context, FontUtils.DEFAULT_FONT_NAME).let {
            binding.no.setTypeface(it, Typeface.BOLD)
            binding.titleText.setTypeface(it, Typeface.BOLD)
            binding.authorNameText.setTypeface(it, Typeface.BOLD)
            binding.count.setTypeface(it, Typeface.BOLD)
        }

        holder.binding.root.setOnClickListener {
            onClick(title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RankingListItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return Holder(binding)
    }

    /**
     * The holder keeps the binding so that binding a row needs no view lookups.
     */
    class Holder(val binding: RankingListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

}
