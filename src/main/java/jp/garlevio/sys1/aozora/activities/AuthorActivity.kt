/*
 * Lists the fixed authors from AuthorList.AUTHORS in a vertical RecyclerView and puts a search bar
 * in the action bar. Tapping a row opens AuthorListActivity for that author's name. Submitting a
 * keyword in the search bar opens AuthorSearchActivity. onCreate must run setupActionBar before
 * back presses arrive, because that call creates the search view holder that onBackPressed reads.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.ActionBar
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.models.AuthorList
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.views.SearchViewHolder
import jp.garlevio.sys1.aozora.views.adapters.TitleAdapter

class AuthorActivity : BaseActivity() {

    /**
     * Assigned in onCreate from bind, before the RecyclerView is configured through it.
     */
    lateinit var binding: ActivityAuthorBinding

    /**
     * Assigned only in setupSearchView, which runs only when the support action bar exists.
     */
    lateinit var searchViewHolder: SearchViewHolder

    override fun setupActionBar() {
        super.setupActionBar()
        val actionBarView = View.inflate(this, R.layout.search_view, null)
        // MATCH_PARENT on both axes makes the custom search view fill the whole action bar.
        val layoutParams = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(DrawableUtils.getDrawable(this, R.drawable.ic_close_white_24dp))
            // The cast picks the CharSequence overload of setTitle, since a bare null would not
            // choose between setTitle overloads.
            supportActionBar!!.setTitle(null as CharSequence?)
            supportActionBar!!.setCustomView(actionBarView, layoutParams)
            setupSearchView(actionBarView)
        }
    }

    private fun setupSearchView(view: View) {
        searchViewHolder = SearchViewHolder(view, { keyword ->
            val intent = AuthorSearchActivity.createIntent(this@AuthorActivity, keyword)
            startActivity(intent)
        })
        searchViewHolder.setTitle(getString(R.string.author))
        searchViewHolder.setHint(getString(R.string.search_author_hint))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
        binding = bind(R.layout.activity_author)
        setupActionBar()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets a list view of the same array, so the index passed to the click
        // callback maps straight back to AUTHORS[index].
        binding.recyclerView.adapter = TitleAdapter(AuthorList.AUTHORS.asList(),
                { index ->
                    val name = AuthorList.AUTHORS[index]
                    val intent = AuthorListActivity.createIntent(this, name)
                    startActivity(intent)
                })
    }

    override fun onBackPressed() {
        // While the search bar is open, back returns to title mode instead of leaving the
        // activity.
        if (searchViewHolder.isShowSearchBar) {
            searchViewHolder.showTitle(this)
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * The intent carries no extras, since the author list is fixed.
         */
        fun createIntent(context: Context): Intent = Intent(context, AuthorActivity::class.java)
    }

}
