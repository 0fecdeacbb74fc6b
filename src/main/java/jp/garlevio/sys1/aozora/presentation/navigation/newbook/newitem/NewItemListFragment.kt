/*
 * Shows a paged list of newly published books with ad rows mixed in. The view model's state flow
 * is collected from attach, the view is bound and loading starts in onViewCreated, and every state
 * goes through updateViewState. The adapter's footer callback asks for the next page until
 * nextPage drops to -1. On success, only books not yet in the adapter are appended, numbered on
 * from the last one, followed by ad rows; the first batch places its ads through initAd.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newitem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentNewItemListBinding
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.view.adapters.BookWithPublishDateListAdapter
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewItemListFragment : Fragment() {

    /**
     * Set in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentNewItemListBinding

    private val viewModel by viewModel<NewItemListViewModel>()

    private val adapter by inject<BookWithPublishDateListAdapter>()

    private val adManager by inject<AdManager>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_new_item_list, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Collection runs only while the fragment is at least STARTED, which comes after
        // onViewCreated, so binding is set whenever updateViewState touches it.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                updateViewState(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        setupUi()
        lifecycleScope.launch {
            viewModel.start()
        }
    }

    override fun onDestroyView() {
        // The injected adapter outlives the view, so the RecyclerView is detached from it before
        // the view goes away.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupUi() {
        // The footer row is the paging trigger.
        adapter.footer = {
            reloadIfAvailable()
        }
        binding.recyclerView.adapter = AlphaInAnimationAdapter(adapter)

        adapter.onClick = { item ->
            requireContext().startActivity(
                BookDetailActivity.createIntent(requireContext(), item)
            )
        }

        adManager.shouldShowFooterAd(requireContext(), binding.ad)
        // The footer ad is requested first and then hidden when the new UI is on.
        if (NewUserPref.shouldShowNewUi()) {
            binding.ad.visibility = View.GONE
        }

        // Renders the current state at once, so a re-created view shows books already loaded
        // without waiting for a new emission.
        updateViewState(viewModel.state.value)
    }

    private fun reloadIfAvailable() {
        val state = viewModel.state.value
        // An empty list means the first page has not arrived, so the footer does nothing.
        if (state.bookInfoList.isEmpty()) {
            return
        }
        // nextPage of -1 marks that no further page exists.
        if (state.nextPage > -1) {
            viewModel.next()
        } else {
            hideFooter()
        }
    }

    private fun hideFooter() {}

    internal fun updateViewState(state: ViewState) {

        // Errors are checked before loading, so an error wins even while loading is set.
        when {
            state.error != null -> {
                // A full-screen error only when nothing is shown yet; otherwise only the adapter
                // is told, and the loaded books stay put.
                if (state.bookInfoList.isEmpty()) {
                    binding.progressLayout.showError(binding.content)
                } else {
                    adapter.onError()
                }
            }

            state.loading -> {
                binding.progressLayout.showProgress(binding.content)
            }

            state.error != null -> {
                binding.progressLayout.showError(binding.content)
            }

            else -> {
                adapter.onSuccess()
                // The adapter holds a footer row and ad rows besides the books
                val itemCount = adapter.itemCount - 1
                // Example: 20 books, 2 ads and the footer give itemCount 23, so 22 rows, minus 2
                // ads, is 20 books; with 40 books in state, the last 20 are added and numbered 21
                // to 40.
                val realItemCount =
                    itemCount - adapter.items.count { it.adHolder != null }
                // Equal counts mean nothing is new, so re-emitting the same list adds no rows.
                if (state.bookInfoList.size != realItemCount) {
                    adapter.addAll(
                        state.bookInfoList.takeLast(state.bookInfoList.size - realItemCount)
                            .mapIndexed { i, book ->
                                BookWithPublishDateListAdapter.Contents(
                                    BookWithPublishDateListAdapter.BookInfoHolder(
                                        i + realItemCount + 1, book
                                    )
                                )
                            })
                    // The first batch gets its ads from initAd; each later batch gets one ad
                    // appended after its books.
                    if (realItemCount == 0) {
                        initAd()
                    } else {
                        adManager.createAdViewIfNeeded(
                            requireContext(),
                            AdManager.AdUnit.NewItemListInner
                        )?.let {
                            adapter.items.add(
                                BookWithPublishDateListAdapter.Contents(adHolder = it)
                            )
                        }
                    }
                    // Items were changed directly, so the whole list is refreshed.
                    adapter.notifyDataSetChanged()
                }
                binding.progressLayout.showContent(binding.content)
            }
        }
    }

    /**
     * On the first load, puts one ad at index 4 (after four books) unless an ad is already there,
     * and one at the end; the footer ad is set up only when the new UI is off.
     */
    fun initAd() {
        if (!adapter.isEmpty()) {
            val adInfo = adManager.createAdViewIfNeeded(
                requireContext(),
                AdManager.AdUnit.NewItemListInner
            )
            if (adInfo != null && adapter.items.getOrNull(4)?.adHolder == null) {
                adapter.items.add(
                    4,
                    BookWithPublishDateListAdapter.Contents(adHolder = adInfo)
                )
            }
            val adInfo2 = adManager.createAdViewIfNeeded(
                requireContext(),
                AdManager.AdUnit.NewItemListInner
            )
            if (adInfo2 != null) {
                adapter.items.add(
                    BookWithPublishDateListAdapter.Contents(adHolder = adInfo2)
                )
            }
        }
        if (!NewUserPref.shouldShowNewUi()) {
            adManager.initAd(binding.ad, AdManager.AdUnit.NewItemListFooter)
        }
    }
}
