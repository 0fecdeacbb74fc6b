/*
 * Shows a paged list of newly added books. When the injected adapter is empty, the first page
 * loads on a background thread, its books are numbered from 1, and an ad row may be inserted.
 * Later pages load when the adapter's footer calls reloadIfAvailable. itemPage and subscription
 * are shared state: itemPage says whether there is a next page and where it starts, and
 * subscription both stops work in onPause and, once unsubscribed, lets the next load begin. The
 * binding must be set in onViewCreated before onActivityCreated starts a load, since every result
 * handler writes to it.
 */
package jp.garlevio.sys1.aozora.fragments

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miderix.aozora.api.api.model.ItemPage
import javax.inject.Inject
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.FragmentNewItemListBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.observables.NewItemListObservable
import jp.garlevio.sys1.aozora.views.adapters.BookWithPublishDateListAdapter
import jp.garlevio.sys1.aozora.views.adapters.BookWithPublishDateListAdapter.BookInfoHolder
import jp.garlevio.sys1.aozora.views.adapters.BookWithPublishDateListAdapter.Contents
import jp.garlevio.sys1.aozora.activities.BookDetailActivity
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

class NewItemListFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
    }

    lateinit var binding: FragmentNewItemListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_item_list, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bind<FragmentNewItemListBinding>(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        setupUi()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The injected adapter belongs to the fragment, not the view, so when the view is rebuilt
        // with rows already loaded, the content is shown again without a new request.
        if (adapter.isEmpty) {
            first()
        } else {
            binding.progressLayout.showContent(binding.content)
        }
    }

    private fun first() {
        binding.progressLayout.showProgress(binding.content)
        subscription = newItemListObservable
                .fromPage(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    itemPage = it
                    // Numbering starts at 1, so a first page of 10 books is numbered 1 to 10.
                    adapter.addAll(it.bookInfoList.mapIndexed {
                        index, it ->
                        Contents(BookInfoHolder(index + 1, it))
                    })
                    // This runs after addAll because initAd acts only on a non-empty adapter and
                    // inserts at position 3 of the rows just added.
                    initAd()
                    binding.progressLayout.showContent(binding.content)
                }, {
                    it.printStackTrace()
                    binding.progressLayout.showError(binding.content)
                })
    }

    fun initAd() {
        if (!adapter.isEmpty) {
            val holder = adManager.createAdViewIfNeeded(context, BookWithPublishDateListAdapter.AD_UNIT_ID)
            if (holder != null) {
                // the ad row goes in as the fourth entry of the list
                adapter.items.add(3, Contents(adHolder = holder))
            }
            adManager.initAd(binding.adFrame.ad)
        }
    }

    private fun next(page: ItemPage) {
        subscription = newItemListObservable
                .fromPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    adapter.onSuccess()
                    itemPage = it
                    // numbering goes on from the rows already shown, ad rows not counted
                    val offset = (adapter.itemCount - adapter.items.count { it.adHolder != null })

                    // With an itemCount of 12 and one ad row, the offset is 11, so the first book
                    // of this page gets number 11.
                    adapter.addAll(it.bookInfoList.mapIndexed { index, it ->
                        Contents(BookInfoHolder(index + offset, it))
                    })

                    adapter.notifyDataSetChanged()
                }, {
                    adapter.onError()
                })
    }


    @Inject
    lateinit var newItemListObservable: NewItemListObservable
    @Inject
    lateinit var adapter: BookWithPublishDateListAdapter

    /**
     * Each load replaces this subscription. reloadIfAvailable starts a page only once it reports
     * unsubscribed, which happens when a load finishes or fails, or after onPause, so a second
     * page request does not start while one is running.
     */
    var subscription: Subscription = Subscriptions.empty()
    internal var itemPage: ItemPage? = null

    override fun onAttach(activity: Context?) {
        super.onAttach(activity)
        // The fragment stays registered on the activity's ContextBus only while attached, and
        // onDetach removes it with the same lookup.
        ContextBus.getContextBus(activity).register(this)
    }

    override fun onDetach() {
        super.onDetach()
        ContextBus.getContextBus(activity).unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // This stops any running request so its handlers don't touch the views while paused, and
        // reloadIfAvailable can later restart from the saved itemPage.
        subscription.unsubscribe()
    }

    @Inject
    lateinit var adManager: AdManager

    private fun setupUi() {
        adapter.setFooter { reloadIfAvailable() }
        binding.recyclerView.adapter = AlphaInAnimationAdapter(adapter)
        adapter.setOnClick {
            activity.startActivity(BookDetailActivity.createIntent(activity, it, it.bookmarkUrl))
        }
        adManager.setUpFooterAdLayout(context, binding.adFrame.ad)
    }

    private fun hideFooter() {
    }

    fun reloadIfAvailable() {
        // A nextPage of -1 or less means there is no further page, so only the footer branch below
        // can apply.
        if (itemPage != null && itemPage!!.nextPage > -1 && subscription.isUnsubscribed)
            next(itemPage!!)
        if (itemPage != null && itemPage!!.nextPage <= -1) {
            hideFooter()
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Checking isResumed makes sure the view and binding already exist before the ad frame is
        // touched when a pager shows this page.
        if (isVisibleToUser && isResumed) {
            adManager.initAd(binding.adFrame.ad)
        }
    }

}
