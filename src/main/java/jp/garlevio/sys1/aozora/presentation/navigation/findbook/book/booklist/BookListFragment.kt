/*
 * Shows a paged list of books for one index key and hands all loading to a presenter that receives
 * this fragment as its view. The presenter drives the screen through showProgress, showContent,
 * showError and showFooter; showContent replaces the whole list, and showFooter appends a footer
 * whose callbacks ask for the next page. Between attach and detach the fragment listens on a
 * context-scoped event bus and reloads when a refresh event names its own key. indexKey has to be
 * set in onCreate before onResume or a refresh event reads it.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.otto.Subscribe
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import jp.garlevio.sys1.aozora.databinding.FragmentBookListBinding
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.legacy.context.RefreshIndexEvent
import jp.garlevio.sys1.aozora.fragments.BaseFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.item.FooterItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BookListFragment : BaseFragment(), BookListContract.View {

  /**
   * The fragment is passed as the first injection parameter, which the factory reads as the view;
   * the presenter is created lazily on first access.
   */
  val presenter by inject<BookListContract.Presenter> { parametersOf(this) }

  lateinit var binding: FragmentBookListBinding

  val adapter = GroupAdapter<ViewHolder>()

  lateinit var indexKey: String

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ContextBus.getContextBus(context)?.register(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // indexKey is lateinit and is not assigned anywhere else in this class, so this call must set
    // it; otherwise reading it in onResume or onRefresh throws.
    BookListFragmentCreator.read(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {

    binding = FragmentBookListBinding.inflate(inflater, container, false)
    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(this@BookListFragment.context)
      adapter = this@BookListFragment.adapter
    }
    return binding.root
  }

  override fun onDetach() {
    super.onDetach()
    ContextBus.getContextBus(context)?.unregister(this)
  }

  override fun onPause() {
    presenter.onPause()
    super.onPause()
  }

  @Subscribe
  fun onRefresh(event: RefreshIndexEvent) {
    // Fragments for other keys ignore the event.
    if (indexKey == event.indexKey) {
      presenter.onRefresh(requireContext(), indexKey)
    }
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume(requireContext(), indexKey)
  }

  fun openBookDetail(book: BookInfo) {
    context?.let { context ->
      val intent = BookDetailActivity.createIntent(context, book.bookmarkUrl)
      context.startActivity(intent)
    }
  }

  override fun showContent(viewModel: BookListViewValueModel) {
    binding.progressLayout.showContent(binding.content)
    // Clearing first also removes any footer from an earlier page, so at most the new items plus a
    // later footer remain.
    adapter.clear()
    adapter.addAll(viewModel.items)
  }

  override fun showError(e: Exception) {
    binding.progressLayout.showError(binding.content)
  }

  override fun showFooter(footerItem: FooterItem) {
    // Reaching the footer and pressing retry do the same thing: request the next page for this
    // key.
    footerItem.onFooter = {
      presenter.nextPage(requireContext(), indexKey)
    }
    footerItem.onRetry = {
      presenter.nextPage(requireContext(), indexKey)
    }
    adapter.add(footerItem)
  }

  override fun showProgress() {
    binding.progressLayout.visibility = View.VISIBLE
    binding.progressLayout.showProgress(binding.content)
  }
}
