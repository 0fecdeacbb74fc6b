/*
 * Shows a fixed list of AuthorInfo, given at construction, as rows with the author's name, its
 * ruby reading and a book count. Each row is filled through AuthorInfoProxy, and a tap passes the
 * matching AuthorInfo to onClick. Nothing in the adapter changes the list, so it never calls
 * notify methods.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.miderix.aozora.api.api.model.AuthorInfo
import jp.garlevio.sys1.aozora.databinding.ListitemAuthorBinding
import jp.garlevio.sys1.aozora.extension.domain.applyDefaultFont
import jp.garlevio.sys1.aozora.models.proxy.AuthorInfoProxy

class AuthorListRecyclerAdapter(
        val authorInfoList: List<AuthorInfo>
) : RecyclerView.Adapter<AuthorListRecyclerAdapter.Holder>() {

    var onClick: (AuthorInfo) -> Unit = {}

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val authorInfoProxy = AuthorInfoProxy.obtain(authorInfoList[position])
        holder.binding.let {
            it.text.text = authorInfoProxy.authorName
            it.text.applyDefaultFont()
            // Shows the proxy's book count followed by a counter suffix.
            it.text2.text = "${authorInfoProxy.bookCount}作品"
            it.text2.applyDefaultFont()
            it.textRuby.text = authorInfoProxy.authorNameRuby
            it.textRuby.applyDefaultFont()
            it.root.setOnClickListener {
                // Uses the position captured at bind time to pick the item passed to onClick.
                onClick(authorInfoList[position])
            }
        }
    }

    override fun getItemCount(): Int = authorInfoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListitemAuthorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    class Holder(val binding: ListitemAuthorBinding) : RecyclerView.ViewHolder(binding.root)
}
