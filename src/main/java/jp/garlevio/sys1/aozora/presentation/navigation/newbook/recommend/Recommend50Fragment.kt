/*
 * Shows the recommended books as a list, drawing each state from Recommend50ViewModel as Groupie
 * items, and a tap on a row opens BookDetailActivity for that book's bookmarkUrl. onViewCreated
 * binds the layout, attaches the adapter and starts a load. The collector then redraws the list,
 * or shows an error whose retry loads again. When there are enough books, an ad from AdManager is
 * placed inside the list.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentRecommendBinding
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.view.groupie.AdItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class Recommend50Fragment : Fragment() {

    private lateinit var binding: FragmentRecommendBinding

    private val adapter = GroupAdapter<ViewHolder>()

    private val viewModel by viewModel<Recommend50ViewModel>()

    private val adManager by inject<AdManager>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collecting from onCreate means every StateFlow value, including the latest one replayed
        // after the view is recreated, is drawn into the current binding. Collection waits for
        // STARTED, which comes after onViewCreated has set the binding.
        lifecycleScope.launchWhenStarted {
            viewModel.viewState.collect { state ->
                if (state.error) {
                    binding.progressLayout.showError(binding.content) { viewModel.loadRecommendBooks() }
                } else {
                    // Clearing first turns each state into a full rebuild, so no rows or ad from
                    // an earlier state are left behind.
                    adapter.clear()
                    adapter.update(state.recommendBooks.mapIndexed { index, model ->
                        RecommendItem(index, model) {
                            startActivity(BookDetailActivity.createIntent(requireContext(), it.bookmarkUrl))
                        }
                    })
                    // The ad needs more than seven rows: with 10 books it goes in at index 7 and
                    // moves the eighth book to index 8, while with 7 or fewer books no ad is
                    // added.
                    if (adapter.itemCount > FIRST_LIST_POSITION) {
                        val adView = adManager.createAdViewIfNeeded(requireContext(), AdManager.AdUnit.Recommend50Inner)
                        // A null adView leaves the list with books only, and the AdItem check
                        // keeps a second ad out of position 7.
                        if (adView != null && adapter.getGroupAtAdapterPosition(FIRST_LIST_POSITION) !is AdItem) {
                            adapter.add(FIRST_LIST_POSITION, AdItem(adView))
                        }
                    }
                    binding.progressLayout.showContent(binding.content)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recommend, container, false)

    /**
     * The adapter is a fragment field that outlives the view, so it is emptied and detached here
     * to let the destroyed RecyclerView go.
     */
    override fun onDestroyView() {
        adapter.clear()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        viewModel.loadRecommendBooks()
    }

    companion object {
        const val FIRST_LIST_POSITION = 7
    }
}
