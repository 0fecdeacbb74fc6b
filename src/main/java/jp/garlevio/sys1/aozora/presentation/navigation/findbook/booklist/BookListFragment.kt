/*
 * Shows a paged list of books for one index key in a RecyclerView and hands all loading to a
 * presenter that Koin injects with this fragment as its view. Between attach and detach the
 * fragment is registered on a context bus, so a refresh event for its own key triggers a reload.
 * Resume asks the presenter to load, and pause notifies it. The presenter answers through
 * showProgress, showContent, showError and showFooter, and the footer's callbacks ask it for the
 * next page.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist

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
import jp.garlevio.sys1.aozora.legacy.common.tools.ContextBus
import jp.garlevio.sys1.aozora.legacy.context.RefreshIndexEvent
import jp.garlevio.sys1.aozora.legacy.util.BaseFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist.item.FooterItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BookListFragment : BaseFragment(), BookListContract.View {

    /**
     * Koin resolves the presenter lazily on first use and passes this fragment as the view
     * parameter.
     */
    val presenter: BookListContract.Presenter by inject { parametersOf(this) }

    lateinit var binding: FragmentBookListBinding

    /**
     * Lateinit: onResume and onRefresh read it, so it must be assigned before resume, or they
     * throw.
     */
    lateinit var indexKey: String

    val adapter = GroupAdapter<ViewHolder>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Pairs with unregister in onDetach; if no bus is found, this fragment receives no refresh
        // events.
        ContextBus.getContextBus(context)?.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BookListFragmentCreator.read(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentBookListBinding.inflate(inflater, container, false)
        binding.recyclerView.apply {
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
        // Events for other index keys are ignored, so only the list whose key matches reloads.
        if (indexKey == event.indexKey) {
            presenter.onRefresh(requireContext(), indexKey)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume(requireContext(), indexKey)
    }

    fun openBookDetail(book: BookInfo) {
        // Reads the nullable context once so the null check holds; a detached fragment does
        // nothing.
        val context = context
        if (context != null) {
            val intent = BookDetailActivity.createIntent(context, book.bookmarkUrl)
            context.startActivity(intent)
        }
    }

    override fun showContent(viewModel: BookListViewValueModel) {
        binding.progressLayout.showContent(binding.content)
        // Clearing replaces the whole list, and any footer already added is removed with it until
        // showFooter adds one again.
        adapter.clear()
        adapter.addAll(viewModel.items)
    }

    override fun showError(e: Exception) {
        binding.progressLayout.showError(binding.content)
    }

    override fun showFooter(footerItem: FooterItem) {
        // Both footer actions request the next page for the same index key the same way.
        footerItem.setOnFooter {
            presenter.nextPage(requireContext(), indexKey)
        }
        footerItem.setOnRetry {
            presenter.nextPage(requireContext(), indexKey)
        }
        adapter.add(footerItem)
    }

    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.progressLayout.showProgress(binding.content)
    }
}
