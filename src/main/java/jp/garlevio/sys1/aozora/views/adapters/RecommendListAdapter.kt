/*
 * Shows a ranked list of recommended titles in a RecyclerView, with each row giving its rank,
 * title and author name in a bold default font. A row's layout is inflated once per holder and
 * filled again on every bind. Tapping a row passes its title to the replaceable onClick callback.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.databinding.ListitemBookBinding
import jp.garlevio.sys1.aozora.models.Recommend

class RecommendListAdapter(val titles: List<Recommend.Title>) : RecyclerView.Adapter<RecommendListAdapter.Holder>() {
    /**
     * Does nothing until a caller assigns it. Bound rows read this property when tapped, so an
     * assignment made after binding still reaches them.
     */
    var onClick: (Recommend.Title)->Unit = {}

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val title = titles[position]
        // The rank is one-based, so position 0 shows 1.
        holder.binding.no.text = (position+1).toString()
        holder.binding.titleText.text = title.title
        holder.binding.authorNameText.text = title.authorName
        holder.binding.root.setOnClickListener {
            onClick(title)
        }
        FontUtils.getFont(holder.binding.root.context, FontUtils.DEFAULT_FONT_NAME).let {
            holder.binding.no.setTypeface(it, Typeface.BOLD)
            holder.binding.titleText.setTypeface(it, Typeface.BOLD)
            holder.binding.authorNameText.setTypeface(it, Typeface.BOLD)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListitemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    class Holder(val binding: ListitemBookBinding) : RecyclerView.ViewHolder(binding.root)
}
