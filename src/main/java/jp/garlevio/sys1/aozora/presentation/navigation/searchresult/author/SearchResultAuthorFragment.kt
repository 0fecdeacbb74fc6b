/*
 * Lists the authors matching a search query, switching between progress, empty, error and list
 * displays. In onCreate the fragment passes its query LiveData to SearchResultViewModel and
 * observes both the view state and the search result. The result observer rebuilds the adapter
 * field, which onViewCreated attaches to the RecyclerView. Both observers write through binding,
 * which onCreateView assigns. Tapping an author opens AuthorBookListActivity with that author's
 * name and id.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.searchresult.author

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
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorSearchBinding
import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist.AuthorBookListActivity
import jp.garlevio.sys1.aozora.presentation.navigation.searchresult.SearchResultViewModel
import jp.garlevio.sys1.aozora.presentation.util.extensions.observe
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout
import jp.garlevio.sys1.aozora.presentation.view.groupie.AuthorItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment of author search result.
 * Searches authors matching the query, and switches display based on its result.
 */
@SuppressLint("ValidFragment")
class SearchResultAuthorFragment(val query: LiveData<String>) : Fragment() {

    lateinit var binding: ActivityAuthorSearchBinding
    val viewModel by viewModel<SearchResultViewModel>()
    /**
     * Created with the fragment, so items set by the result observer are kept in this one adapter
     * and shown once onViewCreated attaches it.
     */
    val adapter = GroupAdapter<ViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.viewState().observe(this) { viewState ->
            when (viewState) {
                // Only PROGRESS is handled here; the other states change nothing, and the search
                // result observer sets the content, empty or error display.
                SearchResultViewModel.ViewState.PROGRESS -> binding.progressLayout.showProgress(binding.content)
                else -> Unit
            }
        }

        viewModel.searchAuthor(query).observe(this) { authorsResult: Result<List<AuthorInfo>?> ->
            if (authorsResult.isSuccess) {
                // A successful but null result returns early and leaves the current list and
                // display as they are.
                val authors = authorsResult.getOrNull() ?: return@observe

                // Cleared before each branch so an empty result also removes authors from an
                // earlier search.
                adapter.clear()
                if (authors.isEmpty()) {
                    binding.progressLayout.showContent(binding.emptyView.emptyView)
                    // Empty result: the empty view is shown and the list is hidden.
                    binding.content.visibility = View.GONE
                } else {
                    binding.emptyView.emptyView.visibility = View.GONE
                    binding.progressLayout.showContent(binding.content)

                    adapter.update(authors.map { authorInfo ->
                        AuthorItem(authorInfo) { clickedAuthor ->
                            startActivity(AuthorBookListActivity.createIntent(
                                    requireContext(), clickedAuthor.authorName, clickedAuthor.authorId))
                        }
                    })
                }
            } else {
                // On a failed search the error display is shown in place of the list.
                binding.progressLayout.showError(binding.content)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ActivityAuthorSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
