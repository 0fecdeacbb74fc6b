/*
 * Exercises the book-finding screens: keyword search with its book and author tabs, the kana
 * indexes drawn with Compose, and an author's work list with its filter, sort and impressions. It
 * also covers the favourite toggle as seen from the home screen's bookmark tab. Lists are read
 * after a forced layout, with rows sorted by adapter position, so off-screen rows count and data
 * order is kept. Navigation goes through follow(): it takes the next started Intent, checks its
 * target class and starts that Activity. One test wraps ApiClient in Koin to hold author searches
 * back until a gate opens.
 */
package jp.garlevio.sys1.aozora

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRepository
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.favoriteauthorlist.FavoriteAuthorListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.FindBookFragment
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.AuthorActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist.AuthorBookListActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist.AuthorListActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.BookActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.BookListActivity
import jp.garlevio.sys1.aozora.presentation.navigation.main.MainActivity
import jp.garlevio.sys1.aozora.presentation.navigation.searchresult.SearchResultActivity
import jp.garlevio.sys1.aozora.presentation.navigation.searchresult.SearchResultActivityArgs
import jp.garlevio.sys1.aozora.presentation.navigation.searchresult.author.SearchResultAuthorFragment
import jp.garlevio.sys1.aozora.presentation.navigation.searchresult.book.SearchResultBookFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Keyword search, titles and authors by kana, an author's works, favourite authors. */
class FindBookTest : AppTest() {

    /**
     * Only the end of the detail URL is compared, so this path is a suffix.
     */
    private val card127 = "/cards/000879/card127.html"

    /**
     * Every screen here calls the backend, so the user is registered first.
     */
    @Before
    fun registerUser() = launch()

    // ---------------------------------------------------------------- screen helpers

