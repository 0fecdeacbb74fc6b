/*
 * Shows the books the user has finished reading, taken from two bookmark sources and merged into
 * one list with the newest first. The list is reloaded on every resume and every time the shared
 * list-changed subject fires. Toggling a row's reading state fires that subject itself, so the
 * list refreshes through the same path. Deletion goes through a confirmation dialog whose result
 * comes back as bus events to deleteDialogObserver. The calls must run in lifecycle order:
 * onAttach registers on the buses, onCreate injects and subscribes, onViewCreated sets binding,
 * and only then can initData touch the views.
 */
package jp.garlevio.sys1.aozora.fragments

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.squareup.otto.Subscribe
import javax.inject.Inject
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.activities.BookDetailActivity
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.FragmentFinishingReadingBinding
import jp.garlevio.sys1.aozora.dialogs.BookmarkDeleteConfirmDialog
import jp.garlevio.sys1.aozora.dialogs.DialogFragmentBase
import jp.garlevio.sys1.aozora.dialogs.Observer
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.models.BookContents
import jp.garlevio.sys1.aozora.models.Bookmark
import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable
import jp.garlevio.sys1.aozora.observables.BookmarkObservable
import jp.garlevio.sys1.aozora.observables.subjects.ListNotifyDataSetChangedSubject
import jp.garlevio.sys1.aozora.renderer.models.AozoraTextBookmark
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import jp.garlevio.sys1.aozora.views.adapters.BookmarkListAdapter
import jp.garlevio.sys1.aozora.views.adapters.BookmarkListAdapter.BookmarkHolder
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

/**
 * 読み終わった本一覧を表示するフラグメント
 */
class FinishedReadingBookListFragment : BaseFragment() {

    @Inject lateinit var bookmarkObservable: BookmarkObservable
    @Inject lateinit var aozoraTextBookmarkObservable: AozoraTextBookmarkObservable
    @Inject lateinit var adapter: BookmarkListAdapter
    @Inject lateinit var adManager: AdManager
    @Inject lateinit var fileCacheManager: FileCacheManager
    @Inject lateinit var listNotifyDataSetChangedSubject: ListNotifyDataSetChangedSubject

    lateinit var binding: FragmentFinishingReadingBinding

    /**
     * Starts as an empty subscription so that unsubscribe in onDestroy is valid even before
     * onCreate has assigned the real one.
     */
    var subscription: Subscription = Subscriptions.empty()

    /*
     * ##########################################################################################
     * しおり削除確認ダイアログイベント
     * ##########################################################################################
     */

    internal var deleteDialogObserver: Observer = object : Observer {
        override fun key(): String = "delete bookmark"

        @Subscribe
        fun confirmed(event: BookmarkDeleteConfirmDialog.ConfirmedBookmarkEvent) {
            // Both overloads are called on every confirmation, and each returns at once when given
            // null, so only the kind of bookmark the event actually carries is deleted.
            deleteCache(event.bookmark)
            deleteCache(event.aozoraTextBookmark)
        }

        // A cancelled dialog leaves the list and caches untouched.
        @Subscribe
        fun canceled(event: BookmarkDeleteConfirmDialog.CancelEvent) {
        }

    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Registration here is undone in onDetach in reverse order, so this fragment and its
        // dialog observer get bus events only while attached.
        ContextBus.getContextBus(context).register(this)
        DialogFragmentBase.register(context, deleteDialogObserver)
    }

    override fun onDetach() {
        DialogFragmentBase.unregister(context, deleteDialogObserver)
        ContextBus.getContextBus(context).unregister(this)
        super.onDetach()
    }

    /*
     * ##########################################################################################
     * イベント処理
     * ##########################################################################################
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
        // Every emission reloads the whole list, including the emission this fragment sends itself
        // after toggling a row's reading state.
        subscription = listNotifyDataSetChangedSubject.asObservable().subscribe {
            initData()
        }
    }

    override fun onDestroy() {
        subscription.unsubscribe()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up bookmarks that changed while another screen was in
        // front.
        initData()
    }

    /**
     * Uses binding, so it depends on onViewCreated having run. The sources are read on the io
     * scheduler and the sorted result is delivered on the main thread.
     */
    fun initData() {
        binding.progressLayout.showProgress(binding.content)
        // The adapter is cleared before the reload because showContent appends with addAll, and
        // rows would otherwise be doubled.
        adapter.clear()

        // The two models name their finished flag differently. Each stream drops nulls, keeps only
        // finished entries and wraps each one in a holder so both kinds can share one list.
        val bookmarks = bookmarkObservable.create().let {
            it.filter { it != null }
                    .filter { it.isFinish }
                    .map { BookmarkHolder(it) }
        }
        val aozoraTextBookmarks = aozoraTextBookmarkObservable.create().let {
            it.filter { it != null }
                    .filter { it.isFinishReading }
                    .map { BookmarkHolder(it) }
        }

        // The comparator takes its date from whichever model the holder wraps, then negates an
        // ascending comparison. For example, with lhsDate 5 and rhsDate 9 the inner result is -1
        // and the negated result is 1, so the later date comes first.
        Observable.merge(bookmarks, aozoraTextBookmarks)
                .toSortedList { lhs, rhs ->
                    // 新しい順に並べる
                    val lhsDate = if (lhs.bookmark != null)
                        lhs.bookmark!!.date
                    else
                        lhs.aozoraTextBookmark!!.saveDate
                    val rhsDate = if (rhs.bookmark != null)
                        rhs.bookmark!!.date
                    else
                        rhs.aozoraTextBookmark!!.saveDate
                    -if (lhsDate < rhsDate)
                        -1
                    else if (lhsDate == rhsDate)
                        0
                    else
                        1
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An empty result shows the empty view, and any other result shows the rows.
                    if (it.isEmpty())
                        showEmpty()
                    else
                        showContent(it)
                }
    }

