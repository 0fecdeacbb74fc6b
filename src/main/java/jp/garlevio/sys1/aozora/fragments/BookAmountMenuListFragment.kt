/*
 * Shows every BookAmountMenu entry by title and, on a tap, logs the chosen entry and opens
 * BookAmountListActivity with its title, min and max. onCreate injects adManager and onViewCreated
 * binds the inflated layout. onActivityCreated then runs setupUi, which relies on both already
 * being set, and also prepares and starts the footer ad.
 */
package jp.garlevio.sys1.aozora.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentBookAmountMenuBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.fragments.helper.BookAmountMenu
import jp.garlevio.sys1.aozora.activities.BookAmountListActivity
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.views.adapters.TitleAdapter

/**
 * 検索リスト画面
 */
class BookAmountMenuListFragment : BaseFragment() {

  /**
   * Filled by inject(this) in onCreate and read only in setupUi, which runs later in the
   * lifecycle.
   */
  @Inject
  lateinit var adManager: AdManager

  lateinit var binding: FragmentBookAmountMenuBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_book_amount_menu, container, false)

  }

  override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Assigned only here; setupUi runs afterwards from onActivityCreated and would throw on this
    // lateinit if the view had not been bound yet.
    binding = bind(this, view)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    setupUi()
  }

  private fun setupUi() {
    val list = BookAmountMenu.values().map { it.title }

    val adapter = TitleAdapter(list) {
      // The adapter hands back the tapped row's position, and list was built from values() in the
      // same order, so position 0 maps back to the first enum entry.
      val amount = BookAmountMenu.values()[it]
      AnalyticsMaster.sendAmount(amount.title)

      val intent = BookAmountListActivity.createIntent(activity, amount.title, amount.min, amount.max)
      startActivity(intent)
    }

    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.adapter = adapter

    // The footer ad layout is set up before initAd loads the ad into the same view.
    adManager.setUpFooterAdLayout(context, binding.adFrame.ad)
    adManager.initAd(binding.adFrame.ad)
  }
}
