/*
 * Lists authors in a RecyclerView from a list passed in at construction. Each row shows the
 * author's name, ruby reading and book count. A tap passes the author at that row's position to
 * onClick, whose default does nothing.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.garlevio.sys1.aozora.databinding.ListitemAuthorBinding
import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont

/**
 * The list is read directly on every count and bind. The adapter has no method to replace it or to
 * notify the view of changes.
 */
class AuthorListRecyclerAdapter(val authorInfoList: List<AuthorInfo>) : RecyclerView.Adapter<AuthorListRecyclerAdapter.Holder>() {

    var onClick: (AuthorInfo) -> Unit = {}

    override fun getItemCount(): Int {
        return authorInfoList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val authorInfo = authorInfoList[position]
        holder.binding.text.text = authorInfo.authorName
        holder.binding.text.applyDefaultFont()
        // The count gets a 作品 suffix, so a bookCount of 12 shows as 12作品.
        holder.binding.text2.text = "${authorInfo.bookCount}作品"
        holder.binding.text2.applyDefaultFont()
        holder.binding.textRuby.text = authorInfo.authorNameRuby
        holder.binding.textRuby.applyDefaultFont()
        holder.binding.root.setOnClickListener { onClick(authorInfoList[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(ListitemAuthorBinding.inflate(inflater, parent, false))
    }

    class Holder(val binding: ListitemAuthorBinding) : RecyclerView.ViewHolder(binding.root)
}
