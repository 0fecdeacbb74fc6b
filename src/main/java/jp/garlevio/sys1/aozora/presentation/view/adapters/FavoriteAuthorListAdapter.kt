/*
 * Shows favourite authors in a flat list that the caller fills. replace swaps the whole list and
 * redraws it, and clear empties it. Each row shows the author name in the default font and passes
 * taps to onClick.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.garlevio.sys1.aozora.databinding.ListitemFavAuthorBinding
import jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor
import jp.garlevio.sys1.aozora.presentation.util.extensions.layoutInflater
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont

class FavoriteAuthorListAdapter : RecyclerView.Adapter<FavoriteAuthorListAdapter.Holder>() {

    /**
     * This list is the only source for the item count and for binding. Changing it directly skips
     * the notify call.
     */
    val favoriteAuthorList = ArrayList<FavoriteAuthor>()

    var onClick: (FavoriteAuthor) -> Unit = {}

    fun clear() {
        favoriteAuthorList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return favoriteAuthorList.size
    }

    /**
     * The list is copied into this adapter's own list, so later changes to the caller's list are
     * not seen.
     */
    fun replace(favoriteAuthorList: List<FavoriteAuthor>) {
        this.favoriteAuthorList.clear()
        this.favoriteAuthorList.addAll(favoriteAuthorList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val favoriteAuthor = favoriteAuthorList[position]
        holder.binding.authorName.text = favoriteAuthor.authorName
        // The font is applied on every bind, not once at creation.
        holder.binding.authorName.applyDefaultFont()
        // The listener is set again on every bind, so a recycled row reports its current author.
        holder.binding.root.setOnClickListener {
            onClick(favoriteAuthor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = parent.layoutInflater()
        val binding = ListitemFavAuthorBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    class Holder(val binding: ListitemFavAuthorBinding)
        : RecyclerView.ViewHolder(binding.root)
}
