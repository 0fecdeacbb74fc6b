/*
 * Groupie row for one favorite author. Binding puts the author's name into the row's text view,
 * applies the default font to it and sends taps on the whole row to the supplied callback with
 * that author.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.favoriteauthorlist

import com.xwray.groupie.databinding.BindableItem

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemFavAuthorBinding
import jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont

class FavoriteAuthorItem(val author: FavoriteAuthor, val onClick: (FavoriteAuthor) -> Unit) :
    BindableItem<ListitemFavAuthorBinding>() {

    override fun bind(binding: ListitemFavAuthorBinding, position: Int) {

        with(binding) {
            authorName.text = author.authorName
            authorName.applyDefaultFont()

            // Each bind replaces the row's listener, so a recycled row always reports the author
            // it was last bound to.
            root.setOnClickListener {
                onClick(author)
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.listitem_fav_author
    }

}
