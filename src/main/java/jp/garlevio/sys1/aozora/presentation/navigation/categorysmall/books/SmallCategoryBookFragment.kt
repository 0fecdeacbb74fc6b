/*
 * Shows the books of one classification as a list built from the paged results the view model
 * publishes. onCreate subscribes to view states and pages, then asks for the first page. Each page
 * rebuilds the adapter with book rows, ad rows between them, and a footer while more pages remain.
 * The footer's callbacks request the next page. Both observers use the fragment's lifecycle, so
 * they are only called once it has started, after onCreateView has assigned binding.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.books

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
import jp.garlevio.sys1.aozora.databinding.FragmentSmallcategorybookBinding
import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.books.SmallCategoryBookViewModel.ViewState
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.item.FooterItem
import jp.garlevio.sys1.aozora.presentation.view.groupie.AdItem
import jp.garlevio.sys1.aozora.presentation.view.groupie.BookItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmallCategoryBookFragment : Fragment() {

    companion object {
        fun newInstance(classification: Classification) =
            SmallCategoryBookFragment().apply {
                // Only the classification id goes into the arguments; the lazy classification
                // property turns it back into a Classification when first read.
                arguments = SmallCategoryBookFragmentArgs.Builder(classification.id).build().toBundle()
            }
    }

    lateinit var binding: FragmentSmallcategorybookBinding

    val args: SmallCategoryBookFragmentArgs by navArgs()
    val classification: Classification by lazy {
        Classification.withId(args.classification)
    }
    val viewModel: SmallCategoryBookViewModel by viewModel()
    val repository: BookmarkRepository by inject()
    val adManager: AdManager by inject()
    val adapter = GroupAdapter<ViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.viewState().observe(this) { viewState ->
            when (viewState) {
                is ViewState.Progress -> {
                    // A paging load leaves the layout as it is, so the rows already shown stay
                    // visible. Only a first load swaps the content for the progress view.
                    if (viewState.paging) {
                        // Nothing to do.
                    } else {
                        binding.progressLayout.showProgress(binding.content)
                    }
                }
                is ViewState.NotProgress -> {
                    binding.progressLayout.showContent(binding.content)
                }
                is ViewState.Error -> {
                    binding.progressLayout.showError(binding.content)
                }
                is ViewState.ErrorPaging -> {
                    (adapter.getItem(adapter.itemCount - 1) as? FooterItem)?.isError = true
                    // The footer is flagged as failed only when it is the last item; the full
                    // refresh redraws it in that state.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Each emission clears the adapter first, so the list shows exactly this page's
        // bookInfoList plus ads and footer, never rows left from an earlier emission.
        viewModel.itemPage().observe(this) { page ->
            adapter.clear()

            page.bookInfoList.forEachIndexed { index, bookInfo ->
                adapter.add(
                    BookItem(
                        index = index,
                        book = bookInfo,
                        bookmarkRepository = repository
                    ) {
                        startActivity(
                            BookDetailActivity.createIntent(
                                requireContext(),
                                it
                            )
                        )
                    }
                )

                // Insert an ad after the 4th item and after every 20th item.
                val row = index + 1
                // With zero-based index, row is one-based. Ads go after rows 4, 20, 40, 60 and so
                // on, but not after row 10 or 24.
                if (row == 4 || (row >= 20 && row % 20 == 0)) {
                    // An ad row is added only when a view comes back; a null result just skips
                    // that slot.
                    adManager.createAdViewIfNeeded(
                        requireContext(),
                        AdManager.AdUnit.CategorySmallInner
                    )?.let {
                        adapter.add(AdItem(holder = it))
                    }
                }
            }

            // A nextPage of -1 or less means no more pages, so no footer is added and no further
            // load can be triggered.
            if (page.nextPage > -1) {
                adapter.add(
                    FooterItem(false).apply {
                        // Both the footer and its retry action ask the view model for the next
                        // page of the same classification.
                        onFooter = {
                            viewModel.next(classification)
                        }
                        onRetry = {
                            viewModel.next(classification)
                        }
                    }
                )
            }
        }

        // The first page is requested once per fragment creation, not on each view recreation.
        viewModel.first(classification)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSmallcategorybookBinding.inflate(layoutInflater, container, false)

        // The layout starts out showing content until the first view state arrives.
        binding.progressLayout.showContent(binding.content)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            // The qualified this is needed because inside apply, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@SmallCategoryBookFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
