/*
 * Builds a standalone author card view from an AuthorCard. It inflates the card layout, fills the
 * name, ruby, type and birth–death line, and hides the description when it is empty. Every text it
 * sets goes through the private setTypeface extension, so all of them use the same bold font.
 * Tapping the book-list label opens AuthorBookListActivity for this author's name and id.
 */
package jp.garlevio.sys1.aozora.presentation.view.creators

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.CardAuthorBinding
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist.AuthorBookListActivity

object AuthorCardCreator {
  fun create(context: Context, authorCard: AuthorCard): View {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root to a container.
    return CardAuthorBinding.inflate(LayoutInflater.from(context), null, false).apply {
      authorName.setTypeface(context, authorCard.name)
      authorNameRuby.setTypeface(context, authorCard.ruby)
      authorType.setTypeface(context, authorCard.type)
      birthDay.setTypeface(context, context.getString(R.string.author_birth_day, authorCard.birthDay, authorCard.deathDay))

      if (TextUtils.isEmpty(authorCard.description)) {
        authorDescription.visibility = View.GONE
      } else {
        authorDescription.visibility = View.VISIBLE
        authorDescription.setTypeface(context, authorCard.description)
      }

      // The label keeps the text it has in the layout; it is set again only so that the shared
      // font is applied to it.
      authorBookList.setTypeface(context, authorBookList.text.toString())
      authorBookList.setOnClickListener {
        context.startActivity(AuthorBookListActivity.createIntent(context, authorCard.name, authorCard.authorId))
      }
    }.root
  }

  /**
   * Sets the text and then the bold font; the font is loaded again on each call.
   */
  private fun TextView.setTypeface(context: Context, text: String) {
    val font = FontUtils.getFont(context, FontUtils.Font.IPA.fileName)
    this.text = text
    this.setTypeface(font, Typeface.BOLD)
  }
}
