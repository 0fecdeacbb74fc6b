/*
 * Covers the three pages of the new-books tab: new arrivals, the recommended fifty and everyone's
 * new impressions, plus the paging and caching of new arrivals. Each test reaches its page through
 * newBookPage, which starts the launcher, the home activity and the pager, and keeps home for
 * reading the next intent. Rows are read by scrolling a RecyclerView to each position. The paging
 * tests swap NewItemListRepository in Koin for FivePerPage to get several small pages, and the
 * cache test stops StandIns and backdates the cache row to see where the data comes from.
 */
package jp.garlevio.sys1.aozora

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import jp.garlevio.sys1.aozora.domain.newitem.NewItemListRepository
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.CacheablesNetworkNewItemListRepository
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.main.MainActivity
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.NewBookFragment
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression.NewImpressionListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.newitem.NewItemListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.recommend.Recommend50Fragment
import jp.garlevio.sys1.aozora.presentation.view.like.LikeButton
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import standin.StandIns

/** New arrivals, the 50 recommended works, everyone's new impressions with likes. */
class NewBookTest : AppTest() {

    /**
     * Set by newBookPage; the tests read from it which activity a tap asked to start.
     */
    private lateinit var home: MainActivity

    /** Starts the app from its launcher (which signs the anonymous user in) and shows page [position] of the new-books tab. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> newBookPage(position: Int): T {
        val launcher = start(AozoraViewerActivity::class.java)
        // The launcher must forward to MainActivity before the home is started directly.
        assertEquals(MainActivity::class.java.name, nextStarted(launcher)?.component?.className)
        home = start(MainActivity::class.java)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val newBook = host.childFragmentManager.primaryNavigationFragment as NewBookFragment
        newBook.binding.viewPager.currentItem = position
        settle()
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which by default is
        // the position; the page exists only after the settle above.
        return newBook.childFragmentManager.findFragmentByTag("f$position") as T
    }

    /** The row at [position], scrolled into view. */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        settle(3)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The rows from the top, each scrolled into view when taken (a taken row's view is reused later). */
    private fun RecyclerView.rows(): Sequence<View> = (0 until adapter!!.itemCount).asSequence().map { row(it) }

    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    @Test
    fun newArrivalsShowTheNewestBooksFirstMarkBookmarkedOnesAndATapOpensTheDetail() {
        val gingatetsudo = StandIns.urls().site + "cards/000081/card456.html"
        runBlocking {
            koin<BookmarkRepository>().saveBookmark(Bookmark().apply { url = gingatetsudo; title = "銀河鉄道の夜" })
        }
        val list = newBookPage<NewItemListFragment>(0).binding.recyclerView
        val books = (0..2).map { list.row(it) }
        // Titles of the first three arrivals, newest first.
        assertEquals(listOf("農民芸術概論綱要", "［雨ニモマケズ］", "銀河鉄道の夜"), books.take(3).map { it.text(R.id.title_text) })
        // Only the third, the book bookmarked above, shows the bookmark mark.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            books.take(3).map { it.findViewById<View>(R.id.is_bookmark).visibility })

        books[2].performClick()
        val detail = nextStarted(home)!!
        assertEquals(BookDetailActivity::class.java.name, detail.component?.className)
        // The url extra is the full card URL that was bookmarked.
        assertEquals(gingatetsudo, detail.getStringExtra("url"))
    }

    @Test
    fun theRecommendedListShowsTheMostImpressedBooksFirstAndATapOpensTheDetail() {
        val list = newBookPage<Recommend50Fragment>(1).view!!.findViewById<RecyclerView>(R.id.recycler_view)
        val first = list.row(0)
        // Row 0 is numbered 1 and is the most impressed work.
        assertEquals("1" to "羅生門", first.text(R.id.no) to first.text(R.id.title_text))
        first.performClick()
        val detail = nextStarted(home)!!
        assertEquals(BookDetailActivity::class.java.name, detail.component?.className)
        assertEquals(StandIns.urls().site + "cards/000879/card127.html", detail.getStringExtra("url"))
    }

    @Test
    fun newImpressionsHideSpoilersUntilOpenedAndLikeAndUnlikeChangeTheCount() {
        val list = newBookPage<NewImpressionListFragment>(2).binding.listView
        val newest = runBlocking { koin<ApiClient>().newImpressions(0) }.items.map { it.impression }
        // first stops at the earliest row showing the spoiler mark; rows() maps lazily, so rows
        // after it are not scrolled to.
        val spoiler = list.rows().first { it.findViewById<View>(R.id.is_spoiler)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, spoiler.findViewById<View>(R.id.impression_body_container).visibility)
        spoiler.findViewById<View>(R.id.open_spoiler_impression).performClick()
        assertEquals(View.VISIBLE, spoiler.findViewById<View>(R.id.impression_body_container).visibility)
        assertEquals(newest.first { it.isSpoiler }.description, spoiler.text(R.id.body))

        // Row 0 is taken again since its view may have been reused while scanning.
        val row = list.row(0)
        val id = newest.first().id
        fun counted() = runBlocking { koin<ApiClient>().likeCount(id) }.count
        val count = row.text(R.id.like_count)!!.toLong()
        val button = row.findViewById<LikeButton>(R.id.is_like)
        button.performClick()
        settle()
        assertEquals((count + 1).toString(), row.text(R.id.like_count))
        assertEquals(count + 1, counted())
        // A second click unlikes, and screen and backend both return to the original count.
        button.performClick()
        settle()
        assertEquals(count.toString(), row.text(R.id.like_count))
        assertEquals(count, counted())
    }

    /** The newest books of the backend, served five to a page. */
    private class FivePerPage(private val all: NewItemListRepository) : NewItemListRepository {
        override suspend fun fromPage(page: Int): ItemPage {
            val books = all.fromPage(0).bookInfoList
            // Always reads the full list from page 0 of the wrapped repository and slices it. With
            // 12 books, page 1 takes books 5 to 9 and next is 2 since 12 > 10; page 2 takes the
            // last 2 and next is -1 since 12 is not above 15; the page count is (12 + 4) / 5 = 3.
            val next = if (books.size > (page + 1) * 5) page + 1 else -1
            return ItemPage(books.drop(page * 5).take(5), page, next, books.size, (books.size + 4) / 5)
        }
    }

    @Test
    fun scrollingNewArrivalsToTheEndLoadsThePagesInTurnNumberedOnUntilTheLast() {
        // override = true replaces the NewItemListRepository that start-up registered; all three
        // constructor dependencies come from the graph.
        loadKoinModules(module(override = true) {
            single<NewItemListRepository> { FivePerPage(CacheablesNetworkNewItemListRepository(get(), get(), get())) }
        })
        val list = newBookPage<NewItemListFragment>(0).binding.recyclerView
        // totalCount from FivePerPage is the size of the full list.
        val all = runBlocking { koin<NewItemListRepository>().fromPage(0) }.totalCount
        // At first only part of the list is shown.
        assertTrue(list.adapter!!.itemCount < all)

        // each page loads when the footer row is bound, as it is when scrolled into view again
        list.setItemViewCacheSize(0)
        // Only book rows have R.id.no, so the footer and any other rows are not counted.
        fun numbered() = list.rows().count { it.findViewById<View>(R.id.no) != null }
        // Each round scans to the end, binding the footer and loading the next page, then scrolls
        // back to row 0 so the footer can be bound again; 50 rounds cap the wait.
        repeat(50) { if (numbered() < all) list.row(0).also { settle(5) } }
        val books = list.rows().filter { it.findViewById<View>(R.id.no) != null }.map { it.text(R.id.no) to it.text(R.id.title_text) }.toList()
        // Numbers run 1 to all with no gap or repeat, so pages were appended in turn.
        assertEquals((1..all).map { "$it" }, books.map { it.first })
        // Index 5 is the first book of the second page.
        assertEquals("走れメロス", books[5].second)
    }

    @Test
    fun anErrorLoadingTheNextPageOfNewArrivalsKeepsTheBooksAlreadyShown() {
        loadKoinModules(module(override = true) {
            single<NewItemListRepository> {
                val firstPage = FivePerPage(CacheablesNetworkNewItemListRepository(get(), get(), get()))
                object : NewItemListRepository {
                    // Page 0 comes from the real list; every later page fails with an IOException.
                    override suspend fun fromPage(page: Int) = if (page == 0) firstPage.fromPage(0) else withContext(Dispatchers.IO) { throw IOException("offline") }
                }
            }
        })
        val list = newBookPage<NewItemListFragment>(0).binding.recyclerView
        // Scrolling to the last row, the footer, asks for page 1, which fails.
        list.row(list.adapter!!.itemCount - 1)
        settle()
        assertTrue(list.isShown)
        // The first book is still listed after the failure.
        assertEquals("農民芸術概論綱要", list.row(0).text(R.id.title_text))
    }

    @Test
    fun newArrivalsComeFromTheCacheForFourHoursAndThenFromTheBackendAgain() {
        launch()
        val repository = koin<NewItemListRepository>()
        // The first call, with the backend up, fills the cache.
        val titles = runBlocking { repository.fromPage(0) }.bookInfoList.map { it.itemName }
        StandIns.stop()
        try {
            // With StandIns stopped, the same titles can only come from the cache.
            assertEquals(titles, runBlocking { repository.fromPage(0) }.bookInfoList.map { it.itemName })

            val fiveHoursAgo = Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(5))
            // Backdates page 0's cache row by five hours, past the four-hour window, so the next
            // call goes to the stopped backend and throws.
            koin<CacheManager>().provider.get().updateCache().keyEq("new_item_0").date(fiveHoursAgo).execute()
            assertThrows(Exception::class.java) { runBlocking { repository.fromPage(0) } }
        } finally {
            // Restarted in finally so later tests have their backend even when an assertion above
            // fails.
            StandIns.start()
        }
    }
}
