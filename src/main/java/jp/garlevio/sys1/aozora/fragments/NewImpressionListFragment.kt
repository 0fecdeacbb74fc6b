/*
 * Shows a paged list of new impressions and loads more pages as the user scrolls. The @Args values
 * are read in onCreate, and the injected fields are set in onActivityCreated. After that, the list
 * and footer are set up and the first page is loaded, with progress, error and content states.
 * When a load completes, startMonitoring subscribes to the scroll subject; an end-of-scroll event
 * cancels that subscription and loads the next page. The page counter, the adapter and the two
 * subscriptions are shared by these steps, and onDestroyView releases both subscriptions.
 */
package jp.garlevio.sys1.aozora.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import com.miderix.fragmentcreator.annotation.Args
import com.miderix.fragmentcreator.annotation.FragmentCreator

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.activities.BookDetailActivity
import jp.garlevio.sys1.aozora.databinding.FragmentNewImpressionListBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.observables.NewImpressionsObservable
import jp.garlevio.sys1.aozora.observables.subjects.ListViewScrollSubject
import jp.garlevio.sys1.aozora.views.adapters.ImpressionViewAdapter
import jp.garlevio.sys1.aozora.views.helper.ListViewFooterHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentCreator
class NewImpressionListFragment : BaseFragment() {

    /**
     * Page index passed to the load. loadNextPage raises it before loading and lowers it again on
     * error, so a failed page is requested again on the next try.
     */
    @Args
    var page: Int = 0

    @Inject lateinit var newImpressionsObservable: NewImpressionsObservable

    @Inject lateinit var adapter: ImpressionViewAdapter

    @Inject lateinit var subject: ListViewScrollSubject

    @Inject lateinit var adManager: AdManager

    lateinit var binding: FragmentNewImpressionListBinding

    /**
     * リストのフッター。
     */
    lateinit var listViewFooterHelper: ListViewFooterHelper

    /**
     * Subscription to the scroll subject. It is live only between a completed load and the next
     * end-of-scroll event.
     */
    var scrollMonitoring: Subscription? = null

    /**
     * Each loadImpression call overwrites this field, so it holds only the latest load.
     */
    var loadSubscription: Subscription? = null

    /**
     * Only a value of 0 makes onActivityCreated call initAd.
     */
    @Args
    var position: Int = 0

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills page and position from the fragment arguments, which onActivityCreated then relies
        // on.
        NewImpressionListFragmentCreator.read(this)
    }

    override  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_impression_list, null)
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bind(view)
    }

    override  fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before setupListView, which reads the injected adapter and subject; reading
        // them earlier would throw UninitializedPropertyAccessException.
        inject(this)
        setupListView()
        setupUi()
        if (position == 0) {
            this.adManager.initAd(binding.adFrame.ad)
        }
    }

    private  fun setupListView() {
        setupFooter()
        // The footer is added before this check, but the adapter, empty view and click listener
        // are set only while the list has no adapter.
        if (binding.listView.adapter == null) {
            binding.listView.adapter = adapter
            binding.listView.emptyView = binding.emptyView.emptyView
            binding.listView.setOnItemClickListener { parent, view, position, id ->
                val item = adapter.getItem(position)
                val intent = BookDetailActivity.createIntent(activity, null, item.bookmarkUrl)
                startActivity(intent)
            }
        }
        // Hands the list to the subject so it can emit the end-of-scroll events that
        // startMonitoring waits for.
        subject.listView = binding.listView
    }

    private  fun setupFooter() {
        val footerView = View.inflate(activity, R.layout.list_footer, null)
        // The footer helper is given loadNextPage as its callback.
        listViewFooterHelper = ListViewFooterHelper(footerView) { this.loadNextPage() }
        binding.listView.addFooterView(footerView)
    }

    private  fun setupUi() {
        binding.progressLayout.showProgress(binding.content)
        // Cleared before the first load so that rows from an earlier view do not stay in the list.
        adapter.clear()
        // Monitoring starts only in the success callback, so scrolling cannot request page 1
        // before page 0 has arrived.
        loadImpression(page, { e -> binding.progressLayout.showError(binding.content) }) {
            binding.progressLayout.showContent(binding.content)
            startMonitoring()
        }
        adManager.setUpFooterAdLayout(context, binding.adFrame.ad)
    }

    internal  fun loadNextPage() {
        // Example: page 0 has loaded, so this requests page 1. If that fails, page returns to 0,
        // and the next call asks for 1 again.
        ++page
        listViewFooterHelper.showProgress()
        loadImpression(page, { e ->
            --page
            listViewFooterHelper.showError()
        }) { startMonitoring() }
    }

    internal  fun startMonitoring() {
        scrollMonitoring = subject.asObservable().subscribe { onEndOfScrollEvent ->
            endMonitoring()
            loadNextPage()
        }
    }

    internal  fun endMonitoring() {
        if (scrollMonitoring != null) {
            scrollMonitoring!!.unsubscribe()
        }
    }

    override  fun onDestroyView() {
        endMonitoring()
        // Stops load callbacks from touching the binding once the view is gone.
        loadSubscription?.unsubscribe()
        super.onDestroyView()
    }

    /**
     * The load runs on the io scheduler. Each emitted value becomes one row appended on the main
     * thread, and onComplete fires after the last row.
     */
    private  fun loadImpression(page: Int, onError: (Throwable) -> Unit, onComplete: () -> Unit) {
        loadSubscription = newImpressionsObservable!!
                .load(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { v ->
                            adapter.add(ImpressionInfo(v.bookInfo, v.impression))
                        }, { onError(it) }) { onComplete() }
    }
}
