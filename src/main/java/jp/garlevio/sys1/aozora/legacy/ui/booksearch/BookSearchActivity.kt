/*
 * Runs a keyword search for books and shows the results, an empty view or an error. The keyword
 * arrives in the intent built by createIntent. onCreate sets a provisional title, then
 * searchAuthor fetches results on the main dispatcher and, once they arrive, rewrites the title
 * with the hit count. All coroutines share one Job through coroutineContext, and onDestroy cancels
 * that Job's children. Tapping a result opens its detail screen.
 */
package jp.garlevio.sys1.aozora.legacy.ui.booksearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ActivityBookSearchBinding
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.data.api.booksearch.BookSearchRepository
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp
import jp.garlevio.sys1.aozora.presentation.view.adapters.BookRecyclerAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class BookSearchActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Injected lazily; this same instance is filled and attached to the list in showContent.
     */
    val adapter by inject<BookRecyclerAdapter>()
    val bookSearchRepository by inject<BookSearchRepository>()
    val adManager by inject<AdManager>()
    val binding by lazy {
        bind<ActivityBookSearchBinding>(R.layout.activity_book_search)
    }

    var bookInfoList = ArrayList<BookInfo>()
    lateinit var keyword: String

    // Shared by all coroutines of this activity so that onDestroy can cancel them
    private val job = Job()

    private fun searchAuthor(keyword: String) {
        launch {
            try {
                // Progress is shown before the fetch. Each outcome below then replaces it with the
                // content, the empty view or the error view.
                binding.progressLayout.showProgress(binding.content)
                bookSearchRepository.fromKeyword(keyword).run {
                    if (isEmpty()) showEmpty() else showContent(this)
                    // Runs in both branches, so an empty result titles the screen with a count of
                    // 0.
                    setupActionBar(keyword, size)
                }
            } catch (e: CancellationException) {
                // If cancelled, just ignore it.
            } catch (e: Exception) {
                // Cancellation is caught first, so a search cancelled by onDestroy is not
                // reported. Any other failure is recorded and shown, and the title keeps its
                // count-less form from onCreate.
                showError(e)
            }
        }
    }

    private fun setupActionBar(keyword: String) {
        setupActionBarWithUp()?.apply {
            title = getString(R.string.search_item_title, keyword)
        }
    }

    private fun setupActionBar(keyword: String, count: Int) {
        // The !! assumes an action bar exists. This overload is only reached after the search
        // returns, once onCreate has already set up the bar.
        supportActionBar!!.apply {
            title = getString(R.string.search_item_title_with_count, keyword, count)
        }
    }

    private fun showContent(bookInfoList: List<BookInfo>) {
        adapter.run {
            addAll(bookInfoList)
            binding.progressLayout.showContent(binding.content)
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@BookSearchActivity)
                // this@run is the adapter filled above, which is assigned to the RecyclerView
                // here.
                adapter = this@run
            }
            // Each tap opens the detail screen for the tapped BookInfo.
            adapter.onClick = { bookInfo ->
                BookDetailActivity.createIntent(this@BookSearchActivity,
                        bookInfo).run {
                    startActivity(this)
                }
            }
        }
    }

    private fun showEmpty() {
        binding.progressLayout.showContent(binding.content)
        // After the progress layout switches to content, the list is hidden and the empty view is
        // shown in its place.
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.emptyView.visibility = View.VISIBLE
    }

    private fun showError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        binding.progressLayout.showError(binding.content)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is required: if the keyword is missing, the !! throws before any search
        // starts.
        keyword = intent.getStringExtra(ARGS_KEYWORD)!!
        setupActionBar(keyword)
        searchAuthor(keyword)
    }

    override fun onDestroy() {
        // Cancels any running search before the activity is torn down. The resulting
        // CancellationException is swallowed in searchAuthor.
        coroutineContext.cancelChildren()
        super.onDestroy()
    }

    /**
     * A new context is built on each access, but always from the same job, so every launch has one
     * parent that onDestroy can cancel.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        /**
         * The extra key written by createIntent and read back in onCreate.
         */
        val ARGS_KEYWORD = "keyword"
        fun createIntent(context: Context, keyword: String) = Intent(context,
                BookSearchActivity::class.java).apply {
            putExtra(ARGS_KEYWORD, keyword)
        }
    }
}
