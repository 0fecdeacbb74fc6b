/*
 * Search-result screen that shows book and author results in two tabs driven by one shared query.
 * The query LiveData starts from the navigation argument and is updated by the search bar placed
 * in the action bar. Both tab fragments get that same LiveData through a custom FragmentFactory,
 * so a new search reaches both. The factory must be installed before super.onCreate, and the view
 * pager asks it for tab 0 (books) and tab 1 (authors).
 */
package jp.garlevio.sys1.aozora.presentation.navigation.searchresult

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.navigation.navArgs

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivitySearchResultBinding
import jp.garlevio.sys1.aozora.presentation.navigation.searchresult.author.SearchResultAuthorFragment
import jp.garlevio.sys1.aozora.presentation.navigation.searchresult.book.SearchResultBookFragment
import jp.garlevio.sys1.aozora.presentation.view.SearchViewHolder

class SearchResultActivity : AppCompatActivity() {

    /**
     * Lazily calls setContentView, so the first access inflates and attaches the layout.
     */
    val binding: ActivitySearchResultBinding by lazy {
        DataBindingUtil.setContentView<ActivitySearchResultBinding>(this, R.layout.activity_search_result)
    }

    val args: SearchResultActivityArgs by navArgs()

    /**
     * Shared by both result fragments and starts with the query from the navigation arguments.
     */
    val query: MutableLiveData<String> by lazy {
        MutableLiveData<String>().also {
            it.value = args.query
        }
    }

    lateinit var searchViewHolder: SearchViewHolder

    /**
     * Builds the search bar inside the custom action-bar view, and each word the holder passes
     * back is posted to query. The field is pre-filled with searchWord and the cursor is put at
     * its end.
     */
    private fun setupSearchView(inflateView: View, searchWord: String) {
        searchViewHolder = SearchViewHolder(
            inflateView
        ) {
            query.postValue(it)
        }.apply {
            setHint("作家名/作品名")
            showSearchBar(this@SearchResultActivity)
        }

        searchViewHolder.binding.searchEdit.setText(searchWord)
        searchViewHolder.binding.searchEdit.setSelection(searchWord.length)
    }

    fun setupActionBar(): ActionBar? {
        val actionBar = supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        return actionBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These fragments take query as a constructor argument, so the default factory cannot
        // build them. Any other class name falls back to the default.
        val fragmentFactory = object : FragmentFactory() {
            override fun instantiate(
                classLoader: ClassLoader,
                className: String
            ): Fragment {
                return when (className) {
                    SearchResultAuthorFragment::class.java.name -> {
                        SearchResultAuthorFragment(query)
                    }
                    SearchResultBookFragment::class.java.name -> {
                        SearchResultBookFragment(query)
                    }
                    else -> {
                        super.instantiate(classLoader, className)
                    }
                }
            }
        }
        // Set before super.onCreate, which may recreate saved fragments and needs this factory to
        // do so.
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)

        // Touching the lazy binding sets the content view before the action bar and pager are
        // used.
        binding // binding初期化

        val actionBar = setupActionBar()
        // The custom search view is installed only when the theme provides an action bar;
        // otherwise searchViewHolder stays uninitialized.
        actionBar?.let {
            val inflateView = View.inflate(this, R.layout.actionbar_author_search, null)

            val layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )

            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.title = null
            actionBar.setCustomView(inflateView, layoutParams)
            setupSearchView(inflateView, args.query)
        }
        // Tab 0 holds book results and tab 1 holds author results, so getCount, getItem and
        // getPageTitle must agree on these two positions.
        binding.viewPager.adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment = when (position) {
                    0 -> fragmentFactory.instantiate(
                        classLoader,
                        SearchResultBookFragment::class.java.name
                    )
                    1 -> fragmentFactory.instantiate(
                        classLoader,
                        SearchResultAuthorFragment::class.java.name
                    )
                    else -> throw kotlin.IllegalArgumentException()
                }

                override fun getCount(): Int = 2

                override fun getPageTitle(position: Int): CharSequence? {
                    return when (position) {
                        0 -> getString(R.string.search_item_title_no_arg)
                        1 -> getString(R.string.search_author_title_no_arg)
                        else -> ""
                    }
                }
            }
        binding.tabs.setupWithViewPager(binding.viewPager)
    }
}
