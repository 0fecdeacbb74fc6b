/*
 * Lists plain title strings as cards in a RecyclerView and reports each tap by its index into
 * titles, not by the string itself.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import jp.garlevio.sys1.aozora.databinding.ViewCardBinding

class TitleAdapter(val titles: List<String>, val onClick: (Int)->Unit) : RecyclerView.Adapter<TitleAdapter.Holder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleAdapter.Holder {
        val binding = ViewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: TitleAdapter.Holder, position: Int) {
        with(holder.binding) {
            title.text = titles[position]
            root.setOnClickListener {
                // Sends the position captured when this row was bound. Each rebind replaces the
                // listener, so a recycled card reports its newest position.
                onClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return titles.size
    }


    class Holder(val binding: ViewCardBinding) : RecyclerView.ViewHolder(binding.root)


}
