/*
 * Shows a paged list of books for index and the min–max range, loading pages from
 * BookFromAmountObservable on an IO thread and handling the results on the main thread. The first
 * page is requested from onActivityCreated when the adapter holds nothing. Later pages are
 * requested only through the adapter's footer callback, each time passing the last received
 * ItemPage. Every page received is appended to cacheList, bookInfoList and the adapter, and
 * itemPage holds the newest one. A next page is requested only once subscription reports it is
 * unsubscribed, so footer callbacks do not stack requests.
 */
package jp.garlevio.sys1.aozora.fragments

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miderix.aozora.api.api.model.BookInfo
import com.miderix.aozora.api.api.model.ItemPage
import com.miderix.fragmentcreator.annotation.Arg

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.activities.BookDetailActivity
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.FragmentBookAmountBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.observables.BookFromAmountObservable
import jp.garlevio.sys1.aozora.views.adapters.BookRecyclerAdapter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * min〜maxの範囲で絞り込んだ作品一覧を表示するfragment
 */
class BookAmountListFragment : BaseFragment() {

    lateinit var binding: FragmentBookAmountBinding

    @Inject lateinit var bookFromAmountObservable: BookFromAmountObservable

    @Inject lateinit var adManager: AdManager

    @Inject lateinit var adapter: BookRecyclerAdapter

    internal var footer: View? = null

    /**
     * One entry per received page, in arrival order.
     */
    internal var cacheList: MutableList<ItemPage> = arrayListOf()

    @Arg lateinit var index: String

    @Arg var min: Int = 0

    @Arg var max: Int = 0

    /**
     * Newest page received; it is null until the first page arrives, which keeps reloadIfAvailable
     * from doing anything before then.
     */
    internal var itemPage: ItemPage? = null

    /**
     * Set by firstPage and loadNext; it stays uninitialized until the first request, hence the
     * catch in onDestroyView.
     */
    lateinit var subscription: Subscription

    /**
     * All books received so far, across pages; setUserVisibleHint uses its emptiness to tell
     * whether content has been shown.
     */
    var bookInfoList = arrayListOf<BookInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills index, min and max from the fragment arguments; this must run before firstPage
        // passes them to the observable.
        BookAmountListFragmentCreator.read(this)
        // Assigns the @Inject fields through the member injector for this class.
        inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_book_amount, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Later steps reach views only through this binding, so it must be set before
        // onActivityCreated runs setupUi.
        binding = bind(this, view)
    }

    override fun onDestroyView() {
        // Stops a running page request so it cannot touch the binding of this view; the next
        // view fetches again through onActivityCreated or the footer.
        try {
            subscription.unsubscribe()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupUi()

        // The adapter is injected once per fragment instance and keeps its items when the view is
        // recreated, so a returning fragment reuses the loaded books instead of fetching page one
        // again.
        if (adapter.isEmpty) {
            firstPage()
        }
    }

    private fun firstPage() {
        binding.progressLayout.showProgress(
            binding.content
        )

        // A null last page asks the observable for the first page; an error is routed to
        // showEmpty.
        subscription =
            bookFromAmountObservable.fromKeyword(index, min, max, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showContent(it)
                }, {
                    showEmpty()
                })
    }

    /**
     * Handles the first page: stores it the same way loadNext does, then swaps the progress view
     * for the list and starts the footer ad.
     */
    fun showContent(itemPage:ItemPage) {
        this.itemPage = itemPage
        cacheList.add(itemPage)
        bookInfoList.addAll(itemPage.bookInfoList)
        adapter.addAll(itemPage.bookInfoList)
        adapter.notifyDataSetChanged()
        binding.progressLayout.showContent(
                binding.content
        )
        adManager.initAd(binding.adFrame.ad)
    }

    fun showEmpty() {

    }

    fun showError() {
        binding.progressLayout.showError(
                binding.content
        )
    }

    override fun onAttach(activity: Context?) {
        // Registration with the host's ContextBus is undone in onDetach.
        super.onAttach(activity)
        ContextBus.getContextBus(activity).register(this)
    }

    override fun onDetach() {
        super.onDetach()
        ContextBus.getContextBus(activity).unregister(this)
    }

    private fun setupUi() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        adapter.setOnClick { bookInfo ->
            activity.startActivity(
                    BookDetailActivity.createIntent(activity, bookInfo, bookInfo.bookmarkUrl)
            )
        }

        // The footer callback is the only trigger for loading further pages.
        adapter.setFooter {
            reloadIfAvailable()
        }

        adManager.setUpFooterAdLayout(
                context,
                binding.adFrame.ad
        )
    }

    private fun loadNext(lastPage: ItemPage) {
        // Passing lastPage lets the observable derive the following page. On failure itemPage
        // stays as it was, so a later footer callback retries from the same page.
        subscription =
            bookFromAmountObservable.fromKeyword(index, min, max, lastPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        itemPage = it
                        cacheList.add(it)
                        bookInfoList.addAll(itemPage!!.bookInfoList)
                        adapter.addAll(itemPage!!.bookInfoList)
                        adapter.notifyDataSetChanged()
                    }, {
                        adapter.onError()
                    })
    }

    fun reloadIfAvailable() {
        itemPage?.apply {
            // A nextPage of -1 or lower marks the last page; for example nextPage = -1 closes the
            // footer, while nextPage = 3 loads more if no request is running.
            if (nextPage <= -1) {
                hideFooter()
            } else {
                // RxJava 1 unsubscribes a subscriber after onCompleted or onError, so this is true
                // only once the previous request has ended. subscription is initialized here
                // because itemPage is only assigned inside a subscription's callback.
                if (subscription.isUnsubscribed){
                    loadNext(this)
                }
            }
        }
    }

    private fun hideFooter() {
        adapter.onFinish()
    }

    /**
     * When the fragment becomes visible to the user, the ad is reloaded, but only once some books
     * have been loaded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && !bookInfoList.isEmpty()) {
            adManager.initAd(binding.adFrame.ad)
        }
    }
}
