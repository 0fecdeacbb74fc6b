/*
 * Shows a list of the titles in Index.INDEXES with a custom search view in the action bar. Tapping
 * a row opens BookListActivity for that title, and submitting a query opens BookSearchActivity
 * with it. While the search bar is showing, Back returns it to the title instead of leaving the
 * screen.
 */
package jp.garlevio.sys1.aozora.activities

import android.os.Bundle
import android.support.v7.app.ActionBar
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityBookBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.models.Index
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.views.SearchViewHolder
import jp.garlevio.sys1.aozora.views.adapters.TitleAdapter

class BookActivity : BaseActivity() {
    lateinit var binding: ActivityBookBinding

    /**
     * Assigned in setupSearchView, which runs only when supportActionBar is non-null;
     * onBackPressed reads it without a check.
     */
    lateinit var searchViewHolder: SearchViewHolder

    override fun setupActionBar() {
        // Runs the base setup first so the calls below act on the bar that it has already
        // configured.
        super.setupActionBar()

        // Inflated with no parent; the MATCH_PARENT params below make it fill the bar.
        val view = View.inflate(this, R.layout.view_search, null)
        val params = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.b(true)
            actionBar.a(DrawableUtils.getDrawable(this, R.drawable.ic_left_arrow_opt))
            actionBar.a(null as CharSequence?)
            actionBar.a(view, params)
            // The same inflated view is wrapped, so the holder controls what the action bar shows.
            setupSearchView(view)
        }
    }

    private fun setupSearchView(root: View) {
        // The lambda receives the submitted query; This() supplies the activity as the Context for
        // the intent.
        val holder = SearchViewHolder(root) { query ->
            val intent = BookSearchActivity.createIntent(This(), query)

            this@BookActivity.startActivity(intent)
        }

        val title = getString(R.string.book)
        holder.setTitle(title)
        // A fixed sample title is used as the hint text.
        holder.setHint("羅生門")
        this.searchViewHolder = holder
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)

        binding = bind(this, R.layout.activity_book)
        setupActionBar()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The click gives a position, which indexes the same Index.INDEXES array passed to the
        // adapter, so rows and titles line up.
        binding.recyclerView.adapter = TitleAdapter(Index.INDEXES) { position ->
            val title = Index.INDEXES[position]
            val intent = BookListActivity.createIntent(this@BookActivity, title)
            this@BookActivity.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        if (searchViewHolder.isShowSearchBar) {
            searchViewHolder.showTitle(this)
        } else {
            super.onBackPressed()
        }
    }
}
