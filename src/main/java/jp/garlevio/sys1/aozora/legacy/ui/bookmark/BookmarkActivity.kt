/*
 * Hosts three tabbed lists (bookmarks, finished books, favorite authors) in a `ViewPager`. When
 * launched with a `url` extra, it also opens the book detail screen on top. Each tab selection is
 * broadcast as a `TabOpenEvent` carrying the tab position through `ContextBus`, so listeners
 * elsewhere can react to the open tab.
 */
package jp.garlevio.sys1.aozora.legacy.ui.bookmark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityBookmarkBinding
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.legacy.context.TabOpenEvent
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist.BookmarkListFragmentCreator
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.favoriteauthorlist.FavoriteAuthorListFragmentCreator
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist.FinishedListFragmentCreator
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp

class BookmarkActivity : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, BookmarkActivity::class.java)

        /**
         * The `url` extra is read back by the lazy `url` property and decides whether `onCreate`
         * opens the detail screen.
         */
        fun createIntentWithOpenDetail(context: Context, url: String): Intent {
            val i = Intent(context, BookmarkActivity::class.java)
            i.putExtra("url", url)
            return i
        }
    }

    val binding: ActivityBookmarkBinding by lazy { bind<ActivityBookmarkBinding>(R.layout.activity_bookmark) }
    /**
     * A missing bundle or key gives an empty string, which `onCreate` treats as "no detail to
     * open".
     */
    val url: String by lazy { intent.extras?.get("url") as String? ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBarWithUp()
        setup()
        // Only on first creation: after recreation `savedInstanceState` is non-null, so the detail
        // screen is not launched a second time.
        if (savedInstanceState == null && !url.isEmpty()) {
            startActivity(BookDetailActivity.createIntent(this, url))
        }
    }

    private fun setup() {
        // Positions 0 to 2 map to bookmarks, finished and favorite authors, and this order is the
        // same in `getItem`, `getPageTitle` and the posted tab positions.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment =
                when (position) {
                    0 -> BookmarkListFragmentCreator.newBuilder().build()
                    1 -> FinishedListFragmentCreator.newBuilder().build()
                    2 -> FavoriteAuthorListFragmentCreator.newBuilder().build()
                    else -> throw IllegalArgumentException()
                }

            // Any position outside 0 to 2 falls back to the favorite-author title instead of
            // throwing as `getItem` does.
            override fun getPageTitle(position: Int): String =
                when (position) {
                    0 -> getString(R.string.bookmark)
                    1 -> getString(R.string.finishing_reading_tab)
                    2 -> getString(R.string.fav_author)
                    else -> getString(R.string.fav_author)
                }

            // Must match the number of branches in `getItem`, otherwise the pager requests a
            // position that throws.
            override fun getCount(): Int = 3
        }
        // The tabs and their titles are built from the adapter, so the adapter must already be
        // set.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // If `ContextBus` returns null, the event is silently dropped; otherwise listeners
                // receive the tab index 0 to 2.
                ContextBus.getContextBus(this@BookmarkActivity)?.post(TabOpenEvent(tab.position))
            }
            // Only selection posts an event; unselecting or reselecting a tab does nothing.
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }
}
