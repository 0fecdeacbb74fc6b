/*
 * Hosts three recommendation tabs in a ViewPager tied to a tab strip: new items, Recommend50 and
 * the ranking. onCreate binds the layout, sets up the action bar and calls setupUi. setupUi
 * installs the page adapter, styles the tabs and listens for page changes. Each selection sends an
 * analytics event and posts a TabOpenEvent with the position on the context bus. The first tab's
 * analytics event is sent once at setup, because ViewPager fires no selection callback for the
 * initial page.
 */
package jp.garlevio.sys1.aozora.activities

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityRecommendBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.fragments.NewItemListFragmentCreator
import jp.garlevio.sys1.aozora.fragments.RankingFragmentCreator
import jp.garlevio.sys1.aozora.fragments.Recommend50FragmentCreator
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.events.context.TabOpenEvent
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.util.DrawableUtils

class RecommendActivity : BaseActivity() {

    lateinit var binding: ActivityRecommendBinding

    override fun setupActionBar() {
        super.setupActionBar()
        supportActionBar?.let {
            it.setHomeAsUpIndicator(DrawableUtils.getDrawable(this, R.drawable.icon_back))
            it.setTitle(R.string.recommend_str)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.activity_recommend)
        setupActionBar()
        setupUi()
    }

    private fun setupUi() {
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Positions 0 to 2 map to fragments built by their creators. getCount of 3 keeps any
            // other position from being requested. FragmentPagerAdapter reuses fragments it
            // already added instead of calling getItem again.
            override fun getItem(position: Int): Fragment? {
                return when (position) {
                    0 -> NewItemListFragmentCreator.newBuilder().build()
                    1 -> Recommend50FragmentCreator.newBuilder().build()
                    2 -> RankingFragmentCreator.newBuilder().build()
                    else -> null
                }
            }

            override fun getCount(): Int = 3

            // Titles follow the same position order as getItem, so each tab label matches its
            // page.
            override fun getPageTitle(position: Int): CharSequence {
                return when (position) {
                    0 -> getString(R.string.new_item)
                    1 -> getString(R.string.recommend50)
                    2 -> getString(R.string.ranking)
                    else -> ""
                }
            }
        }
        binding.tabs.setViewPager(binding.viewPager)
        binding.tabs.setTextColor(DrawableUtils.getColor(this, R.color.actionbar_title))
        binding.tabs.setTextSize(resources.getDimensionPixelSize(R.dimen.recommend_actionbar_title_size))
        // The listener is attached to the tab strip, not the pager, and only onPageSelected does
        // any work.
        binding.tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                sendAnalytics(position)
                // The event carries the selected position so that bus subscribers can tell which
                // tab was opened.
                val event = TabOpenEvent(position)
                ContextBus.getContextBus(This()).post(event)
            }
        })
        sendAnalytics(0)
    }

    /**
     * Positions outside 0..2 send nothing. The labels follow the page order used in getItem and
     * getPageTitle.
     */
    fun sendAnalytics(position: Int) {
        when (position) {
            0 -> AnalyticsMaster.sendOpenRecommendTab("new")
            1 -> AnalyticsMaster.sendOpenRecommendTab("recommend")
            2 -> AnalyticsMaster.sendOpenRecommendTab("ranking")
        }
    }
}
