/*
 * Shows the user's saved items as three swipeable tabs: bookmarks, finished books and favourite
 * authors. Each page is a fragment that the pager adapter builds when it is needed. The companion
 * builds launch intents, and an intent carrying a "url" extra makes onCreate open the book detail
 * screen on top of this one. The tab strip is tied to the pager after the adapter is set. Every
 * page change is sent as a TabOpenEvent, holding the new page index, to this activity's context
 * bus.
 */
package jp.garlevio.sys1.aozora.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.text.TextUtils

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityBookmarkBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.events.context.TabOpenEvent
import jp.garlevio.sys1.aozora.fragments.BookmarkListFragmentCreator
import jp.garlevio.sys1.aozora.fragments.FavoriteAuthorListFragmentCreator
import jp.garlevio.sys1.aozora.fragments.FinishedReadingBookListFragmentCreator
import jp.garlevio.sys1.aozora.util.DrawableUtils

class BookmarkActivity : BaseActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, BookmarkActivity::class.java)
        }

        /**
         * Stores the address under the key "url", the same key that onCreate reads back.
         */
        fun createIntentWithOpenDetail(context: Context, url: String): Intent {
            val intent = Intent(context, BookmarkActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }

    override fun This(): Activity {
        return this
    }

    lateinit var binding : ActivityBookmarkBinding

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(this, R.layout.activity_bookmark)

        setupActionBar()
        setup()

        // When started with a URL, open the book detail on top right away
        val url = intent.getStringExtra("url")
        // The savedInstanceState check limits this to the first creation, so recreating the
        // activity, for example after rotation, does not push a second detail screen.
        // TextUtils.isEmpty skips both a missing extra and an empty string.
        if (savedInstanceState == null && !TextUtils.isEmpty(url)) {
            startActivity(BookDetailActivity.createIntent(this, null, url))
        }
    }

    private fun setup() {
        binding.viewPager.setAdapter(object : FragmentPagerAdapter(supportFragmentManager) {
            // Position 0 gives the bookmark list, 1 the finished-reading list and 2 the favourite
            // authors. FragmentPagerAdapter asks for a position only when no fragment for it
            // exists yet.
            override fun getItem(position: Int): Fragment? {
                when (position) {
                    0 -> {
                        return BookmarkListFragmentCreator.newBuilder().build()
                    }
                    1 -> {
                        return FinishedReadingBookListFragmentCreator.newBuilder().build()
                    }
                    2 -> {
                        return FavoriteAuthorListFragmentCreator.newBuilder().build()
                    }
                }
                return null
            }

            override fun getCount(): Int {
                return 3
            }

            override fun getPageTitle(position: Int): CharSequence {
                when (position) {
                    0 -> return getString(R.string.bookmark)
                    1 -> return getString(R.string.finishing_reading_tab)
                    2 -> return getString(R.string.fav_author)
                    3 -> return getString(R.string.my_impression)
                }
                return ""
            }
        })

        binding.tabs.setDividerPadding(0)
        binding.tabs.setTabPaddingLeftRight(0)
        binding.tabs.setViewPager(binding.viewPager)
        binding.tabs.setTextColor(DrawableUtils.getColor(this, R.color.primary_text_default_material_dark))
        binding.tabs.setTextSize(resources.getDimensionPixelSize(R.dimen.text_size_body))
        binding.tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Wraps the selected index in a TabOpenEvent, for example 2 when the
                // favourite-author tab is opened.
                ContextBus.getContextBus(This()).c(TabOpenEvent(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }
}
