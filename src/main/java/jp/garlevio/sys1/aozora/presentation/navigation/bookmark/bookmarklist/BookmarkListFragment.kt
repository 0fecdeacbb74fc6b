/*
 * Shows the user's bookmarks in a Groupie list and hands loading, clicks and deletion to a
 * presenter, which is injected with this fragment as its view. The presenter answers through
 * showProgress, showBookmarkList and showEmpty, which rely on the binding and adapter set in
 * onViewCreated. A delete goes to the presenter, which asks for a confirm dialog; the dialog's
 * result returns here under request code 19 and is handed back to deleteBookmark. The list reloads
 * on each resume and each time the fragment becomes visible.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentBookmarkListBinding
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.fragments.BaseFragment
import jp.garlevio.sys1.aozora.presentation.view.groupie.AdItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BookmarkListFragment : BaseFragment(), BookmarkListContract.View {

  lateinit var binding: FragmentBookmarkListBinding

  lateinit var adapter: GroupAdapter<ViewHolder>

  val presenter: BookmarkListContract.Presenter by inject { parametersOf(this) }

  val adManager: AdManager by inject()

  /**
   * Other request codes are ignored, and a null result deletes nothing. If the "bookmark_id" extra
   * is missing or is not a Bookmark, this throws.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // 19: request code of the delete confirm dialog
    if (requestCode == 19) {
      data ?: return
      val bookmark = data.extras?.get("bookmark_id") as? Bookmark
          ?: throw IllegalArgumentException("Extras don't have a value specified by key " + "bookmark_id")
      presenter.deleteBookmark(bookmark)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
      = inflater.inflate(R.layout.fragment_bookmark_list, container, false)

  override fun onPause() {
    presenter.onPause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter.loadBookmarkList()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding = FragmentBookmarkListBinding.bind(view)
    binding.recyclerView.layoutManager = LinearLayoutManager(context)

    adapter = GroupAdapter<ViewHolder>()
    // Only BookmarkItem clicks reach the presenter, so taps on inserted ad rows do nothing.
    adapter.setOnItemClickListener { item, _ ->
      if (item is BookmarkItem) presenter.onClickBookmark(item.bookmark)
    }
    binding.recyclerView.adapter = adapter

    requireContext().run {
      val ad = binding.adLayout.ad
      adManager.shouldShowFooterAd(this, ad)
    }

    // The new UI drops the footer ad and shows an ad inside the list instead (see
    // showBookmarkList).
    if (NewUserPref.shouldShowNewUi()) {
      binding.adLayout.root.visibility = View.GONE
    }
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Skipped while the fragment is not added, since the hint can change before attachment.
    if (isAdded && isVisibleToUser) presenter.loadBookmarkList(true)
  }

  override fun showBookmarkList(viewModel: BookmarkListViewModel) {
    // Clearing first makes each call replace the list rather than append to it.
    adapter.clear()
    adapter.update(viewModel.bookmarkList.map {
      BookmarkItem(it).apply {
        onDeleteClick = { presenter.onDeleteClick(it) }
        onChangeReadingStateClick = { presenter.onChangeReadingStateClick(bookmark) }
      }
    })

    binding.emptyView.emptyView.visibility = View.GONE
    binding.progressLayout.showContent(binding.content)

    if (NewUserPref.shouldShowNewUi()) {
      // With 6 bookmarks the ad goes in at index 4, after the fourth one. With 3 there is no ad,
      // and a null ad view adds nothing.
      if (adapter.itemCount >= 4) {
        requireContext().run {
          adManager.createAdViewIfNeeded(this, AdManager.AdUnit.BookmarkInner)
              ?.let { adapter.add(4, AdItem(it)) }
        }
      }
    } else {
      // The old UI fills the footer ad only while the fragment is visible.
      if (userVisibleHint) adManager.initAd(binding.adLayout.ad, AdManager.AdUnit.BookmarkFooter)
    }
  }

  override fun showDeleteConfirmDialog(bookmark: Bookmark) {
    with(BookmarkDeleteConfirmDialogCreator.newBuilder(bookmark).build()) {
      // Targeting this fragment with code 19 sends the dialog's result to onActivityResult.
      setTargetFragment(this@BookmarkListFragment, 19)
      show(this@BookmarkListFragment.parentFragmentManager, "")
    }
  }

  override fun showEmpty() {
    binding.emptyView.emptyView.visibility = View.VISIBLE
    binding.progressLayout.showContent(binding.content)
    // Content is hidden after showContent so that only the empty view stays visible.
    binding.content.visibility = View.GONE
  }

  override fun showError(message: String) {
  }

  override fun showProgress() {
    binding.progressLayout.showProgress(binding.content)
  }

}
