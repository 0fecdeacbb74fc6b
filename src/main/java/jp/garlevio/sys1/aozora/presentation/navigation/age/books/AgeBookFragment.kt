/*
 * Lists the books for the age passed in the navigation arguments and reacts to two LiveData
 * streams from the view model. The view-state stream switches the progress layout between
 * progress, content and error. A separate paging error instead marks the list footer as failed.
 * Each item page clears the adapter and rebuilds it: an age header, the books with ads placed
 * among them, and a footer that asks for the next page. The first page is requested in onCreate.
 * The adapter is attached to the RecyclerView in onViewCreated.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.age.books

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentAgeBookBinding
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.item.FooterItem
import jp.garlevio.sys1.aozora.presentation.view.groupie.AdItem
import jp.garlevio.sys1.aozora.presentation.view.groupie.BookItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgeBookFragment : Fragment() {

    lateinit var binding: FragmentAgeBookBinding

    val viewModel by viewModel<AgeBookViewModel>()
    val repository by inject<BookmarkRepository>()
    val adManager by inject<AdManager>()

    val adapter = GroupAdapter<ViewHolder>()

    val args by navArgs<AgeBookFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.viewState().observe(this) {
            when (it) {
                is AgeBookViewModel.ViewState.Progress -> {
                    // While a further page loads, the list stays visible rather than being covered
                    // by the progress view.
                    if (!it.paging) {
                        binding.progressLayout.showProgress(binding.content)
                    }
                }
                is AgeBookViewModel.ViewState.NotProgress -> {
                    binding.progressLayout.showContent(binding.content)
                }
                is AgeBookViewModel.ViewState.Error -> {
                    binding.progressLayout.showError(binding.content)
                }
                is AgeBookViewModel.ViewState.ErrorPaging -> {
                    // The footer is expected in the last slot because itemPage appends it after
                    // every book; if the last item isn't a FooterItem, nothing changes.
                    val footer = adapter.getItem(adapter.itemCount - 1) as? FooterItem
                    footer?.isError = true

                    adapter.notifyDataSetChanged()
                }
            }
        }

        // The adapter is cleared first, so the list shows exactly this page's bookInfoList and
        // never keeps older items.
        viewModel.itemPage().observe(this) { itemPage ->
            adapter.clear()
            adapter.add(AgeWikipediaItem(requireContext(), args.age))
            itemPage.bookInfoList.forEachIndexed { index, bookInfo ->
                adapter.add(BookItem(index, bookInfo, repository, showFirstAppearance = true) {
                    startActivity(BookDetailActivity.createIntent(requireContext(), it))
                })

                // An ad goes after the 4th book and after every 20th one
                with(index + 1) {
                    // Since && binds tighter than ||, index 3 (4th book) and indexes 19 and 39
                    // (20th and 40th) get ads, while index 9 (10th) does not.
                    if (this == 4 || this >= 20 && this % 20 == 0) {
                        // A null ad view means no ad item is added.
                        adManager.createAdViewIfNeeded(requireContext(), AdManager.AdUnit.AgeBookListInnter)?.let {
                            adapter.add(AdItem(it))
                        }
                    }
                }
            }

            // A nextPage of -1 or less adds no footer, which ends paging.
            if (itemPage.nextPage > -1) {
                val footer = FooterItem(isError = false).apply {
                    // Reaching the footer and retrying after an error both load the next page for
                    // the same age.
                    onFooter = { viewModel.next(args.age) }
                    onRetry = { viewModel.next(args.age) }
                }

                adapter.add(footer)
            }
        }

        viewModel.first(args.age)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAgeBookBinding.inflate(inflater, container, false).apply {
            // The layout starts in the content state until the view model reports otherwise.
            progressLayout.showContent(content)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            // The this@AgeBookFragment qualifier is needed because, inside apply, a bare adapter
            // refers to the RecyclerView's own property.
            adapter = this@AgeBookFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
