/*
 * Searches authors by a keyword passed in the intent and shows the matches in a list. onCreate
 * injects, binds the layout and reads the keyword, then starts the search and the ad. The search
 * runs on the IO scheduler and delivers results on the main thread. There an empty list shows the
 * empty view, a non-empty one fills the recycler adapter, and an error is logged and shown as the
 * error state. The subscription is kept so onDestroy can cancel it and stop late results from
 * reaching the views.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.crashlytics.android.Crashlytics
import com.miderix.aozora.api.api.model.AuthorInfo

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorSearchBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.observables.AuthorSearchObservable
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.views.adapters.AuthorListRecyclerAdapter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AuthorSearchActivity : BaseActivity() {
    companion object {
        /**
         * Extra key shared by createIntent and onCreate.
         */
        val ARGS_KEYWORD = "keyword"
        fun createIntent(context: Context, keyword: String): Intent {
            val intent = Intent(context, AuthorSearchActivity::class.java)
            intent.putExtra(ARGS_KEYWORD, keyword)
            return intent
        }
    }

    @Inject
    lateinit var authorSearchObservable: AuthorSearchObservable
    @Inject
    lateinit var adManager: AdManager
    lateinit var binding: ActivityAuthorSearchBinding
    lateinit var keyword: String
    private var searchSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before searchAuthor and initAd, which use authorSearchObservable and
        // adManager.
        inject(this)
        binding = bind(this, R.layout.activity_author_search)
        keyword = intent.getStringExtra(ARGS_KEYWORD)
        setupActionBar(keyword)
        setupUi()
        searchAuthor(keyword)
        initAd()
    }

    private fun setupActionBar(keyword: String) {
        super.setupActionBar()
        val bar = supportActionBar
        bar?.let {
            // Sets the activity title from a format string that takes the keyword, and only when a
            // support action bar exists.
            title = getString(R.string.title_activity_search_author, keyword)
        }
    }
    private fun searchAuthor(keyword: String) {
        // The progress state covers the content until one of the subscriber callbacks replaces it.
        binding.progressLayout.showProgress(binding.content)
        searchSubscription = authorSearchObservable.fromKeyword(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it.isEmpty()) showEmpty()
                            else showContent(it)
                        },
                        { showError(it) }
                )
        // Sent once when the search starts, whatever its outcome.
        AnalyticsMaster.sendSearchAuthor()
    }

    fun showContent(authors: List<AuthorInfo>) {
        binding.progressLayout.showContent(binding.content)
        binding.recyclerView.adapter = AuthorListRecyclerAdapter(authors).apply {
            setOnClick {
                AnalyticsMaster.sendOpenAuthorBookListEvent(it.authorName)
                // authorId must be non-null here, or the !! throws on the click; the name and id
                // of the author open that author's book list.
                val intent = AuthorBookListActivity.createIntent(This(), it.authorName, it.authorId!!.toLong())
                startActivity(intent)
            }
        }
    }

    fun showEmpty() {
        binding.progressLayout.showContent(binding.content)
        // The progress layout switches to content first, then the list is hidden in favour of the
        // empty view.
        gone(binding.recyclerView)
        visible(binding.emptyView.emptyView)
    }

    fun showError(e: Throwable) {
        // The error is logged and not rethrown, so the screen stays in its error state.
        Crashlytics.logException(e)
        binding.progressLayout.showError(binding.content)
    }

    private fun setupUi() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun initAd() {
        adManager.initAd(binding.adFrame.ad);
    }

    override fun onDestroy() {
        // Cancels a search that is still running, so it cannot call the show methods after the
        // views are gone.
        searchSubscription?.unsubscribe()
        super.onDestroy()
    }
}
