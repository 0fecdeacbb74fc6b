/*
 * Lists every BookAmountMenu entry by title and, on a tap, logs the choice and opens the matching
 * book-amount list. The view is inflated and bound first. setupUi runs from onActivityCreated,
 * after onViewCreated has set binding, and attaches the adapter and the footer ad.
 */
package jp.garlevio.sys1.aozora.legacy.ui.bookamountmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentBookAmountMenuBinding
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.fragments.BaseFragment
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.bookamountlist.BookAmountListActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.view.adapters.TitleAdapter
import org.koin.android.ext.android.inject

class BookAmountMenuListFragment : BaseFragment() {

    lateinit var binding: FragmentBookAmountMenuBinding

    val adManager: AdManager by inject()

    private val analyticsMaster: AnalyticsMaster by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUi()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_book_amount_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so setupUi must not run before this assignment.
        binding = bind(view)
    }

    private fun setupUi() {
        val titleAdapter = TitleAdapter(BookAmountMenu.values().map { it.title }) {
            // The position indexes values() in the same order the titles were mapped, so row 0
            // gives VERY_SHORT, logs "book_amount_5-10分で読める" and opens the list with bounds 5 and
            // 10.
            val amountMenu: BookAmountMenu = BookAmountMenu.values()[it]
            analyticsMaster.sendAmount(amountMenu.title)
            startActivity(
                BookAmountListActivity.createIntent(
                    requireContext(),
                    amountMenu.title,
                    amountMenu.min,
                    amountMenu.max
                )
            )
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BookAmountMenuListFragment.context)
            adapter = titleAdapter
        }

        // The footer ad view is checked with shouldShowFooterAd before initAd is called on it with
        // the BookAmountListFooter unit.
        adManager.run {
            shouldShowFooterAd(requireContext(), binding.adFrame.ad)
            initAd(binding.adFrame.ad, AdManager.AdUnit.BookAmountListFooter)
        }
    }
}
