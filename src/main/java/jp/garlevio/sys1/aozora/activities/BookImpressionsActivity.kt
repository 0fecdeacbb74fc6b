/*
 * Shows a book's impressions, with the book card as the list header and impressions loaded in the
 * background filling an adapter below it. createIntent packs the book info, author cards and
 * description into the intent, and onCreate reads them back through the same companion helper, so
 * that helper must be injected before either runs. onCreate binds the layout, injects the instance
 * fields, then builds the UI and starts the load, in that order because setupUi and
 * loadImpressions use the injected adapter and card helper. The one load subscription is held in a
 * CompositeSubscription that is released in onDestroy.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.miderix.aozora.api.api.model.BookInfo
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.helpers.BookCardHelper
import jp.garlevio.sys1.aozora.activities.helpers.BookInfoBundleHelper
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ActivityBookImpressionsBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.models.AuthorCard
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.observables.BookImpressionObservable
import jp.garlevio.sys1.aozora.views.adapters.ImpressionPreViewAdapter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

class BookImpressionsActivity : BaseActivity() {
    companion object {
        /**
         * Kept in the companion so createIntent can use it without an instance; because it is
         * lateinit, any read before it is injected throws UninitializedPropertyAccessException.
         */
        @Inject lateinit var bookInfoBundleHelper: BookInfoBundleHelper

        fun createIntent(context: Context, bookInfo: BookInfo, authorCards: List<AuthorCard>, bookDescription: String): Intent {
            val intent = Intent(context, BookImpressionsActivity::class.java)
            bookInfoBundleHelper.setBookInfo(bookInfo, intent)
            bookInfoBundleHelper.setAuthorCards(authorCards, intent)
            bookInfoBundleHelper.setBookDescription(bookDescription, intent)
            return intent
        }
    }

    @Inject lateinit var adapter: ImpressionPreViewAdapter

    @Inject lateinit var bookCardHelper: BookCardHelper

    @Inject lateinit var bookImpressionObservable: BookImpressionObservable

    @Inject lateinit var adManager: AdManager

    lateinit var bookInfo: BookInfo

    lateinit var authorCards: List<AuthorCard>

    lateinit var bookDescription: String

    lateinit var binding: ActivityBookImpressionsBinding

    lateinit var subscriptions: CompositeSubscription

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras.apply {
            bookInfo = bookInfoBundleHelper.getBookInfo(this)
            authorCards = bookInfoBundleHelper.getAuthorCards(this)
            bookDescription = bookInfoBundleHelper.getBookDescription(this)
        }
        binding = bind(R.layout.activity_book_impressions)
        inject(this)
        subscriptions = CompositeSubscription()
        setupActionBar()
        setupUi()
        loadImpressions()
    }

    override fun setupActionBar() {
        super.setupActionBar()
        supportActionBar?.title = "${bookInfo.itemName}の感想"
    }

    private fun setupUi() {
        binding.listView.setEmptyView(binding.emptyView.emptyView)
        // The book card is shown as the list header
        View.inflate(this, R.layout.activity_book_impressions_header, null).let {
            bookCardHelper.setView(it)
            bookCardHelper.prepareBookCard(bookInfo, bookDescription, authorCards)
            binding.listView.addHeaderView(it)
        }
        binding.listView.adapter = adapter
    }

    private fun loadImpressions() {
        binding.progressLayout.showProgress(binding.content)
        subscriptions.add(
                bookImpressionObservable.load(bookInfo, 15, 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // A result whose impressions list is null adds nothing, yet the load
                            // still completes and the content is shown.
                            it.impressions ?: return@subscribe
                            Observable.from(it.impressions)
                                    .subscribe {
                                        // Each impression is wrapped with a null first field;
                                        // Observable.from emits synchronously here, so adds run on
                                        // the main thread in list order.
                                        adapter.add(ImpressionInfo(null, it))
                                    }
                        }, {
                            // Rx does not call the completion handler after an error, so no ad is
                            // set up and the error view stays in place.
                            it.printStackTrace()
                            binding.progressLayout.showError(binding.content)
                        }, {
                            // The header is not part of the adapter, so an ad is set up only when
                            // at least one impression arrived; otherwise the list's empty view is
                            // shown.
                            if (!adapter.isEmpty()) {
                                adManager.initAd(binding.adFrame.ad)
                            }
                            binding.progressLayout.showContent(binding.content)
                        }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // An unsubscribed CompositeSubscription cancels anything later added to it. Since loading
        // starts only in onCreate, it is released only when the activity is destroyed.
        subscriptions.unsubscribe()
    }
}
