/*
 * Shows the authors that AuthorListRepository returns for key as a scrolling list, with an
 * optional ad banner. onViewCreated binds the view, sets the layout manager and starts loading in
 * lifecycleScope. The refresh menu action refreshes the repository for the same key and then runs
 * loading again. loading fetches on the IO dispatcher, switches between the empty view and the
 * list, and ends in the content state, or in the error state with a Crashlytics report if it
 * fails. Tapping an author opens AuthorBookListActivity with that author's name and id.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentAutorListBinding
import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.domain.author.AuthorListRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.fragments.BaseFragment
import jp.garlevio.sys1.aozora.legacy.views.adapters.AdBannerItem
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist.AuthorBookListActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist.item.AuthorItem
import jp.garlevio.sys1.aozora.presentation.util.bind
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.CancellationException

class AuthorListFragment : BaseFragment() {

    private val authorListObservable: AuthorListRepository by inject()
    private val adManager: AdManager by inject()
    private val dispatchers: AppCoroutineDispatchers by inject()
    private val authorList = ArrayList<AuthorInfo>()

    lateinit var binding: FragmentAutorListBinding

    /**
     * Must be assigned before onViewCreated, because every load and refresh passes it to the
     * repository; reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var key: String
    @Suppress("unused")
    val viewModel: AuthorListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AuthorListFragmentCreator.read(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_autor_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before setupUi and loading, which both use binding.
        binding = bind(view)

        setHasOptionsMenu(true)
        setupUi()

        lifecycleScope.launch {
            loading()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // refresh and loading run in that order in one coroutine, so the list reloads only
            // after refresh returns; super's result is still returned for this item.
            R.id.action_refresh -> lifecycleScope.launch {
                authorListObservable.refresh(key)
                loading()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private suspend fun loading() {
        try {
            // Progress stays visible until showContent or showError; the empty case also ends with
            // showContent.
            binding.progressLayout.showProgress(binding.content)
            val fromResult = dispatchers.withIO {
                authorListObservable.from(key)
            }
            if (fromResult.isEmpty()) {
                binding.emptyView.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyView.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                authorList.addAll(fromResult)
                val adapter = GroupAdapter<GroupieViewHolder>()
                adapter.addAll(fromResult.map { info ->
                    AuthorItem(info) { authorInfo: AuthorInfo ->
                        startActivity(AuthorBookListActivity.createIntent(requireContext(), authorInfo.authorName, authorInfo.authorId))
                    }
                })
                // The banner goes in only when there are more than four authors and the ad manager
                // returns a view; with 10 authors it sits at index 4, after the fourth author,
                // making 11 rows.
                if (adapter.itemCount > 4) {
                    val adUnit = AdManager.AdUnit.AuthorListInner
                    adManager.createAdViewIfNeeded(requireContext(), adUnit)?.let {
                        adapter.add(4, AdBannerItem(adUnit))
                    }
                }
                binding.recyclerView.adapter = adapter
            }
            binding.progressLayout.showContent(binding.content)
        } catch (e: CancellationException) {
            /* pass */
        } catch (e: Exception) {
            // Only failures other than cancellation reach this point; the earlier catch ignores
            // cancellation, so leaving the screen mid-load shows and reports nothing.
            e.printStackTrace()
            showError(e)
        }
    }

    private fun setupUi() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun showError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        binding.progressLayout.showError(binding.content)
    }
}
