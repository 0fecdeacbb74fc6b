/*
 * Shows the user's impressions as a two-page tabbed pager, with published impressions on page 0
 * and drafts on page 1. onCreate inflates the layout into binding, sets up the action bar and
 * title, and only then calls setupUi, which reads binding. setupUi installs an adapter that builds
 * each page's fragment and title by index, attaches the tab strip to the pager, and listens for
 * page selection. Each newly selected index is wrapped in a TabOpenEvent and handed to the
 * ContextBus.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.ActivityUserImpressionsBinding
import jp.garlevio.sys1.aozora.events.context.TabOpenEvent
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.fragments.UserDraftImpressionListFragmentCreator
import jp.garlevio.sys1.aozora.fragments.UserPublishedImpressionListFragmentCreator
import jp.garlevio.sys1.aozora.util.DrawableUtils

class UserImpressionsActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UserImpressionsActivity::class.java)
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var binding: ActivityUserImpressionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.activity_user_impressions)
        setupActionBar()
        title = getString(R.string.user_impressions_title)
        setupUi()
    }

    private fun setupUi() {
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // getCount returns 2, so the pager only asks for positions 0 and 1, and the null
            // branch is not reached.
            override fun getItem(position: Int): Fragment? {
                return when (position) {
                    0 -> {
                        // The page index goes to the builder, so each fragment receives its own
                        // position.
                        UserPublishedImpressionListFragmentCreator.newBuilder(position).build()
                    }
                    1 -> {
                        UserDraftImpressionListFragmentCreator.newBuilder(position).build()
                    }
                    else -> null
                }
            }

            override fun getCount(): Int {
                return 2
            }

            // Titles follow the same index order as getItem: 0 is published, 1 is draft.
            override fun getPageTitle(position: Int): CharSequence {
                return when (position) {
                    0 -> "公開中"
                    1 -> "下書き"
                    else -> ""
                }
            }
        }

        // The adapter is set first so the tab strip can read the page count and titles when it is
        // attached.
        binding.tabs.setViewPager(binding.viewPager)
        binding.tabs.setTextColor(DrawableUtils.getColor(this, R.color.ui_main_text))
        binding.tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Only selection is forwarded; scroll callbacks are left empty.
            override fun onPageSelected(position: Int) {
                ContextBus.getContextBus(This()).c(TabOpenEvent(position))
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }
}
