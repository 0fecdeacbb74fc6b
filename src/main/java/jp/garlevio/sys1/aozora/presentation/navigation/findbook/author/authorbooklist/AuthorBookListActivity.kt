/*
 * Shows every book by one author as a list that can be filtered by keyword, sorted from a spinner,
 * marked as a favourite author, and mixed with ad banners. The author id and name come from the
 * extras that createIntent sets. Each onResume loads the list through the interactor into the data
 * holder and renders it, then fetches the favourite state and enables the button. The holder keeps
 * the full list apart from the shown list, so filtering always starts from the full list, while
 * sorting is applied on every render from the spinner's current choice.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ActionbarAuthorBookListBinding
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorBookListBinding
import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpression
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.BookListPref
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.views.adapters.AdBannerItem
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.view.RefineViewHolder
import jp.garlevio.sys1.aozora.presentation.view.groupie.BookWithImpressionItem
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AuthorBookListActivity : AppCompatActivity() {

    /**
     * The interactor is resolved with this activity passed as its parameter.
     */
    private val interactor: AuthorBookListContract.Interactor by inject { parametersOf(this) }

    private val bookmarkRepository: BookmarkRepository by inject()

    private val adManager: AdManager by inject()

    private val adapter = GroupAdapter<ViewHolder>()

    private lateinit var refineViewHolder: RefineViewHolder

    /**
     * Read on first use. It throws if the extra is missing or is not a Long, so the activity must
     * be started with the intent from createIntent.
     */
    private val authorId: Long by lazy {
        intent.extras?.get(ARGS_AUTHOR_ID) as? Long
                ?: throw IllegalArgumentException("Extras don't have a value specified by key $ARGS_AUTHOR_ID")
    }

    private val authorName: String by lazy {
        intent.extras?.get(ARGS_TITLE) as? String
                ?: throw IllegalArgumentException("Extras don't have a value specified by key $ARGS_TITLE")
    }

    private val binding: ActivityAuthorBookListBinding by lazy {
        bind(R.layout.activity_author_book_list) as ActivityAuthorBookListBinding
    }

    private val actionBarView: ActionbarAuthorBookListBinding by lazy {
        ActionbarAuthorBookListBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Holds originBookList (the full load), bookList (what is shown after filtering), and the
     * isFav and isFavEnabled flags that updateFav renders.
     */
    private val viewModel = AuthorBookListDataHolder()

    /**
     * sorted() picks its order by matching these labels as strings, so the index of each entry
     * must match the spinner position. The first entry matches no branch there and keeps the order
     * the books were loaded in.
     */
    val spinnerItems =
            listOf(
                    "並び替えなし",
                    "名前昇順",
                    "名前降順",
                    "分量が多い",
                    "分量が少ない"
            )

    private fun setupRefineView(view: View) {
        refineViewHolder = RefineViewHolder(view) { keyword -> onFilter(keyword) }
        refineViewHolder.setTitle(authorName)
        refineViewHolder.setHint("絞り込み")
    }

    private fun openBookDetail(info: BookInfo) {
        startActivity(BookDetailActivity.createIntent(this, info.bookmarkUrl))
    }

    /**
     * If the toggle fails, isFav is left unchanged and updateFav redraws the previous icon.
     * Cancellation exits quietly without touching any views.
     */
    fun onClickFav(authorId: Long, authorName: String) {
        lifecycleScope.launch {
            try {
                // The count passed is the size of the author's whole list, not of a filtered one.
                viewModel.isFav = interactor.toggleFav(authorId, authorName, viewModel.originBookList.size)
                updateFav(viewModel)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                updateFav(viewModel)
            }
        }
    }

    /**
     * Both lists are replaced with fresh data, so any active keyword filter is dropped. The text
     * in the refine view is not cleared. No progress state is shown during the load.
     */
    fun onClickRefresh(authorId: Long) {
        lifecycleScope.launch {
            try {
                viewModel.originBookList = interactor.loadAuthorBookList(authorId)
                viewModel.bookList = viewModel.originBookList
                showContent(viewModel)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowCustomEnabled(true)

            val params = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
            title = null
            setCustomView(actionBarView.root, params)

            // The refine view lives inside the custom action bar view, so it must be set up after
            // setCustomView has attached that view.
            setupRefineView(actionBarView.search.root)
            actionBarView.favButton.setOnClickListener { onClickFav(authorId, authorName) }
            // The button stays disabled until onResume has loaded the favourite state and
            // updateFav turns on isFavEnabled.
            actionBarView.favButton.isEnabled = false
        }

        binding.recyclerView.apply {
            adapter = this@AuthorBookListActivity.adapter
            layoutManager = LinearLayoutManager(this@AuthorBookListActivity)
        }

        // Flipping the switch updates the existing items in place and redraws them, instead of
        // rebuilding the list with showContent. The chosen value is also saved so later renders
        // use it.
        binding.showImpression.apply {
            isChecked = BookListPref.showImpressionOnAuthorBookList
            setOnCheckedChangeListener { _, isChecked ->
                BookListPref.showImpressionOnAuthorBookList = isChecked

                (0 until adapter.itemCount).map { adapter.getItem(it) }.forEach {
                    if (it is BookWithImpressionItem) {
                        it.showImpression = isChecked
                    }
                }

                adapter.notifyDataSetChanged()
            }
        }

        binding.sortMenu.apply {
            adapter = ArrayAdapter(this@AuthorBookListActivity,
                    android.R.layout.simple_spinner_item, spinnerItems).also {
                it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                ) {
                    // showContent sorts the list shown now, so a keyword filter is kept.
                    showContent(viewModel)
                }
            }
        }
    }

    /**
     * Matching is a plain substring check on itemNameRuby. For example, the keyword "ab" keeps
     * "xaby" and drops "xAby". A blank keyword restores the full list.
     */
    fun onFilter(keyword: String) {
        if (keyword.isBlank()) {
            viewModel.bookList = viewModel.originBookList
        } else {
            viewModel.bookList = viewModel.originBookList.filter {
                it.bookInfo.itemNameRuby.contains(keyword)
            }
        }
        showContent(viewModel)
    }

    /**
     * The list is reloaded every time the activity resumes, including a return from
     * BookDetailActivity. The favourite state is fetched only after the list succeeds. If loading
     * fails, the button stays disabled and the error view is shown.
     */
    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            try {
                showProgress()
                viewModel.originBookList = interactor.loadAuthorBookList(authorId)
                viewModel.bookList = viewModel.originBookList
                showContent(viewModel)
                viewModel.isFav = interactor.isFav(authorId)
                viewModel.isFavEnabled = true
                updateFav(viewModel)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                showError(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * The activity is finished here, instead of navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * The adapter is rebuilt from scratch on every call. Each item's index is its position in the
     * sorted list.
     */
    fun showContent(viewModel: AuthorBookListDataHolder) {
        adapter.clear()

        val items =
                sorted(viewModel.bookList).mapIndexed { index, bookInfoWithImpression ->
                    BookWithImpressionItem(
                            index, bookInfoWithImpression, bookmarkRepository,
                            BookListPref.showImpressionOnAuthorBookList) { openBookDetail(it) }
                }

        adapter.update(items)

        // Banners are added only when createAdViewIfNeeded returns a view. Positions are checked
        // against bookList.size, not the adapter count. With 50 books, banners go at adapter
        // positions 4, 24 and 44. Each insert shifts the later books down, so 19 books sit between
        // consecutive banners. At 64, 50 > 64 is false and the loop stops.
        val unit = AdManager.AdUnit.AuthorBookListInner
        if (adManager.createAdViewIfNeeded(this, unit) != null) {
            if (viewModel.bookList.size > 4) {
                adapter.add(4, AdBannerItem(unit))
            }

            var current = 1

            while (true) {
                // With c banners already added after the first one, the adapter holds size + c
                // items, which is at least 20c + 5 when this check passes. That keeps the insert
                // position in range.
                if (viewModel.bookList.size > 20 * current + 4) {
                    adapter.add(20 * current + 4, AdBannerItem(AdManager.AdUnit.AuthorBookListInner))
                    current += 1
                } else {
                    break
                }
            }
        }

        binding.progressLayout.showContent(binding.content)
    }

    fun showError(e: Exception) {
        binding.progressLayout.showError(binding.content)
    }

    fun showProgress() {
        binding.progressLayout.showProgress(binding.content)
    }

    /**
     * The order comes from the spinner's current selection, so a filtered bookList keeps its
     * filter and is only reordered. The unsorted case returns the same list instance.
     */
    fun sorted(bookList: List<BookInfoWithImpression>): List<BookInfoWithImpression> {
        return when (spinnerItems[binding.sortMenu.selectedItemPosition]) {
            "名前昇順" -> bookList.sortedBy { it.bookInfo.itemNameSort }
            "名前降順" -> bookList.sortedByDescending { it.bookInfo.itemNameSort }
            "分量が多い" -> bookList.sortedByDescending { it.bookInfo.readTime }
            "分量が少ない" -> bookList.sortedBy { it.bookInfo.readTime }
            else -> bookList
        }
    }

    /**
     * The icon follows isFav. Whether the button can be pressed follows isFavEnabled, which stays
     * false until the first successful onResume load.
     */
    fun updateFav(viewModel: AuthorBookListDataHolder) {
        if (viewModel.isFav) {
            actionBarView.favButton.setImageDrawable(
                    ContextCompat.getDrawable(this,
                            R.drawable.faved))
        } else {
            actionBarView.favButton.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.fav_not_yet))
        }
        actionBarView.favButton.isEnabled = viewModel.isFavEnabled
    }

    companion object {
        private const val ARGS_TITLE = "title"
        private const val ARGS_AUTHOR_ID = "author_id"

        /**
         * These extras must match the types read by the lazy authorId (a Long) and authorName (a
         * String).
         */
        fun createIntent(
                context: Context, authorName: String, authorId: Long
        ): Intent {
            return Intent(context, AuthorBookListActivity::class.java).apply {
                putExtra(ARGS_TITLE, authorName)
                putExtra(ARGS_AUTHOR_ID, authorId)
            }
        }
    }
}
