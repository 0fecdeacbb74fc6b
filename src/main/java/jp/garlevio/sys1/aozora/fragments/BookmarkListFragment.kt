/*
 * Lists the user's unfinished bookmarks from two sources and lets the user open, delete, or change
 * the reading state of each one, with a footer ad below the list. Both onResume and every event
 * from listNotifyDataSetChangedSubject call initData. initData clears the list, wraps both sources
 * in BookmarkHolders, compares them by date, and passes the result to showContent or showEmpty.
 * The field bookmarks is kept in step with the adapter so that a deletion can tell when the list
 * has become empty. A delete goes through a confirm dialog, whose answer reaches
 * deleteDialogObserver; the observer is registered in onAttach and unregistered in onDetach.
 */
package jp.garlevio.sys1.aozora.fragments

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.crashlytics.android.Crashlytics
import com.squareup.otto.Subscribe
import com.miderix.aozora.api.api.model.BookInfo
import javax.inject.Inject
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.activities.BookDetailActivity
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.FragmentBookmarkBinding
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
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.Subscriptions

class BookmarkListFragment : BaseFragment() {

    /**
     * Mirrors the adapter's items. It is filled only by showContent and trimmed by both
     * deleteCache overloads, and it decides whether to show the empty view and whether
     * setUserVisibleHint starts the ad.
     */
    var bookmarks: ArrayList<BookmarkListAdapter.BookmarkHolder> = ArrayList()
    @Inject lateinit var bookmarkObservable: BookmarkObservable
    @Inject lateinit var aozoraTextBookmarkObservable: AozoraTextBookmarkObservable
    @Inject lateinit var fileCacheManager: FileCacheManager
    @Inject lateinit var adapter: BookmarkListAdapter
    @Inject lateinit var adManager: AdManager
    @Inject lateinit var listNotifyDataSetChangedSubject: ListNotifyDataSetChangedSubject

    /**
     * Holds the subscription from onCreate until onDestroy unsubscribes it.
     */
    var subscription: Subscription = Subscriptions.empty()
    lateinit var emptyView: View
    lateinit var binding: FragmentBookmarkBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating with a null root means the XML root's layout params are not resolved against
        // the container.
        return inflater.inflate(R.layout.fragment_bookmark, null)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every UI method reads binding, so it must be set here before setupUi, and before
        // onResume calls initData.
        binding = bind(view) as FragmentBookmarkBinding
        emptyView = view!!.findViewById(R.id.empty_view)