    fun showEmpty() {
        binding.content.gone()
        binding.emptyView.emptyView.visible()

    }

    /**
     * Rows are appended to an adapter that initData has just cleared. The ad is started only when
     * there are rows and the fragment is the visible page; setUserVisibleHint covers the page
     * becoming visible later.
     */
    fun showContent(bookmarkHolders: List<BookmarkHolder>) {
        adapter.addAll(bookmarkHolders)
        binding.progressLayout.showContent(binding.content)
        binding.emptyView.emptyView.gone()

        if (!adapter.isEmpty && userVisibleHint) {
            adManager.initAd(binding.adFrame.ad)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_finishing_reading, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set here, and every later use of binding relies on this having happened
        // first.
        binding = bind(view) as FragmentFinishingReadingBinding

        setupUi()
    }

    private fun setupUi() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.run {
            adapter = this@FinishedReadingBookListFragment.adapter.apply {
                // A text bookmark's URL takes priority; a holder without one is assumed to wrap an
                // ordinary bookmark.
                setOnClick {
                    if (it.aozoraTextBookmark != null) {
                        val aozoraTextBookmark = it.aozoraTextBookmark
                        startActivity(BookDetailActivity.createIntent(activity, null, aozoraTextBookmark!!.url))
                    } else {
                        val bookmark = it.bookmark
                        startActivity(BookDetailActivity.createIntent(activity, null, bookmark!!.url))
                    }
                }

                setOnDeleteClick {
                    showContentsCacheDeleteDialog(it)
                }

                // After the toggle, the subject drives initData through the subscription made in
                // onCreate. An item switched back to unread then fails the finished filter and
                // drops out of the list.
                setOnChangeReadingStateClick {
                    it.toggleFinishReading(fileCacheManager)
                    listNotifyDataSetChangedSubject.notifyDataSetChanged()
                }
            }
        }

        // The footer ad layout is prepared once for each view creation; loading the ad itself
        // waits for initAd.
        adManager.setUpFooterAdLayout(context, binding.adFrame.ad)
    }

    /**
     * Both fields are passed, and one of them may be null. The confirmation comes back as
     * ConfirmedBookmarkEvent to deleteDialogObserver.
     */
    fun showContentsCacheDeleteDialog(holder: BookmarkHolder) {
        BookmarkDeleteConfirmDialog
                .newInstance(holder.bookmark, holder.aozoraTextBookmark)
                .show(fragmentManager, "")
    }

    private fun deleteCache(aozoraTextBookmark: AozoraTextBookmark?) {
        aozoraTextBookmark ?: return
        // The observer receives every confirmation, so this overload acts only while this fragment
        // is the page the user sees.
        if (!userVisibleHint) return

        // A missing cache file and a failed delete both report failure. Only a successful delete
        // removes the first row whose fileName matches, then redraws.
        val cacheFile = fileCacheManager.getExternalFile(aozoraTextBookmark.fileName)

        if (cacheFile == null) {
            Toast.makeText(activity, "しおりの削除に失敗しました。", Toast.LENGTH_SHORT).show()
        } else {
            if (!cacheFile.delete()) {
                Toast.makeText(activity, "しおりの削除に失敗しました。", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "しおりを削除しました。", Toast.LENGTH_SHORT).show()
                adapter.bookmarkList.filter { it.aozoraTextBookmark != null }
                        .filter {
                            aozoraTextBookmark.fileName == it.aozoraTextBookmark!!.fileName
                        }
                        .firstOrNull()
                        ?.let {
                            adapter.remove(it)
                            adapter.notifyDataSetChanged()
                        }
            }
        }
    }

    /**
     * This overload has no visibility check. It is called with the same event as the other
     * overload, and only one of the two receives a non-null value.
     */
    private fun deleteCache(bookmark: Bookmark?) {
        bookmark ?: return

        val contents = BookContents(contentsUrl = bookmark.contentsUrl)
        // && short-circuits, so if the contents cache is not deleted, the bookmark cache is never
        // tried and the failure toast is shown.
        if (CacheManager.deleteCache(contents) && CacheManager.deleteCache(bookmark)) {
            Toast.makeText(activity, "しおりを削除しました。", Toast.LENGTH_SHORT).show()
            // The row is matched by contentsUrl, and only the first match is removed.
            adapter.bookmarkList.filter { it.bookmark != null }
                    .filter { bookmark.contentsUrl == it.bookmark?.contentsUrl }
                    .firstOrNull()
                    ?.let {
                        adapter.remove(it)
                        adapter.notifyDataSetChanged()
                    }
        } else {
            Toast.makeText(activity, "しおりの削除に失敗しました。", Toast.LENGTH_SHORT).show()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // view may be null when the hint arrives before onCreateView, and binding would then still
        // be uninitialized.
        if (isVisibleToUser && view != null && !adapter.isEmpty) {
            adManager.initAd(binding.adFrame.ad)
        }
    }
}
