/*
 * Shows each title string as a card in a RecyclerView and reports taps through the replaceable
 * onClick callback, passing the position and the title.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ViewCardBinding

class RankingIndexAdapter(val titles: List<String>) : RecyclerView.Adapter<RankingIndexAdapter.Holder>(){

    /**
     * The click listener reads this property at tap time, so it can be replaced after binding; the
     * default ignores taps.
     */
    var onClick: (Int, String) -> Unit = { _, _ -> }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        titles.let {
            titles[position].also { title ->
                holder.binding.title.text = title
                // The position is captured at bind time, so the callback gets the index the card
                // had when it was last bound.
                holder.binding.card.setOnClickListener { onClick(position, title) }
            }
        }
    }

    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.view_card, parent, false))


    class Holder(view: View) : RecyclerView.ViewHolder(view) {

        val binding: ViewCardBinding = DataBindingUtil.bind(view)!!
    }

}
