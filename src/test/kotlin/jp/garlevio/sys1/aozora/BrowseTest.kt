/*
 * Drives the browse screens as a user would, and checks both what each screen shows and the Intent
 * each click sends. Each test first calls launch() so the user exists, then starts a screen and
 * clicks a row whose text matches. It then starts the target Activity with that same Intent. Text
 * is gathered by walking only the shown part of the view tree. Pager pages are found by the
 * fragment tag their pager gives them, and tab labels are read from the TabLayout. Purchases
 * recorded in StandInStore are cleared after each test.
 */
package jp.garlevio.sys1.aozora

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.StandInStore
import com.google.android.gms.ads.BaseAdView
import com.google.android.material.tabs.TabLayout
import jp.garlevio.sys1.aozora.domain.age.AgeItems
import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.legacy.data.api.age.AgeDataSource
import jp.garlevio.sys1.aozora.legacy.ui.bookamountmenu.BookAmountMenuActivity
import jp.garlevio.sys1.aozora.presentation.navigation.age.AgeActivity
import jp.garlevio.sys1.aozora.presentation.navigation.age.AgeActivityArgs
import jp.garlevio.sys1.aozora.presentation.navigation.age.books.AgeBookFragment
import jp.garlevio.sys1.aozora.presentation.navigation.agelist.AgeListActivity
import jp.garlevio.sys1.aozora.presentation.navigation.categorylarge.LargeCategoryActivity
import jp.garlevio.sys1.aozora.presentation.navigation.categorymiddle.MiddleCategoryActivity
import jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.SmallCategoryActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.bookamountlist.BookAmountListActivity
import jp.garlevio.sys1.aozora.presentation.view.groupie.BookItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Reading time, library category, era and year, list and footer ads. */
@Config(qualifiers = "h3000dp") // a screen tall enough to show every row of the lists
class BrowseTest : AppTest() {

    /**
     * The ad test marks remove_ad as owned, so clearing here keeps an owned item from carrying
     * into the next test.
     */
    @After
    fun forgetPurchases() {
        StandInStore.clear()
    }

    /** The texts shown under [view], in screen order. */
    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so the texts of a GONE tab bar or a hidden list
        // are left out.
        !view.isShown -> emptyList()
        // Children are visited in index order, which is what "screen order" means here.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Blank labels are dropped, so only filled TextViews count.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Clicks the row of [list] that shows [text], and returns the Intent the screen sends. */
    private fun Activity.clickRow(list: RecyclerView, text: String): Intent {
        // Only rows attached to the RecyclerView are searched, so the row must fit on the tall
        // screen set by the class's qualifier. On a miss, the error lists every text that was
        // found.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } ?: error("no $text in ${texts(list)}")
        row.performClick()
        // nextStarted polls for about 10 s; the !! fails the test if the click started nothing.
        return nextStarted(this)!!
    }

    /** The list of the pager's page [position] (a fragment of [FragmentActivity]'s pager). */
    private fun FragmentActivity.page(position: Int): View {
        // Moving the pager makes it create and attach that page's fragment; settle() lets the page
        // lay out and load before the lookup.
        findViewById<ViewPager>(R.id.view_pager)!!.currentItem = position
        settle()
        // "android:switcher:<pager id>:<position>" is the tag a FragmentPagerAdapter gives its
        // pages; the !! fails if that page was never made.
        val page = supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$position")!!
        return page.requireView()
    }

    /**
     * The labels include the count line, as in "1934年\n（2件）".
     */
    private fun tabs(activity: Activity): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    private fun titlesIn(page: View) = texts(page.findViewById<RecyclerView>(R.id.recycler_view)!!)

    @Test
    fun aReadingTimeBandOpensKanaTabsOfItsBooks() {
        // The user must exist before any screen that calls the backend.
        launch()
        val menu = start(BookAmountMenuActivity::class.java)
        val intent = menu.clickRow(menu.findViewById<RecyclerView>(R.id.recycler_view)!!, "10-30分で読める")
        assertEquals(BookAmountListActivity::class.java.name, intent.component?.className)

        val band = start(BookAmountListActivity::class.java, intent)
        assertEquals("10-30分で読める", band.supportActionBar?.title)
        // There is one tab per entry of INDEXES, in the same order.
        assertEquals(BookAmountListActivity.INDEXES.toList(), tabs(band))
        // books of 11 to 30 minutes whose reading starts in the row: 芋粥 25 (あめにもまけず takes 5)
        val a = titlesIn(band.page(0))
        assertTrue(a.toString(), "芋粥" in a && "［雨ニモマケズ］" !in a)
        // 走れメロス 20; 鼻 10, 富嶽百景 45 and 坊っちゃん 170 are in other bands
        val ha = titlesIn(band.page(5))
        assertTrue(ha.toString(), "走れメロス" in ha && listOf("鼻", "富嶽百景", "坊っちゃん").none { it in ha })
    }

