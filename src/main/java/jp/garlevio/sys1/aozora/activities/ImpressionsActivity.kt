/*
 * Shows the newest impressions in a tabbed pager that holds a single page. onCreate sets up the
 * action bar, sets a fixed screen title and then builds the pager. The one page is a
 * new-impression list fragment, and the tab strip above it is styled and tied to the pager. Page
 * selections are sent as a TabOpenEvent carrying the page index to this activity's context bus,
 * the same way BookmarkActivity does it.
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
import jp.garlevio.sys1.aozora.databinding.ActivityImpressionsBinding
import jp.garlevio.sys1.aozora.events.context.TabOpenEvent
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.fragments.NewImpressionListFragmentCreator
import jp.garlevio.sys1.aozora.util.DrawableUtils

class ImpressionsActivity : BaseActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, ImpressionsActivity::class.java)
        }
    }

    lateinit var binding : ActivityImpressionsBinding

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind<ActivityImpressionsBinding>(this, R.layout.activity_impressions)

        setupActionBar()

        // The title is a fixed literal, while the tab title comes from string resources.
        title = "みんなの感想 -新着-"

        setupUi()
    }

    private fun setupUi() {
        binding.viewPager.setAdapter(object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment? {
                when (position) {
                    0 -> {
                        // The page index is passed to the builder, and it is always 0 here because
                        // getCount reports one page.
                        return NewImpressionListFragmentCreator.newBuilder(position).build()
                    }
                }
                return null
            }

            override fun getCount(): Int {
                return 1
            }

            override fun getPageTitle(position: Int): CharSequence {
                when (position) {
                    0 -> return getString(R.string.new_item)
                }
                return ""
            }

        })
        binding.tabs.setViewPager(binding.viewPager)
        binding.tabs.setTextColor(DrawableUtils.getColor(this, R.color.primary_text_default_material_dark))
        binding.tabs.setTextSize(resources.getDimensionPixelSize(R.dimen.text_size_body))
        binding.tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                val tabOpenEvent = TabOpenEvent(position)
                ContextBus.getContextBus(This()).c(tabOpenEvent)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
}
