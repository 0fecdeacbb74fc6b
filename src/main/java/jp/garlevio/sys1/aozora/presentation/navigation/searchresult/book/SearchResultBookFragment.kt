/*
 * Shows the book results of a search driven by the query LiveData given to the constructor. In
 * onCreate it observes the view model's view state and the result of searchBook(query), switching
 * progressLayout between progress, empty, content and error views and filling a Groupie adapter
 * with one BookItem per book. onCreateView inflates the binding, and onViewCreated attaches that
 * adapter to the RecyclerView.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.searchresult.book

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import jp.garlevio.sys1.aozora.databinding.ActivityBookSearchBinding
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.searchresult.SearchResultViewModel
import jp.garlevio.sys1.aozora.presentation.util.extensions.observe
import jp.garlevio.sys1.aozora.presentation.view.groupie.BookItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The query arrives through the constructor rather than fragment arguments; this annotation
 * suppresses the lint check that flags such constructors.
 */
@SuppressLint("ValidFragment")
class SearchResultBookFragment(val query: LiveData<String>) : Fragment() {

    lateinit var binding: ActivityBookSearchBinding
    private val viewModel: SearchResultViewModel by viewModel()
    private val bookmarkRepository: BookmarkRepository by inject()
    /**
     * Created once per fragment instance, so the same adapter is re-attached each time the view is
     * recreated.
     */
    private val adapter: GroupAdapter<ViewHolder> = GroupAdapter<ViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only PROGRESS changes the layout here; the other states leave whatever the search
        // observer last showed.
        viewModel.viewState().observe(this) {
            when (it) {
                SearchResultViewModel.ViewState.PROGRESS -> binding.progressLayout.showProgress(binding.content)

                else -> {
                    // NOP
                }
            }
        }

        viewModel.searchBook(query).observe(this) runLet@{
            if (it.isSuccess) {
                // A success carrying a null list is ignored and the current screen is kept.
                val bookInfoList = it.getOrNull() ?: return@runLet
                // Clearing first means an empty result leaves no rows from an earlier query.
                adapter.clear()
                if (bookInfoList.isEmpty()) {
                    binding.progressLayout.showContent(binding.emptyView.emptyView)
                    binding.content.visibility = View.GONE
                } else {
                    binding.emptyView.emptyView.visibility = View.GONE
                    binding.progressLayout.showContent(binding.content)

                    // Each item gets its position as index; a click opens the detail screen for
                    // that book's bookmarkUrl.
                    adapter.update(bookInfoList.mapIndexed { i, bookInfo ->
                        BookItem(
                            index = i,
                            book = bookInfo,
                            bookmarkRepository = bookmarkRepository,
                            onClick = {
                                startActivity(
                                    BookDetailActivity.createIntent(
                                        requireContext(),
                                        it.bookmarkUrl
                                    )
                                )
                            })
                    })
                }
            } else {
                // Any failed Result shows the error view in place of the list.
                binding.progressLayout.showError(binding.content)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityBookSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
