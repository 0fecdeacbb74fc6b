/*
 * Shows the book index screen as a Compose KanaIndexListCompose titled with the book string. The
 * up button finishes this activity, and choosing an index opens BookListActivity for that index;
 * createIntent builds the plain intent that starts this screen.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.res.stringResource
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.KanaIndexListCompose
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.BookListActivity

class BookActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val title = stringResource(id = R.string.book)
            // The chosen index value passes unchanged to BookListActivity, where each of its
            // characters becomes one tab.
            KanaIndexListCompose(
                title,
                onClickNavigationUp = { finish() },
                onClickIndex = {
                    // 作品一覧画面へ遷移
                    val intent = BookListActivity.createIntent(this@BookActivity, it)
                    startActivity(intent)
                },
            )
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, BookActivity::class.java)
    }
}
