/*
 * Shows a kana index list titled with the author string, and each chosen index opens the author
 * list screen for that entry. The up arrow only finishes this activity, and createIntent builds a
 * plain intent with no extras.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.res.stringResource
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist.AuthorListActivity

class AuthorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The author string is the title of the list screen.
            val title = stringResource(R.string.author)
            KanaIndexListCompose(
                title = title,
                onClickNavigationUp = {finish()},
                onClickIndex = { author ->
                    val intent = AuthorListActivity.createIntent(this, author)
                    startActivity(intent)
                }
            )
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AuthorActivity::class.java)
        }
    }
}
