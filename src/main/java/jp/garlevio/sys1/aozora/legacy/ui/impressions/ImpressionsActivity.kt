/*
 * Shows the newest impressions in a one-page pager under an action bar with an up button and a
 * fixed title. onCreate sets up the action bar first and then calls setupUi. setupUi installs a
 * FragmentPagerAdapter whose only page is built by NewImpressionListFragmentCreator. createIntent
 * builds the launch intent and adds no extras.
 */
package jp.garlevio.sys1.aozora.legacy.ui.impressions

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityImpressionsBinding
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression.NewImpressionListFragmentCreator
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp

class ImpressionsActivity : AppCompatActivity() {
    val binding by lazy { bind<ActivityImpressionsBinding>(R.layout.activity_impressions) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe call sets the title only when setupActionBarWithUp returns a non-null bar.
        setupActionBarWithUp().also {
            it?.title = "みんなの感想 -新着-"
        }

        setupUi()
    }

    private fun setupUi() {
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return when(position) {
                    // The builder receives the page position, which is 0 here.
                    0 -> NewImpressionListFragmentCreator.newBuilder(position).build()
                    else -> throw IllegalArgumentException()
                }
            }

            override fun getPageTitle(position: Int): CharSequence {
                return when(position) {
                    0 -> getString(R.string.new_item)
                    else -> ""
                }
            }

            // With a count of 1, the pager only asks for position 0, so the throwing branch in
            // getItem and the empty title are kept for other indexes.
            override fun getCount() = 1
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ImpressionsActivity::class.java)
        }
    }
}
