/*
 * Shows the user's impressions in two tabs backed by a ViewPager and a TabLayout linked to it. Its
 * FragmentPagerAdapter builds the published list at position 0 and the draft list at position 1.
 * onCreate sets the action bar title with up navigation, then calls setupUi, whose first use of
 * the lazy binding creates it.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.userimpressions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityUserImpressionsBinding
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp

class UserImpressionsActivity : AppCompatActivity() {

  val binding: ActivityUserImpressionsBinding by lazy {
    bind(R.layout.activity_user_impressions)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupActionBarWithUp()?.apply {
      title = getString(R.string.your_impressions)
    }
    setupUi()
  }

  private fun setupUi() {
    binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
      override fun getItem(position: Int): Fragment =
          when (position) {
            // Each page passes its own position to the builder.
            0 ->
              UserPublishedImpressionListFragmentCreator.newBuilder(position)
                  .build()
            1 ->
              UserDraftImpressionListFragmentCreator.newBuilder(position)
                  .build()
            else -> throw IllegalArgumentException()
          }

      // Must match the branches in getItem, which throws for any position of 2 or more.
      override fun getCount(): Int = 2

      override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
          0 -> "公開中"
          // Labels read "published" for page 0 and "draft" for page 1.
          1 -> "下書き"
          else -> ""
        }
      }
    }
    // The tabs take their count and labels from the adapter set above.
    binding.tabs.setupWithViewPager(binding.viewPager)
  }

  companion object {
    fun createIntent(context: Context): Intent =
        Intent(context, UserImpressionsActivity::class.java)
  }
}
