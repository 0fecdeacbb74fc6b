/*
 * Lists the user's unpublished impressions in a ListView, newest update first. onViewCreated binds
 * the view; onActivityCreated then attaches the injected adapter once and calls setupUi. setupUi
 * refills the adapter from UserImpressionObservable inside lifecycleScope while the progress
 * layout switches between progress, content and error. Tapping a row opens that book's detail
 * screen and reloads the list on return.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.userimpressions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.FragmentUserImpressionListBinding
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.legacy.ui.impressions.ImpressionsActivity
import jp.garlevio.sys1.aozora.fragments.BaseFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.view.adapters.UserImpressionViewAdapter
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UserDraftImpressionListFragment : BaseFragment() {

    val userImpressionObservable: UserImpressionObservable by inject()
    val adapter: UserImpressionViewAdapter by inject { parametersOf(lifecycleScope) }

    lateinit var binding: FragmentUserImpressionListBinding

    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserDraftImpressionListFragmentCreator.read(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_user_impression_list, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned here, before onActivityCreated runs setupListView and setupUi, which
        // both read this lateinit field.
        binding = bind(view)
        binding.emptyView.openImpressionButton.setOnClickListener { openImpressions() }
    }

    fun openImpressions() {
        val intent = ImpressionsActivity.createIntent(requireContext())
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupListView()
        setupUi()
    }

    private fun setupListView() {
        // An attached adapter means setup already ran, so a repeated onActivityCreated keeps the
        // existing adapter, empty view and click listener.
        if (binding.listView.adapter != null) return
        binding.listView.adapter = adapter
        // ListView shows this view, holding the button wired in onViewCreated, whenever the
        // adapter has no items.
        binding.listView.emptyView = binding.emptyView.root
        binding.listView.setOnItemClickListener { _, _, pos, _ ->
            val info = this.adapter.getItem(pos) as ImpressionInfoProxy
            // The row's bookmarkUrl picks the book that BookDetailActivity shows; it opens under
            // request code 10.
            val intent = BookDetailActivity.createIntent(requireContext(), info.bookmarkUrl)
            // reload the drafts when returning from the book detail screen
            startActivityForResult(intent, 10) { _, _ -> setupUi() }
        }
    }

    private fun setupUi() {
        // Clearing first makes a reload replace the rows instead of appending them again.
        adapter.clear()
        binding.progressLayout.showProgress(binding.content)
        lifecycleScope.launch {
            try {
                // Keeps impressions whose isPublish is false and sorts by updatedAt descending:
                // drafts updated at 5 and 9 list the one at 9 first.
                val infoList = userImpressionObservable.all()
                        .filter { !it.impression.isPublish }
                        .toList()
                        .sortedWith(Comparator { o1, o2 ->
                            o2.impression.updatedAt.compareTo(o1.impression.updatedAt)
                        })

                infoList.forEach {
                    adapter.add(it)
                }
                binding.progressLayout.showContent(binding.content)
            } catch (e: Exception) {
                // An exception thrown before any add leaves the cleared list empty behind the
                // error state.
                binding.progressLayout.showError(binding.content)
            }

        }
    }

    /**
     * A null Long maps to 0; otherwise the value is converted to Int.
     */
    private fun Long?.toInt(): Int {
        if (this == null) return 0
        return this.toInt()
    }

}
