/*
 * Shows a menu of kana rows for browsing books, under a custom action bar that holds a search box.
 * onCreate first builds the action bar and hands its inflated custom view to a SearchViewHolder. A
 * keyword submitted there opens BookSearchActivity. The list uses INDEXES both as its row labels
 * and as the value passed to BookListActivity, so tapping position i opens the book list for
 * INDEXES[i]. The back key is shared with the search holder: while its search bar is open, back
 * returns to the title instead of leaving the screen.
 */
package jp.garlevio.sys1.aozora.legacy.ui.bookmenu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityBookBinding
import jp.garlevio.sys1.aozora.legacy.ui.booksearch.BookSearchActivity
import jp.garlevio.sys1.aozora.legacy.util.DrawableUtils
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist.BookListActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp
import jp.garlevio.sys1.aozora.presentation.view.SearchViewHolder
import jp.garlevio.sys1.aozora.presentation.view.adapters.TitleAdapter

class BookActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which happens in onCreate after the action bar is set up.
     */
    val binding by lazy {
        bind<ActivityBookBinding>(R.layout.activity_book)
    }

    lateinit var searchViewHolder: SearchViewHolder

    private fun setupSearchView(actionBarView: View) {
        // The callback gets the submitted keyword, and each submission starts a new search screen.
        searchViewHolder = SearchViewHolder(actionBarView) { keyword ->
            val intent = BookSearchActivity.createIntent(this@BookActivity, keyword)
            startActivity(intent)
        }.apply {
            setTitle(getString(R.string.book))
            setHint("羅生門")
        }
    }

    fun initActionBar() {
        // Everything inside runs only when setupActionBarWithUp returns a non-null action bar;
        // otherwise no custom view is set and no search holder is created.
        setupActionBarWithUp()?.let { supportActionBar ->
            val actionBar = View.inflate(this@BookActivity, R.layout.actionbar_author_search, null)
            val params = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            supportActionBar.apply {
                setDisplayShowCustomEnabled(true)
                setIcon(DrawableUtils.getDrawable(this@BookActivity, R.drawable.ic_supervisor_account_white_48dp))
                // The bar's own title is cleared so that only the title set through the search
                // holder is visible.
                title = null
                setCustomView(actionBar, params)
            }
            setupSearchView(actionBar)
        }
    }

    /**
     * Override the back key press for closing the search bar
     */
    override fun onBackPressed() {
        if (searchViewHolder.isShowSearchBar) {
            searchViewHolder.showTitle(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // action bar
        initActionBar()

        binding.recyclerView.apply {
            setLayoutManager(LinearLayoutManager(this@BookActivity))
            // The callback gets a row position. For example, tapping the eighth row (index 7)
            // opens the book list for "やゆよ".
            setAdapter(TitleAdapter(INDEXES) { index ->
                BookListActivity.createIntent(this@BookActivity, INDEXES[index]).let {
                    startActivity(it)
                }
            })
        }
    }

    companion object {
        /**
         * There are ten rows, shown in this order. Each string is both the label and the key sent
         * to BookListActivity.
         */
        val INDEXES = listOf(
                "あいうえお",
                "かきくけこ",
                "さしすせそ",
                "たちつてと",
                "なにぬねの",
                "はひふへほ",
                "まみむめも",
                "やゆよ",
                "らりるれろ",
                "わ"
        )
    }
}
