/*
 * Shows favorite authors as RecyclerView rows, binding each entry of favoriteAuthorList to a
 * ListitemFavAuthorBinding and passing row taps to onClick. addAll and clear change the list and
 * then redraw every row.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import jp.garlevio.sys1.aozora.databinding.ListitemFavAuthorBinding
import jp.garlevio.sys1.aozora.extension.layoutInflater
import jp.garlevio.sys1.aozora.extension.domain.applyDefaultFont
import jp.garlevio.sys1.aozora.models.FavoriteAuthor

class FavoriteAuthorListAdapter : RecyclerView.Adapter<FavoriteAuthorListAdapter.Holder>() {

    val favoriteAuthorList = arrayListOf<FavoriteAuthor>()

    /**
     * Defaults to a no-op. It is read when a row is tapped, not when it is bound, so reassigning
     * it also affects rows already on screen.
     */
    var onClick: (FavoriteAuthor) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListitemFavAuthorBinding.inflate(parent.layoutInflater(), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val author = favoriteAuthorList[position]
        holder.binding.authorName.setText(author.authorName)
        applyDefaultFont(holder.binding.authorName)
        // The listener is replaced on every bind, so a recycled row reports its current author.
        holder.binding.root.setOnClickListener { onClick(author) }
    }

    override fun getItemCount() = favoriteAuthorList.size

    /**
     * Appends to the current list, so call clear first to replace its contents.
     */
    fun addAll(favoriteAuthorList: List<FavoriteAuthor>) {
        this.favoriteAuthorList.addAll(favoriteAuthorList)
        notifyDataSetChanged()
    }

    fun clear() {
        favoriteAuthorList.clear()
        notifyDataSetChanged()
    }

    class Holder(val binding: ListitemFavAuthorBinding) : RecyclerView.ViewHolder(binding.root)
}
