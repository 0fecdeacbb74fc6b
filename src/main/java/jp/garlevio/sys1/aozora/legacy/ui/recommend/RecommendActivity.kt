/*
 * Hosts two tabbed pages, a new-item list and a Recommend50 page, in a ViewPager2, and broadcasts
 * each tab selection. The action bar gets an up button, a star icon and a title. setupUi installs
 * a FragmentStateAdapter, then uses TabLayoutMediator to link the tab labels to the pages. It also
 * posts a TabOpenEvent holding the tab position to the activity's ContextBus each time a tab
 * becomes selected. createIntent builds the launch intent and adds no extras.
 */
package jp.garlevio.sys1.aozora.legacy.ui.recommend

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityRecommendBinding
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.legacy.context.TabOpenEvent
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.newitem.NewItemListFragmentCreator
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.recommend.Recommend50FragmentCreator
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp

class RecommendActivity : AppCompatActivity() {
    private val binding by lazy { bind<ActivityRecommendBinding>(R.layout.activity_recommend) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBarWithUp().also {
            it?.setIcon(DrawableUtils.getDrawable(this, R.drawable.ic_star_white_48dp))
            it?.setTitle(R.string.new_or_recommend)
        }


        setupUi()
    }

    private fun setupUi() {
        // Position 0 maps to the new-item list and position 1 to the Recommend50 page.
        // getItemCount of 2 bounds the requests, so the throwing branch covers only other indexes.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when(position) {
                    0 -> NewItemListFragmentCreator.newBuilder().build()
                    1 -> Recommend50FragmentCreator.newBuilder().build()
                    else -> throw IllegalArgumentException()
                }
            }

            override fun getItemCount() = 2
        }

        // attach must run after the adapter is set, because the mediator needs the ViewPager2
        // adapter to build one tab per page. Position 0 is labeled new_item and every other
        // position recommend50.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.new_item) else getString(R.string.recommend50)
        }.attach()

        // Reselect and unselect do nothing, so tapping the tab that is already selected posts no
        // event.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The safe call skips the post when getContextBus yields null. The event carries
                // the zero-based tab index, which matches the adapter positions.
                ContextBus.getContextBus(this@RecommendActivity)?.post(
                        TabOpenEvent(tab.position))
            }

        })
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RecommendActivity::class.java)
        }
    }
}
