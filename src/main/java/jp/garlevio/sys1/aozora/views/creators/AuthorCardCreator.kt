/*
 * Builds the view for one author card from an AuthorCard. It inflates a fresh binding on each call
 * and fills every text field in bold with the default font. It hides the description when it is
 * empty, and makes the book-list label open that author's book list. The object keeps no state,
 * and create returns the inflated root.
 */
package jp.garlevio.sys1.aozora.views.creators

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.AuthorBookListActivity
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.databinding.CardAuthorBinding
import jp.garlevio.sys1.aozora.models.AuthorCard

object AuthorCardCreator {

    /**
     * Sets the text, then applies the default font in bold style; the font is looked up again on
     * every call.
     */
    private fun setTypeface(context: Context, view: TextView, s: String) {
        val font = FontUtils.getFont(context, FontUtils.DEFAULT_FONT_NAME)
        view.text = s
        view.setTypeface(font, Typeface.BOLD)
    }

    fun create(context: Context, authorCard: AuthorCard): View {
        // Inflates with no parent, so the caller must attach the returned root.
        with(CardAuthorBinding.inflate(LayoutInflater.from(context))) {
            setTypeface(context, authorName, authorCard.name)
            setTypeface(context, authorNameRuby, authorCard.ruby)
            setTypeface(context, authorType, authorCard.type)
            setTypeface(context, birthDay,
                    context.getString(R.string.birthday, authorCard.birthDay, authorCard.deathDay))

            // A null or empty description is set to GONE so it takes no space; VISIBLE is set
            // explicitly otherwise.
            if (TextUtils.isEmpty(authorCard.description)) {
                authorDescription.visibility = View.GONE
            } else {
                authorDescription.visibility = View.VISIBLE
                setTypeface(context, authorDescription, authorCard.description)
            }

            // Re-sets the label's existing text only so the font gets applied.
            setTypeface(context, authorBookList, authorBookList.text.toString())
            authorBookList.setOnClickListener {
                context.startActivity(AuthorBookListActivity.createIntent(
                        context, authorCard.name, authorCard.authorId
                ))
            }

            return root
        }
    }
}
