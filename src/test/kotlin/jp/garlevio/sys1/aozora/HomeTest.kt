/*
 * Drives the app's home screens through Robolectric: MainActivity's bottom navigation, the
 * launcher routing to the hub when the old UI is chosen, and the screens that hub opens. Each test
 * starts activities with AppTest's start, clicks views, and reads the Intent that nextStarted
 * returns to check which screen would open next. The shown helper reads the current destination
 * from the NavHostFragment, so the home test can compare it after every tab click. The last test
 * also draws the impressions screen into bitmaps to compare what is painted with and without the
 * empty-state view.
 */
package jp.garlevio.sys1.aozora

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import jp.garlevio.sys1.aozora.activities.SettingActivity
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.legacy.ui.bookamountmenu.BookAmountMenuActivity
import jp.garlevio.sys1.aozora.legacy.ui.bookmark.BookmarkActivity
import jp.garlevio.sys1.aozora.legacy.ui.impressions.ImpressionsActivity
import jp.garlevio.sys1.aozora.legacy.ui.recommend.RecommendActivity
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerActivity
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerDefaultActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.BookmarkFragment
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.FindBookFragment
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.AuthorActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.BookActivity
import jp.garlevio.sys1.aozora.presentation.navigation.main.MainActivity
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.NewBookFragment
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression.NewImpressionListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.settings.SettingsFragment
import jp.garlevio.sys1.aozora.presentation.navigation.userimpressions.UserImpressionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The new-UI home, the old-UI hub, the hub's recommend, bookmark and impressions screens. */
class HomeTest : AppTest() {

    /**
     * NavHostFragment makes the fragment of its current destination the primary navigation
     * fragment of its child manager, so this returns whatever the bottom navigation last navigated
     * to; the !! fails the test if nothing is shown yet.
     */
    private fun MainActivity.shown(): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun theHomeShowsNewBooksFirstAndEachBottomTabItsFragment() {
        val home = start(MainActivity::class.java)
        // Before any click, the start destination must be NewBookFragment.
        assertTrue(home.shown() is NewBookFragment)
        val tabs = listOf(
            home.binding.bottomNavView.find to FindBookFragment::class.java,
            home.binding.bottomNavView.bookmark to BookmarkFragment::class.java,
            home.binding.bottomNavView.settings to SettingsFragment::class.java,
            home.binding.bottomNavView.newBook to NewBookFragment::class.java,
        )
        // The tabs are clicked in order with newBook last, so returning to the first tab is
        // checked too, not only the state at start.
        for ((tab, fragment) in tabs) {
            tab.performClick()
            settle()
            assertEquals(fragment, home.shown().javaClass)
        }
    }

    @Test
    fun withTheOldUiChosenTheHubOpensAndEachOfItsButtonsOpensItsScreen() {
        // With the UI mode set to false before the launcher starts, the launcher must forward to
        // AozoraViewerDefaultActivity rather than to MainActivity.
        NewUserPref.setUiMode(false)
        val launcher = start(AozoraViewerActivity::class.java)
        assertEquals(AozoraViewerDefaultActivity::class.java.name, nextStarted(launcher)?.component?.className)

        val hub = start(AozoraViewerDefaultActivity::class.java)
        val buttons = mapOf(
            R.id.recommend_button to RecommendActivity::class.java,
            R.id.bookmark_button to BookmarkActivity::class.java,
            R.id.impression_button to ImpressionsActivity::class.java,
            R.id.user_impression_button to UserImpressionsActivity::class.java,
            R.id.author_button to AuthorActivity::class.java,
            R.id.book_button to BookActivity::class.java,
            R.id.amount_button to BookAmountMenuActivity::class.java,
            R.id.setting_button to SettingActivity::class.java,
        )
        for ((button, screen) in buttons) {
            hub.findViewById<View>(button).performClick()
            // The !! fails the test if the button asked for no activity at all.
            val intent = nextStarted(hub)!!
            assertEquals(screen.name, intent.component?.className)
            // Starting the target with the very intent the hub built checks that each screen comes
            // up with the extras the hub gives it.
            start(screen, intent)
        }
    }

    /**
     * NATIVE graphics mode makes Robolectric paint real pixels into bitmaps; the pixel comparison
     * at the end of this test depends on it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHubsRecommendBookmarkAndImpressionsScreensShowTheirPages() {
        launch()
        val recommend = start(RecommendActivity::class.java).findViewById<TabLayout>(R.id.tabs)
        // Two tabs on the recommend screen, three on the bookmark screen, and a single pager page
        // on the impressions screen, which holds NewImpressionListFragment.
        assertEquals(2, recommend.tabCount)
        val bookmark = start(BookmarkActivity::class.java).findViewById<TabLayout>(R.id.tabs)
        assertEquals(3, bookmark.tabCount)
        val impressions = start(ImpressionsActivity::class.java)
        val pager = impressions.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.adapter!!.count)
        assertTrue(impressions.supportFragmentManager.fragments.any { it is NewImpressionListFragment })
        // once impressions are listed, the empty-state message is not drawn over them
        until { impressions.findViewById<RecyclerView>(R.id.list_view).childCount > 0 }
        val content = impressions.findViewById<View>(R.id.content)
        // Each call draws the content view into a fresh ARGB_8888 bitmap of the view's current
        // size.
        fun picture() = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888).also { content.draw(Canvas(it)) }
        val shown = picture()
        impressions.findViewById<View>(R.id.empty_view).visibility = View.INVISIBLE
        // sameAs compares size, config and every pixel; equal bitmaps mean the empty view added
        // nothing to the frame.
        assertTrue(shown.sameAs(picture()))
    }
}
