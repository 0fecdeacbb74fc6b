/*
 * Fragment that shows bookmarks in a RecyclerView through a Groupie adapter and passes user
 * actions to an injected presenter, which drives it back through the View methods. The list loads
 * in onResume and reloads when the fragment becomes visible while resumed. Deletion runs through a
 * confirm dialog whose result returns under request code 19. Ads depend on
 * NewUserPref.shouldShowNewUi().
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentFinishedListBinding
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.fragments.BaseFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist.BookmarkDeleteConfirmDialogCreator
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist.BookmarkItem
import jp.garlevio.sys1.aozora.presentation.view.groupie.AdItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * 既読にした本のしおりリスト。
 */
class FinishedListFragment : BaseFragment(), FinishedListContract.View {

    /**
     * The presenter factory takes this fragment as its view, so the presenter is built lazily on
     * first use and holds a reference back to this fragment.
     */
    val presenter: FinishedListContract.Presenter by inject { parametersOf(this) }

    val adManager: AdManager by inject()

    lateinit var binding: FragmentFinishedListBinding

    /**
     * Kept in a field because showBookmarkList rebuilds the list through it. It is set in
     * onCreateView, so the View methods must not run before that.
     */
    lateinit var adapter: GroupAdapter<ViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FinishedListFragmentCreator.read(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFinishedListBinding.inflate(inflater, container, false)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = GroupAdapter<ViewHolder>()
                .apply {
                    // Only BookmarkItem rows are forwarded, so clicks on an inserted AdItem are
                    // ignored.
                    setOnItemClickListener { item, _ ->
                        if (item is BookmarkItem) {
                            presenter.onClickBookmark(item.bookmark)
                        }
                    }
                }
                .also {
                    // Inside with, a bare adapter means the RecyclerView's property, so the
                    // qualified this is needed to fill the fragment's field.
                    this@FinishedListFragment.adapter = it
                }
            adapter = this@FinishedListFragment.adapter
        }

        // フッター広告表示/非表示
        adManager.shouldShowFooterAd(requireContext(), binding.adLayout.ad)

        // 新UIにしたら広告非表示
        if (NewUserPref.shouldShowNewUi()) {
            binding.adLayout.root.visibility = View.GONE
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        presenter.loadBookmarkList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            19 -> {
                data?.let {
                    // If data is null, nothing happens. A missing extra, or one that is not a
                    // Bookmark, throws IllegalArgumentException.
                    val bookmark = it.extras?.get("bookmark_id") as? Bookmark
                        ?: throw IllegalArgumentException("Extras don't have a value specified by key " + "bookmark_id")
                    presenter.deleteBookmark(bookmark)
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // isResumed ensures that onCreateView has already set binding and adapter, and it skips
        // reloading a page that is not on screen.
        if (isResumed && isVisibleToUser) {
            presenter.loadBookmarkList(reload = true)

            if (!NewUserPref.shouldShowNewUi()) {
                adManager.initAd(binding.adLayout.ad, AdManager.AdUnit.FinishReadFooter)
            }
        }
    }

    /* View */

    override fun showBookmarkList(viewModel: FinishedListViewModel) {
        // 「しおりがありません」を非表示にする
        binding.emptyView.emptyView.visibility = View.GONE

        adapter.clear()
        adapter.update(
            viewModel.bookmarkList.map {
                BookmarkItem(bookmark = it).also { item ->
                    item.onDeleteClick = { bookmark -> presenter.onDeleteClick(bookmark) }
                    // The delete callback passes the bookmark the item reports, while the
                    // reading-state callback always uses the item's own bookmark.
                    item.onChangeReadingStateClick = { presenter.onChangeReadingStateClick(item.bookmark) }
                }
            }
        )
        binding.progressLayout.showContent(binding.content)

        // 広告表示
        if (NewUserPref.shouldShowNewUi() && adapter.itemCount >= 4) {
            adManager.createAdViewIfNeeded(requireContext(), AdManager.AdUnit.FinishReadInner)?.let {
                adapter.add(4, AdItem(holder = it))
            }
        }
    }

    override fun showDeleteConfirmDialog(bookmark: Bookmark) {
        BookmarkDeleteConfirmDialogCreator.newBuilder(bookmark)
            .build()
            .apply {
                // Request code 19 is the one that onActivityResult matches, so a result the dialog
                // sends to its target leads to presenter.deleteBookmark.
                setTargetFragment(this@FinishedListFragment, 19)
            }
            .show(requireFragmentManager(), "")
    }

    override fun showEmpty() {
        binding.emptyView.emptyView.visibility = View.VISIBLE
        binding.progressLayout.showContent(binding.content)
        // Content is hidden after showContent, so it stays gone and only the empty view shows.
        binding.content.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressLayout.showProgress(binding.content)
    }

    override fun showError(message: String) {
    }
}
