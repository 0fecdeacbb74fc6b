/*
 * Shows each string of a fixed list as a card in a RecyclerView and reports taps to the caller's
 * callback by list position. onCreateViewHolder inflates a card binding that the Holder keeps, and
 * onBindViewHolder fills it and wires the tap.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.garlevio.sys1.aozora.databinding.ViewCardBinding

class TitleAdapter(
    val titles: List<String>,
    val onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<TitleAdapter.Holder>() {

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(
        holder: Holder,
        position: Int
    ) {
        holder.binding.title.setText(titles.get(position))
        // The listener captures the position given at this bind, so the callback receives that
        // index into titles.
        holder.binding.root.setOnClickListener { onClick(position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        // The parent is passed only for layout params, because RecyclerView attaches the view
        // itself.
        return Holder(
            ViewCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class Holder(
        val binding: ViewCardBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
