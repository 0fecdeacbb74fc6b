/*
 * Lists impressions fetched from UserPublishedImpressionObservable, with tapping a row opening its
 * book detail. onViewCreated binds the layout, wires the empty-state button, attaches the injected
 * adapter to the list and then starts the load. setupUi clears the adapter and shows progress,
 * then fetches in a coroutine on the fragment's lifecycleScope. Each fetched record becomes an
 * ImpressionInfoProxy and is added to the adapter, and the progress layout switches to content on
 * success or to error on any exception.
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
import jp.garlevio.sys1.aozora.legacy.observables.UserPublishedImpressionObservable
import jp.garlevio.sys1.aozora.legacy.ui.impressions.ImpressionsActivity
import jp.garlevio.sys1.aozora.fragments.BaseFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.view.adapters.UserImpressionViewAdapter
import kotlinx.coroutines.launch
import com.miderix.fragmentcreator.annotation.Arg
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UserPublishedImpressionListFragment : BaseFragment() {

    private val userImpressionObservable: UserPublishedImpressionObservable by inject()

    /**
     * Built by Koin with this fragment's lifecycleScope as its parameter, so the adapter gets a
     * scope that ends with the fragment.
     */
    private val adapter: UserImpressionViewAdapter by inject { parametersOf(lifecycleScope) }

    /**
     * Filled from the fragment arguments by the creator's read call in onCreate; nothing in this
     * class reads it.
     */
    @Suppress("unused")
    @Arg
    var position = 0

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUserImpressionListBinding

    /**
     * Inflates with a null parent, so no layout params from the container are applied to the root
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_user_impression_list, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the arguments into the @Arg fields before any view is created.
        UserPublishedImpressionListFragmentCreator.read(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = bind(view)
        binding.emptyView.openImpressionButton.setOnClickListener {
            openImpressions()
        }

        setupListView()
        setupUi()
    }

    private fun openImpressions() {
        startActivity(ImpressionsActivity.createIntent(requireContext()))
    }

    private fun setupListView() {
        // Adapter, empty view and click listener are attached only while the list has no adapter,
        // so they are never set twice.
        if (binding.listView.adapter == null) {
            binding.listView.adapter = adapter
            binding.listView.setEmptyView(binding.emptyView.root)
            binding.listView.setOnItemClickListener { _, _, position, _ ->
                val impressionInfo = adapter.getItem(position)!!
                startActivity(BookDetailActivity.createIntent(requireContext(), impressionInfo.bookmarkUrl))
            }
        }
    }

    private fun setupUi() {
        // Clearing first keeps a repeated load from appending duplicates to earlier rows.
        adapter.clear()
        binding.progressLayout.showProgress(binding.content)

        lifecycleScope.launch {
            try {
                val impressionInfos = userImpressionObservable.get().map {
                    ImpressionInfoProxy(it.bookInfo, it.impression, it.likeCount)
                }
                adapter.addAll(impressionInfos)
                binding.progressLayout.showContent(binding.content)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.progressLayout.showError(binding.content)
            }
        }
    }

}
