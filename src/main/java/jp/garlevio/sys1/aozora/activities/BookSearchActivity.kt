/*
 * Searches books by a keyword and lists the results, with a progress, empty or error state and an
 * ad banner. onCreate injects the ad manager, list adapter and search observable, reads the
 * keyword, sets a provisional title and starts the search. The search runs on the IO scheduler and
 * delivers its result on the main thread. There it picks showEmpty or showContent, then retitles
 * the bar with the result count. The subscription is held so onDestroy can cancel it.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.crashlytics.android.Crashlytics
import com.miderix.aozora.api.api.model.BookInfo
import javax.inject.Inject
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ActivityBookSearchBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.observables.BookSearchObservable
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.views.adapters.BookRecyclerAdapter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BookSearchActivity : BaseActivity() {

    lateinit var binding: ActivityBookSearchBinding
    @Inject lateinit var adManager: AdManager
    @Inject lateinit var adapter: BookRecyclerAdapter
    @Inject lateinit var bookSearchObservable: BookSearchObservable
    lateinit var keyword: String
    var bookInfoList: ArrayList<BookInfo> = arrayListOf()
    /**
     * Kept only so onDestroy can cancel a search that is still running.
     */
    private var subscription: Subscription? = null

    private fun setupActionBar(s: String) {
        // The base setup runs only here, so this overload must be called before the two-argument
        // one.
        super.setupActionBar()
        supportActionBar!!.run {
            title = getString(R.string.book_search_format, s)
        }
    }

    /**
     * Changes only the title and skips the base setup, relying on the first overload having run in
     * onCreate.
     */
    fun setupActionBar(s: String, i: Int) {
        supportActionBar!!.run {
            title = getString(R.string.book_search_result_format, s, i)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before searchAuthor and initAd, which use the injected fields.
        inject(this)
        binding = bind(R.layout.activity_book_search)
        keyword = intent.getStringExtra(ARGS_KEYWORD)
        setupActionBar(keyword)
        searchAuthor(keyword)
        initAd()
    }

    override fun onDestroy() {
        // Unsubscribing stops a late result from touching the views of a destroyed Activity.
        subscription?.unsubscribe()
        super.onDestroy()
    }

    private fun searchAuthor(s: String) {
        // The progress state shows until either the success or the error callback swaps it out.
        binding.progressLayout.showProgress(binding.content)
        subscription = bookSearchObservable.fromKeyword(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent(result)
                    }
                    AnalyticsMaster.sendSearchItem()
                    // With keyword "夏目" and 12 results, the title is book_search_result_format
                    // filled with "夏目" and 12. An empty result sets it with 0.
                    setupActionBar(s, result.size)
                }, { error ->
                    showError(error)
                })

    }

    fun showContent(result: List<BookInfo>) {
        adapter.run {
            // addAll adds the results to what the injected adapter already holds.
            addAll(result)
        }
        binding.progressLayout.showContent(binding.content)
        binding.recyclerView.run {
            setLayoutManager(LinearLayoutManager(this@BookSearchActivity))
            setAdapter(this@BookSearchActivity.adapter)
        }
        // A tapped row opens BookDetailActivity with its bookmarkUrl. The second argument is
        // passed as null.
        adapter.setOnClick { bookInfo -> startActivity(BookDetailActivity.createIntent(This(), null, bookInfo.bookmarkUrl)) }
    }


    fun showEmpty() {
        binding.progressLayout.showContent(binding.content)
        binding.recyclerView.gone()
        // The list is hidden and the empty view shown, while the content area stays in place under
        // progressLayout.
        binding.emptyView.emptyView.visible()
    }

    fun showError(e: Throwable) {
        // The error is logged to Crashlytics before the error state replaces the progress view.
        Crashlytics.logException(e)
        binding.progressLayout.showError(binding.content)
    }

    private fun initAd() {
        adManager.run {
            initAd(binding.adFrame.ad)
        }
    }

    companion object {
        fun createIntent(context: Context, keyword: String) = Intent(context, BookSearchActivity::class.java).apply {
            putExtra(ARGS_KEYWORD, keyword)
        }

        /**
         * The same key is used to write the keyword in createIntent and to read it in onCreate.
         */
        val ARGS_KEYWORD = "keyword"
    }
}
