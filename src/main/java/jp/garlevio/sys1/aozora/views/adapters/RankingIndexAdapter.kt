/*
 * Shows each string in titles as a card inflated from view_card. A tap on a card passes its
 * position and title to onClick.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.support.v7.widget.RecyclerView
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ViewCardBinding

class RankingIndexAdapter(val titles: List<String>) : RecyclerView.Adapter<RankingIndexAdapter.Holder>() {
    /**
     * The default does nothing, so taps have no effect until a caller assigns a handler.
     */
    var onClick: (position: Int, type: String) -> Unit = { position: Int, b: String -> }

    override fun getItemCount(): Int = titles.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val title = titles[position]
        holder.binding.title.text = title
        // The listener keeps the position and title captured when this row was bound.
        holder.binding.card.setOnClickListener {
            onClick(position, title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_card, parent, false)
        return Holder(v)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The generic binding from bind is cast to ViewCardBinding, which is the binding class for
         * view_card.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(view) as ViewCardBinding
    }
}