    @Test
    fun aLargeClassOpensItsMiddleThenItsSmallClassesAsTabsOfTheirBooks() {
        launch()
        val large = start(LargeCategoryActivity::class.java)
        val toMiddle = large.clickRow(large.findViewById<RecyclerView>(R.id.recycler_view)!!, "文学")
        assertEquals(MiddleCategoryActivity::class.java.name, toMiddle.component?.className)

        val middle = start(MiddleCategoryActivity::class.java, toMiddle)
        assertEquals("文学", middle.supportActionBar?.title)
        val toSmall = middle.clickRow(middle.findViewById<RecyclerView>(R.id.recycler_view)!!, "日本文学")
        assertEquals(SmallCategoryActivity::class.java.name, toSmall.component?.className)

        val small = start(SmallCategoryActivity::class.java, toSmall)
        // 914 (評論) has no book, so it gets no tab
        assertEquals(listOf("詩歌\n（1件）", "小説、物語\n（11件）", "日記、書簡、紀行\n（1件）"), tabs(small))
        // Page 0 is the 詩歌 tab.
        val poems = titlesIn(small.page(0))
        assertTrue(poems.toString(), "［雨ニモマケズ］" in poems && "羅生門" !in poems)
        // Position 2 is the 日記、書簡、紀行 tab, whose one book is 富嶽百景.
        assertTrue("富嶽百景" in titlesIn(small.page(2)))
    }

    @Test
    fun aMiddleClassWithoutBooksInItsSmallClassesOpensUnderItsNameWithoutTabs() {
        launch()
        // The screen is opened directly for a middle class whose small classes hold no books.
        val small = start(SmallCategoryActivity::class.java, SmallCategoryActivity.createIntent(app, Classification.withId("93", "英米文学")))
        assertEquals("英米文学", small.supportActionBar?.title)
        // The content area still shows; only the tab bar is GONE.
        assertTrue(small.findViewById<View>(R.id.content)!!.isShown)
        assertEquals(View.GONE, small.findViewById<TabLayout>(R.id.tabs)!!.visibility)
    }

    @Test
    fun aDecadeOpensItsYearsAsTabsOfTheirBooksAndTheYearsWikipediaCard() {
        launch()
        val decades = start(AgeListActivity::class.java)
        val toYears = decades.clickRow(decades.findViewById<RecyclerView>(R.id.recycler_view)!!, "1930〜1939年代")
        assertEquals(AgeActivity::class.java.name, toYears.component?.className)

        val years = start(AgeActivity::class.java, toYears)
        // Only years that have books get a tab: here that is two years, with two books each.
        assertEquals(listOf("1934年\n（2件）", "1939年\n（2件）"), tabs(years))
        // Position 1 is the 1939年 tab.
        val page = years.page(1)
        val shown = titlesIn(page)
        assertTrue(shown.toString(), listOf("富嶽百景", "女生徒").all { it in shown } && "銀河鉄道の夜" !in shown)

        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The Wikipedia card is a row of the same list as the books.
        val wikipedia = years.clickRow(list, "Wikipedia: 1939年のできごと")
        assertEquals(Intent.ACTION_VIEW, wikipedia.action)
        assertEquals("https://ja.wikipedia.org/wiki/1939%E5%B9%B4", wikipedia.dataString)
    }

    @Test
    fun aDecadeWithoutBooksOpensWithoutYearTabs() {
        launch()
        // AgeItems(1800, 0) names a decade with no books, so the pager adapter must have zero
        // pages.
        val years = start(AgeActivity::class.java, Intent(app, AgeActivity::class.java).putExtras(
            AgeActivityArgs.Builder(AgeItems(1800, 0)).build().toBundle()))
        assertEquals(0, years.findViewById<ViewPager>(R.id.view_pager)!!.adapter!!.count)
    }

    /** The year's books one to a page, so that the list must page to show them all. */
    private class OnePerPage(val backend: AgeDataSource) : AgeDataSource by backend {
        /**
         * The delegate is always asked for page 0, which holds the full list; that list is then
         * cut down to the one book at index [page]. next is page + 1 while books remain, and -1
         * after the last. With 2 books: page 0 gives book 0 with next 1, and page 1 gives book 1
         * with next -1.
         */
        override suspend fun getAgeBookList(age: AgeItems, page: Int): ItemPage {
            val all = backend.getAgeBookList(age, 0).bookInfoList
            return ItemPage(all.subList(page, page + 1), page, if (page + 1 < all.size) page + 1 else -1, all.size, all.size)
        }
    }

