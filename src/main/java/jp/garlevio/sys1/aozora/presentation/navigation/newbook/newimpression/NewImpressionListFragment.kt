/*
 * Shows a paged list of new impressions, with a footer for further loading and a progress layout
 * that switches between loading, content and error views. onCreate calls
 * NewImpressionListFragmentCreator.read and builds the adapter. onViewCreated binds the view,
 * attaches the adapter and starts two coroutines tied to the view's lifecycle: one feeds the view
 * model's paging data into the adapter, the other maps the refresh state onto the progress layout.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.paging.LoadState
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.FragmentNewImpressionListBinding
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NewImpressionListFragment : Fragment() {

    internal lateinit var binding: FragmentNewImpressionListBinding

    private val viewModel: NewImpressionListViewModel by viewModel()

    lateinit var adapter: NewImpressionAdapter

    private val itemExpandHelper: ItemExpandHelper by inject()

    private val likeHelper: LikeHelper by inject { parametersOf(lifecycleScope) }

    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewImpressionListFragmentCreator.read(this)

        // The adapter is built once per fragment, not per view. Tapping an item opens the book
        // detail screen for that item's bookmark URL.
        adapter = NewImpressionAdapter(itemExpandHelper, likeHelper) {
            val intent =
                BookDetailActivity.createIntent(requireActivity(), it.bookInfo.bookmarkUrl)
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_impression_list, null)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it here unhooks the old RecyclerView before a
        // new view is created.
        binding.listView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = bind(view)

        binding.listView.layoutManager = LinearLayoutManager(context)
        // The footer adapter follows only the append load state. The first load is shown by the
        // progress layout below.
        binding.listView.adapter = adapter.withLoadStateFooter(
            NewImpressionLoadStateAdapter(adapter)
        )

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only the refresh state is checked. For example, an error while loading the second
            // page leaves the content visible.
            adapter.loadStateFlow.collectLatest { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        binding.progressLayout.showProgress(binding.content)
                    }
                    is LoadState.NotLoading -> {
                        binding.progressLayout.showContent(binding.content)
                    }
                    is LoadState.Error -> {
                        binding.progressLayout.showError(binding.content) {
                            // Retrying reloads the list from its first page.
                            adapter.refresh()
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses this collection while the view is stopped and resumes it on
            // restart.
            viewModel.newImpressionItemPager.collect {
                adapter.submitData(it)
            }
        }
    }
}