    /** The text of view [id] in each row of a list (ad rows have none). */
    private fun column(list: RecyclerView, id: Int = R.id.title_text): List<String> =
        rows(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /** The rows of a list as the screen lays them out, in order (not those still animating out). */
    private fun rows(list: RecyclerView): List<View> {
        // An exact 1080 × 20000 px measure and layout makes the RecyclerView bind rows down to
        // 20000 px, whatever the window size. Without it, rows past the screen would not be
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Views with NO_POSITION, such as rows being removed, are dropped. Sorting by adapter
        // position puts the rows in data order, since child order need not match it.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }.sortedBy { list.getChildAdapterPosition(it) }
    }

    /** The row of a list that shows [text] in view [id]. */
    private fun row(list: RecyclerView, text: String, id: Int = R.id.title_text): View =
        rows(list).first { it.findViewById<TextView>(id)?.text == text }

    private fun list(root: View): RecyclerView = root.findViewById(R.id.recycler_view)!!

    /**
     * single() fails when there is no fragment of that type, or more than one.
     */
    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Clicks the Compose node whose merged texts hold [text] (the kana index cards). */
    private fun Activity.clickCompose(text: String) {
        // This collects every Compose root under the decor view, searching depth first.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Pre-order flattening of the semantics tree.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The node must hold an exact Text entry equal to [text] and also carry OnClick; a node
        // that matches the text without OnClick is skipped.
        val node = roots(window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.first {
            it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text }
                && SemanticsActions.OnClick in it.config
        }
        // The click action is invoked directly, with no touch events; the !! fails if the action
        // is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = nextStarted(from) ?: error("${from.javaClass.simpleName} started nothing")
        assertEquals(type.name, intent.component?.className)
        return start(type, intent)
    }

    /**
     * The URL is the assertion's message, so a failure shows it.
     */
    private fun assertOpensDetail(from: Activity, card: String) {
        val intent = nextStarted(from)!!
        assertEquals(BookDetailActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("url")!!, intent.getStringExtra("url")!!.endsWith(card))
    }

    private fun MainActivity.shown(): Fragment {
        // The shown screen of the bottom navigation is the primary navigation fragment of the
        // host's child FragmentManager.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The default is 芥川竜之介 with author id 879, the author of the card paths used in this class.
     */
    private fun authorWorks(id: Long = 879, name: String = "芥川竜之介") =
        start(AuthorBookListActivity::class.java, AuthorBookListActivity.createIntent(app, name, id))

    private fun AuthorBookListActivity.titles() = column(list(window.decorView))

    // ---------------------------------------------------------------- jobs

    @Test
    fun keywordSearchListsBooksAndAuthorsAndANewQueryRefreshesBoth() {
        val home = start(MainActivity::class.java)
        // The find tab of the bottom bar.
        home.binding.bottomNavView.find.performClick()
        settle()
        // The cast fails if another destination is shown.
        val find = home.shown() as FindBookFragment
        // an empty keyword goes nowhere
        find.binding.searchButton.performClick()
        // The button is given time to act; still nothing may have been started.
        settle()
        assertNull(shadowOf(home).nextStartedActivity)

        find.binding.searchEdit.setText("芥川")
        find.binding.searchButton.performClick()
        // The search result screen is reached through the Intent the home sent.
        val result = follow(home, SearchResultActivity::class.java)
        val pager = result.findViewById<ViewPager>(R.id.view_pager)!!
        // Two pages: books and authors.
        assertEquals(2, pager.adapter!!.count)
        // These lambdas look up the fragment and its list afresh on each call, so they always read
        // the current views.
        val books = { list(result.fragment<SearchResultBookFragment>().requireView()) }
        val authors = { list(result.fragment<SearchResultAuthorFragment>().requireView()) }
        // Both sides are sorted, so only the set of titles is checked, not their order.
        assertEquals(listOf("羅生門", "芋粥", "蜘蛛の糸", "鼻").sorted(), column(books()).sorted())
        assertEquals(listOf("芥川 竜之介"), column(authors(), R.id.text))

        // a new query in the search bar refreshes both tabs
        result.searchViewHolder.binding.searchEdit.setText("太宰")
        result.searchViewHolder.binding.searchButton.performClick()
        settle()
        assertEquals(listOf("女生徒", "富嶽百景", "走れメロス").sorted(), column(books()).sorted())
        assertEquals(listOf("太宰 治"), column(authors(), R.id.text))
        // an empty one only reopens the bar: the tabs keep their lists
        result.searchViewHolder.binding.searchEdit.setText("")
        result.searchViewHolder.binding.searchButton.performClick()
        settle()
        // The three 太宰 results stay after the empty query.
        assertEquals(3, column(books()).size)

        // no match: both tabs show their empty view
        result.searchViewHolder.binding.searchEdit.setText("該当なし")
        result.searchViewHolder.binding.searchButton.performClick()
        settle()
        // Both tabs are checked the same way.
        for (tab in listOf(result.fragment<SearchResultBookFragment>().requireView(), result.fragment<SearchResultAuthorFragment>().requireView())) {
            assertTrue(tab.findViewById<View>(R.id.empty_view)!!.isShown)
            assertFalse(list(tab).isShown)
            // The adapter must hold no items at all, not just show none.
            assertEquals(0, list(tab).adapter!!.itemCount)
        }
    }

    @Test
    fun theSameKeywordSearchedAgainWhileItsAuthorsLoadStillShowsThem() {
        // The real client is taken before the override, so the wrapper delegates to it.
        val api = koin<ApiClient>()
        // The gate holds every author search until it is completed.
        val gate = CompletableDeferred<Unit>()
        // override = true lets this single replace the ApiClient that is already defined.
        loadKoinModules(module(override = true) {
            single<ApiClient> { object : ApiClient by api {
                /**
                 * authorSearch suspends on the gate, then calls the real client with the same
                 * keyword.
                 */
                override suspend fun authorSearch(keyword: String) = gate.await().let { api.authorSearch(keyword) }
            } }
        })
        // The screen opens with "太宰" in its args, so the same keyword is searched when the button
        // repeats it.
        val result = start(SearchResultActivity::class.java, Intent(app, SearchResultActivity::class.java)
            .putExtras(SearchResultActivityArgs.Builder("太宰").build().toBundle()))
        // The same keyword is submitted again while author searches wait on the gate.
        result.searchViewHolder.binding.searchButton.performClick()
        settle()
        // Completing the deferred releases every coroutine awaiting it at once.
        gate.complete(Unit)
        val authors = { list(result.fragment<SearchResultAuthorFragment>().requireView()) }
        // until() fails the test if no author row appears in about 15 s.
        until { authors().adapter!!.itemCount > 0 }
        assertEquals(listOf("太宰 治"), column(authors(), R.id.text))
    }

    @Test
    fun aKanaRowOpensItsKanaTabsWithTheirTitlesAndATitleOpensItsDetail() {
        val index = start(BookActivity::class.java)
        assertNull(index.supportActionBar) // it draws its own bar, white on forward_background
        // 4.5 is the WCAG contrast ratio for normal text, which calculateContrast computes.
        assertTrue(ColorUtils.calculateContrast(Color.WHITE, index.getColor(R.color.forward_background)) >= 4.5)
        // The か row's Compose card is clicked.
        index.clickCompose("かきくけこ")
        val titles = follow(index, BookListActivity::class.java)
        val tabs = titles.findViewById<TabLayout>(R.id.tabs)!!
        // One tab per kana of the row.
        assertEquals(listOf("か", "き", "く", "け", "こ"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Selecting tab 2 (く), then settling, makes its page fragment exist and load.
        tabs.getTabAt(2)!!.select()
        settle()
        // Title pages are told apart by their "indexKey" argument.
        val page = titles.supportFragmentManager.fragments.first { it.arguments?.getString("indexKey") == "く" }
        assertEquals(listOf("蜘蛛の糸"), column(list(page.requireView())))
        row(list(page.requireView()), "蜘蛛の糸").performClick()
        // 蜘蛛の糸's card is card92 of author 879.
        assertOpensDetail(titles, "/cards/000879/card92.html")
    }

    @Test
    fun aKanaRowOpensItsKanaTabsWithTheirAuthorsAndAnAuthorOpensHisWorks() {
        val index = start(AuthorActivity::class.java)
        assertNull(index.supportActionBar)
        index.clickCompose("たちつてと")
        val authors = follow(index, AuthorListActivity::class.java)
        val tabs = authors.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("た", "ち", "つ", "て", "と"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Author pages carry their kana under "key", not "indexKey".
        val page = authors.supportFragmentManager.fragments.first { it.arguments?.getString("key") == "た" }
        assertEquals(listOf("太宰 治"), column(list(page.requireView()), R.id.text))
        row(list(page.requireView()), "太宰 治", R.id.text).performClick()
        val works = follow(authors, AuthorBookListActivity::class.java)
        // Sorted, so only the set of works is checked.
        assertEquals(listOf("走れメロス", "富嶽百景", "女生徒").sorted(), works.titles().sorted())
    }

    @Test
    fun anAuthorsWorksFilterSortShowImpressionsAndOpenADetail() {
        val works = authorWorks()
        // Author 879 has four works.
        assertEquals(4, works.titles().size)

        // the filter box narrows the list by reading
        val bar = works.findViewById<View>(R.id.search)!!
        assertFalse(bar.findViewById<View>(R.id.search_edit)!!.isShown) // the title shows until the button is tapped
        // Tapping the search button swaps the title for the edit field.
        bar.findViewById<View>(R.id.search_button)!!.performClick()
        assertFalse(bar.findViewById<View>(R.id.title_text)!!.isShown)
        // Only 羅生門 matches "もん".
        bar.findViewById<TextView>(R.id.search_edit)!!.text = "もん"
        settle()
        assertEquals(listOf("羅生門"), works.titles())
        // Clearing the filter brings back all four works before the sort checks.
        bar.findViewById<TextView>(R.id.search_edit)!!.text = ""
        settle()

        // the sort menu reorders it
        works.findViewById<Spinner>(R.id.sort_menu)!!.setSelection(1) // 名前昇順
        settle()
        // Ascending order follows the readings: いもがゆ, くものいと, はな, らしょうもん.
        assertEquals(listOf("芋粥", "蜘蛛の糸", "鼻", "羅生門"), works.titles())
        works.findViewById<Spinner>(R.id.sort_menu)!!.setSelection(2) // 名前降順
        settle()
        assertEquals(listOf("羅生門", "鼻", "蜘蛛の糸", "芋粥"), works.titles())

        // the impressions switch shows an impression under the work that has one
        val impressions = { rows(list(works.window.decorView)).count { it.findViewById<View>(R.id.nick_name)?.isShown == true } }
        works.findViewById<CheckBox>(R.id.show_impression)!!.isChecked = false
        settle()
        assertEquals(0, impressions())
        works.findViewById<CheckBox>(R.id.show_impression)!!.isChecked = true
        settle()
        assertEquals(1, impressions()) // 羅生門's one impression without spoilers
        // The first shown RatingBar belongs to the impression row.
        val stars = rows(list(works.window.decorView)).mapNotNull { it.findViewById<RatingBar>(R.id.rating) }.first { it.isShown }
        assertTrue(stars.width < (stars.parent as View).width) // five stars, not stretched to the row

        row(list(works.window.decorView), "羅生門").performClick()
        // The detail opened for 羅生門 must end with card127's path.
        assertOpensDetail(works, card127)
    }

    @Test
    fun theFavouriteToggleAddsAndRemovesTheAuthorShownInTheFavouritesTab() {
        // The controller is kept so that the home can be paused and resumed around the works
        // screen.
        val homeController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = homeController.get()
        settle()
        // The bookmark tab of the bottom bar.
        home.binding.bottomNavView.bookmark.performClick()
        settle()
        // Page 2 of the bookmark pager is the favourite authors list.
        home.shown().requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 2
        settle()
        // The fragment is taken once and reused after each resume below.
        val favourites = home.shown().childFragmentManager.fragments.filterIsInstance<FavoriteAuthorListFragment>().single()
        // none yet: the empty state leads to the author index
        assertTrue(favourites.binding.emptyView.emptyView.isShown)
        favourites.binding.emptyView.linkAuthor.performClick()
        // The empty state's link opens the author index.
        assertEquals(AuthorActivity::class.java.name, nextStarted(home)?.component?.className)

        // the toggle on an author's works adds him; back on the home the tab lists him
        homeController.pause()
        val works = authorWorks()
        val fav = works.findViewById<ImageButton>(R.id.fav_button)!!
        assertTrue(fav.isEnabled)
        // The toggle acts on 芥川竜之介, author 879.
        fav.performClick()
        settle()
        // The home is resumed so the tab shows the favourite that was just saved.
        homeController.resume()
        settle()
        val shown = list(favourites.requireView())
        // The name shows without a space, as passed to createIntent, unlike the search result's
        // "芥川 竜之介".
        assertEquals(listOf("芥川竜之介"), column(shown, R.id.author_name))
        row(shown, "芥川竜之介", R.id.author_name).performClick()
        val opened = nextStarted(home)!!
        assertEquals(AuthorBookListActivity::class.java.name, opened.component?.className)
        // The favourite row opens the works of author 879.
        assertEquals(879L, opened.getLongExtra("author_id", 0))

        // toggled again: removed, and the tab is empty again
        homeController.pause()
        // fav still belongs to the works screen, which was never finished, so the second tap acts
        // there again.
        fav.performClick()
        settle()
        homeController.resume()
        settle()
        // With the author removed, the empty state shows again and the list is hidden.
        assertTrue(favourites.binding.emptyView.emptyView.isShown)
        assertFalse(list(favourites.requireView()).isShown)
    }

    // ---------------------------------------------------------------- rules

    @Test
    fun aSortKeepsTheFilterAndClearingTheFilterKeepsTheSort() {
        // Author 81, 宮沢賢治, has four works, three of whose titles contain "の".
        val works = authorWorks(81, "宮沢賢治")
        val bar = works.findViewById<View>(R.id.search)!!
        bar.findViewById<View>(R.id.search_button)!!.performClick()
        bar.findViewById<TextView>(R.id.search_edit)!!.text = "の"
        settle()
        // Selection 3 sorts by amount, largest first.
        works.findViewById<Spinner>(R.id.sort_menu)!!.setSelection(3) // 分量が多い
        settle()
        // The filter still holds after the sort: only the three "の" titles, largest first.
        assertEquals(listOf("銀河鉄道の夜", "農民芸術概論綱要", "注文の多い料理店"), works.titles())
        bar.findViewById<TextView>(R.id.search_edit)!!.text = ""
        settle()
        // Clearing the filter brings back all four works.
        assertEquals(4, works.titles().size)
        // ［雨ニモマケズ］ comes last because the amount sort still applies after the filter is cleared.
        assertEquals("［雨ニモマケズ］", works.titles().last())
    }
}