    @Test
    fun aYearsBookListLoadsItsNextPageAtItsFooterAndAddsItsBooksAfterTheFirst() {
        launch()
        // The real source is taken before the override, so OnePerPage delegates to it and not to
        // itself.
        val backend = koin<AgeDataSource>()
        loadKoinModules(module { single<AgeDataSource> { OnePerPage(backend) } })
        // The expected titles and their order come from the unwrapped source.
        val books = runBlocking { backend.getAgeBookList(AgeItems(1939, 2), 0) }.bookInfoList.map { it.itemName }

        val years = start(AgeActivity::class.java, Intent(app, AgeActivity::class.java).putExtras(
            AgeActivityArgs.Builder(AgeItems(1930, 4)).build().toBundle()))
        // With one book per page, the second 1939 book only shows if the list loaded its next page
        // when its footer came into view.
        val shown = titlesIn(years.page(1))
        assertEquals(2, books.size)
        // Keeping only the book titles drops other rows, such as the Wikipedia card. The two books
        // must then appear once each, in the source's order.
        assertEquals(shown.toString(), books, shown.filter { it in books })
    }

    @Test
    fun aYearsBookListShowsEachBookOnceAfterTheScreenIsRecreated() {
        launch()
        val books = runBlocking { koin<AgeDataSource>().getAgeBookList(AgeItems(1939, 2), 0) }.bookInfoList.map { it.itemName }
        // The controller is kept so that the same Activity can be recreated below.
        val controller = Robolectric.buildActivity(AgeActivity::class.java, Intent(app, AgeActivity::class.java).putExtras(
            AgeActivityArgs.Builder(AgeItems(1930, 4)).build().toBundle())).setup()
        settle()
        // The 1939 tab is selected before recreation, so its fragment is the one restored.
        controller.get().page(1)
        // recreate() destroys the Activity and rebuilds it from its saved state; the
        // FragmentManager restores the page fragment under the same tag.
        controller.recreate()
        settle()
        // The fragment is looked up on the new Activity that the controller now holds.
        val page = controller.get().supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:1") as AgeBookFragment
        // The adapter's items are read rather than views, so rows off screen count too. A doubled
        // list would repeat names and fail the equality.
        val rows = (0 until page.adapter.itemCount).map { page.adapter.getItem(it) }.filterIsInstance<BookItem>()
        assertEquals(books, rows.map { it.book.itemName })
    }

    /** The ads of the middle classes' footer and of the small class's list. */
    private fun adsShown(): List<String> {
        // Large class 文学, then middle class 日本文学, then the small-class screen, as a user reaches
        // it.
        val middle = start(MiddleCategoryActivity::class.java, start(LargeCategoryActivity::class.java).let {
            it.clickRow(it.findViewById<RecyclerView>(R.id.recycler_view)!!, "文学")
        })
        val small = start(SmallCategoryActivity::class.java, middle.clickRow(middle.findViewById<RecyclerView>(R.id.recycler_view)!!, "日本文学"))
        // Page 1 is the 小説、物語 tab.
        val novels = small.page(1).findViewById<RecyclerView>(R.id.recycler_view)!!
        // This guards that the novels loaded, so an empty result later means the ads are gone, not
        // that nothing loaded.
        check("羅生門" in texts(novels)) { "the novels are not shown" }
        // The decor view covers the middle screen's footer, and novels covers the small list's
        // rows. Only texts inside BaseAdView views are kept.
        return listOf(middle.window.decorView, novels).flatMap { views(it) }
            .filterIsInstance<BaseAdView>().flatMap { texts(it) }
    }

    /**
     * Pre-order walk of the view and all its descendants, whatever their visibility.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun listAndFooterAdsShowUntilTheRemoveAdPurchaseIsOwned() {
        launch()
        val ads = adsShown()
        // The footer ad ends with the unit id string, and the list ad ends with
        // CategorySmallInner; both must be present.
        assertTrue(ads.toString(), ads.any { it.endsWith(app.getString(R.string.admob_unitid)) } && ads.any { it.endsWith("CategorySmallInner") })

        // launch() runs again after the purchase, before the screens are rebuilt for the second
        // check.
        StandInStore.own("remove_ad")
        launch()
        assertEquals(emptyList<String>(), adsShown())
    }
}
