/*
 * Shows a paged list of books for one index key. The first page is requested through
 * BookFromIndexObservable on an IO thread and delivered to the recycler adapter on the main
 * thread. After that, the adapter's footer callback asks for one further page at a time until a
 * page reports no next page. itemPage is the most recent page and serves as the cursor for the
 * next request. cacheList records every loaded page, so a RefreshIndexEvent for this key can
 * delete their caches and reload from the start. subscription tracks the single request in flight
 * and is cancelled when the view is destroyed.
 */
package jp.garlevio.sys1.aozora.fragments

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.squareup.otto.Subscribe
import com.miderix.aozora.api.api.model.BookInfo
import com.miderix.aozora.api.api.model.ItemPage
import javax.inject.Inject
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.BookDetailActivity
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.FragmentBookListBinding
import jp.garlevio.sys1.aozora.events.context.RefreshIndexEvent
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.models.proxy.BookInfoListFromIndexCache
import jp.garlevio.sys1.aozora.observables.BookFromIndexObservable
import jp.garlevio.sys1.aozora.views.adapters.BookRecyclerAdapter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

@FragmentWithArgs
class BookListFromIndexFragment : BaseFragment() {

    /**
     * These three are set by inject(this) in onCreate, so they must not be used before onCreate
     * runs.
     */
    @Inject lateinit var adapter: BookRecyclerAdapter
    @Inject lateinit var bookFromIndexObservable: BookFromIndexObservable
    @Inject lateinit var adManager: AdManager

    /**
     * Filled by BookListFromIndexFragmentCreator.read in onCreate. It keys every page request and
     * decides which refresh events apply.
     */
    @Arg lateinit var indexKey: String

    lateinit var binding: FragmentBookListBinding

    /**
     * Null until the first page arrives, so reloadIfAvailable does nothing before then.
     */
    var itemPage: ItemPage? = null
    var cacheList: MutableList<ItemPage> = mutableListOf()
    /**
     * After a request terminates, RxJava unsubscribes it, and that unsubscribed state is what lets
     * reloadIfAvailable start the next page.
     */
    var subscription: Subscription = Subscriptions.empty()

    /**
     * Only showContent adds to this list, so it holds the books of the first page. It outlives
     * view recreation.
     */
    var bookList = arrayListOf<BookInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_book_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ContextBus.getContextBus(activity).register(this)
        super.onViewCreated(view, savedInstanceState)
        binding = bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything that reads indexKey.
        BookListFromIndexFragmentCreator.read(this)
        inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUi()
        // A recreated view with books already loaded just reattaches the adapter instead of
        // requesting again.
        if (bookList.isEmpty()) {
            loadFirst()
        } else {
            binding.recyclerView.adapter = adapter
        }
    }

    private fun loadFirst() {
        binding.progressLayout.showProgress(binding.content)
        // A null page asks for the first page of the index.
        subscription = bookFromIndexObservable
                .fromKeyword(indexKey, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ itemPage ->
                    if (itemPage.isEmpty()) {
                        // A first page with no items shows the empty view instead of an empty
                        // list.
                        showEmpty()
                    } else {
                        showContent(itemPage)
                    }
                }, { binding.progressLayout.showError(binding.content) })
    }

    fun showEmpty() {
        binding.progressLayout.showContent(binding.content)
        binding.content.gone()
        binding.emptyView.emptyView.visible()
    }

    fun showContent(itemPage: ItemPage) {
        adapter.onSuccess()
        binding.progressLayout.showContent(binding.content)
        this.itemPage = itemPage
        cacheList.add(itemPage)
        bookList.addAll(itemPage.bookInfoList)
        // bookList holds only first-page books here, so the adapter is not filled twice.
        adapter.addAll(bookList)
        binding.recyclerView.adapter = adapter
        adManager.initAd(binding.adFrame.ad)
    }

    private fun loadNext(itemPage: ItemPage) {
        // The previous page is passed as the cursor for the one after it.
        subscription = bookFromIndexObservable
                .fromKeyword(indexKey, itemPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Advances the cursor so the next footer callback asks for the following page.
                    this.itemPage = it
                    cacheList.add(it)
                    adapter.addAll(it.bookInfoList)
                    adapter.onSuccess()
                    adapter.notifyDataSetChanged()
                }, { adapter.onError() })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ContextBus.getContextBus(context).register(this)
    }

    override fun onDestroyView() {
        // Stops an in-flight request from touching the binding of a destroyed view.
        subscription.unsubscribe()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        ContextBus.getContextBus(activity).unregister(this)
    }

    private fun setupUi() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter.setOnClick { itemInfo ->
            val intent = BookDetailActivity.createIntent(activity, itemInfo, itemInfo.bookmarkUrl)
            activity.startActivity(intent)
        }
        adapter.setFooter {
            reloadIfAvailable()
        }
        adManager.setUpFooterAdLayout(context!!, binding.adFrame.ad)
    }

    internal fun reloadIfAvailable() {
        itemPage?.let {
            // a next page of -1 or below means there is nothing more to load
            if (it.nextPage <= -1) {
                adapter.onFinish()
            } else if (subscription.isUnsubscribed) {
                loadNext(it)
            }
        }
    }

    @Subscribe
    fun onRefresh(event: RefreshIndexEvent) {
        // Events for other index keys are ignored.
        if (indexKey == event.indexKey) {
            cacheList.forEach {
                // Each loaded page has its own cache entry, named from the key and that page's
                // number.
                val cacheName = bookFromIndexObservable.getCacheName(indexKey, it.currentPage!!)
                val cache = BookInfoListFromIndexCache(cacheName, null)
                CacheManager.deleteCache(cache)
            }
            // Clears all state before loadFirst, so the reload starts again from page one with an
            // empty adapter.
            adapter.clear()
            cacheList.clear()
            bookList.clear()
            loadFirst()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Ads are set up only once the list has content.
        if (isVisibleToUser && !bookList.isEmpty()) {
            adManager.initAd(binding.adFrame.ad)
        }
    }

}