        setupUi()
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
        // Each notification reloads the whole list, including the one sent after a reading-state
        // toggle in setupUi.
        subscription = listNotifyDataSetChangedSubject.asObservable().c {
            initData()
        }
    }

    override fun onDestroy() {
        subscription.unsubscribe()
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt every time the fragment resumes, so it reflects the stored bookmarks
        // each time it returns to the foreground.
        initData()
    }

    /**
     * Both adapter and bookmarks are cleared before reloading, because showContent only appends
     * and repeated calls would otherwise duplicate rows.
     */
    fun initData() {
        binding.progressLayout.showProgress(binding.content)

        adapter.clear()
        bookmarks.clear()

        // The lambda is true for bookmarks whose isFinish is false; each passing item is wrapped
        // in a holder, as is done with isFinishReading on the text bookmarks below.
        val bookmarkHolderObservable = bookmarkObservable.create().b { it.isFinish.not() }.d { BookmarkListAdapter.BookmarkHolder(it) }

        val aozoraTextBookmarkHolderObservable =
                aozoraTextBookmarkObservable.create().b { it.isFinishReading.not() }.d { BookmarkListAdapter.BookmarkHolder(it) }


        Observable.a(bookmarkHolderObservable, aozoraTextBookmarkHolderObservable)
                .a(AndroidSchedulers.a())
                .a { holder, holder1 ->
                    val date1 = if (holder.bookmark != null) holder.bookmark?.date ?: 0L else if (holder.aozoraTextBookmark != null) holder.aozoraTextBookmark!!.saveDate else 0L
                    val date2 = if (holder1.bookmark != null) holder1.bookmark?.date ?: 0L else if (holder1.aozoraTextBookmark != null) holder1.aozoraTextBookmark!!.saveDate else 0L
                    // newest first
                    -when {
                        date1 < date2 -> -1
                        date1 == date2 -> 0
                        else -> 1
                    }
                }
                .a({ pairList ->
                    if (pairList.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent(pairList)
                    }
                }, { throwable -> Crashlytics.a(throwable) })


    }

    /**
     * Appends to both lists, relying on initData having cleared them, and hides the empty view
     * that an earlier showEmpty may have shown. The ad starts only when the fragment is visible
     * and the adapter has items.
     */
    fun showContent(bookmarkHolders: List<BookmarkListAdapter.BookmarkHolder>) {
        adapter.addAll(bookmarkHolders)
        bookmarks.addAll(bookmarkHolders)
        binding.emptyView.emptyView.gone()
        binding.progressLayout.showContent(binding.content)
        if (userVisibleHint && !adapter.isEmpty()) {
            adManager.initAd(binding.adLayout.ad)
        }
    }

    fun showEmpty() {
        // The progress layout is switched to content first so the spinner stops, then the content
        // is hidden and the empty view shown.
        binding.progressLayout.showContent(binding.content)
        binding.content.gone()
        binding.emptyView.emptyView.visible()
    }

    private fun setupUi() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter.apply {
            setOnClick { holder ->
                val url = if (holder.aozoraTextBookmark != null) holder.aozoraTextBookmark!!.url else holder.bookmark!!.url
                val intent = BookDetailActivity.createIntent(activity, null as BookInfo?, url)
                startActivity(intent)
            }

            setOnDeleteClick { showContentsCacheDeleteDialog(it) }

            setOnChangeReadingStateClick { holder ->
                holder.toggleFinishReading(fileCacheManager)
                listNotifyDataSetChangedSubject.notifyDataSetChanged()
            }

        }

        adManager.setUpFooterAdLayout(context, binding.adLayout.ad)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Registration happens here and is undone in onDetach, so the dialog observer only
        // receives events while the fragment is attached.
        ContextBus.getContextBus(context).a(this)
        DialogFragmentBase.register(context, deleteDialogObserver)
    }

    override fun onDetach() {
        ContextBus.getContextBus(activity).b(this)
        DialogFragmentBase.unregister(activity, deleteDialogObserver)
        super.onDetach()
    }

    /**
     * Receives the delete dialog's events under the key "delete bookmark". confirmed calls both
     * overloads, and each returns on null, so only the bookmark kind the dialog carried is
     * deleted.
     */
    internal var deleteDialogObserver: Observer = object : Observer {

        override fun key(): String {
            return "delete bookmark"
        }

        @Subscribe fun confirmed(event: BookmarkDeleteConfirmDialog.ConfirmedBookmarkEvent) {
            deleteCache(event.bookmark)
            deleteCache(event.aozoraTextBookmark)
        }

        @Subscribe fun canceled(event: BookmarkDeleteConfirmDialog.CancelEvent) {
        }
    }

    fun showContentsCacheDeleteDialog(holder: BookmarkListAdapter.BookmarkHolder) {
        BookmarkDeleteConfirmDialog.newInstance(holder.bookmark, holder.aozoraTextBookmark).show(fragmentManager, "")
    }

    private fun deleteCache(bookmark: AozoraTextBookmark?) {
        // Deletion is skipped when the fragment is not visible to the user.
        if (bookmark == null || !userVisibleHint) {
            return
        }
        val fileName = bookmark.fileName
        val externalFile = fileCacheManager.getExternalFile(fileName)
        // A missing file and a failed delete show the same failure toast.
        if (externalFile == null) {
            Toast.makeText(activity, "しおりの削除に失敗しました。", Toast.LENGTH_SHORT).show()
            return
        }
        if (!externalFile.delete()) {
            Toast.makeText(activity, "しおりの削除に失敗しました。", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(activity, "しおりを削除しました。", Toast.LENGTH_SHORT).show()
        adapter.apply {
            // Matches on fileName and takes the first holder found. That holder is removed from
            // both the adapter and bookmarks, and showEmpty runs once none remain.
            val deleteBookmark = bookmarkList.filter { it.aozoraTextBookmark != null }
                    .filter { bookmark.fileName == it.aozoraTextBookmark!!.fileName }
                    .firstOrNull()

            if (deleteBookmark != null) {
                remove(deleteBookmark)
                this@BookmarkListFragment.bookmarks.remove(deleteBookmark)
                notifyDataSetChanged()
                if (this@BookmarkListFragment.bookmarks.isEmpty()) {
                    this@BookmarkListFragment.showEmpty()
                }
            }

        }
    }

    private fun deleteCache(bookmark: Bookmark?) {
        if (bookmark != null) {
            val bookContents = BookContents(bookmark.contentsUrl)
            // Because || short-circuits, the bookmark itself is deleted only after its contents
            // cache was deleted successfully; either failure shows the failure toast.
            if (!CacheManager.deleteCache(bookContents) || !CacheManager.deleteCache(bookmark)) {
                Toast.makeText(activity, "しおりの削除に失敗しました。", Toast.LENGTH_SHORT).show()
                return
            }
            Toast.makeText(getActivity(), "しおりを削除しました。", Toast.LENGTH_SHORT).show()
            adapter.apply {
                // Rows are matched by contentsUrl, removed the same way as in the text-bookmark
                // overload.
                val deleteBookmark = bookmarkList.filter { it.bookmark != null }
                        .filter { bookmark.contentsUrl == it.bookmark?.contentsUrl }
                        .firstOrNull()

                if (deleteBookmark != null) {
                    remove(deleteBookmark)
                    this@BookmarkListFragment.bookmarks.remove(deleteBookmark)
                    notifyDataSetChanged()
                    if (this@BookmarkListFragment.bookmarks.isEmpty()) {
                        this@BookmarkListFragment.showEmpty()
                    }
                }
            }

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Starts the ad when the page becomes visible and at least one bookmark is loaded,
        // mirroring the check in showContent.
        if (isVisibleToUser && !bookmarks.isEmpty()) {
            adManager.initAd(binding.adLayout.ad)
        }
    }
}
