/*
 * Checks the book detail screen against the StandIns servers: what it shows, where each tap leads,
 * its error and retry path, and its share action. Before each test the user is registered. Each
 * test builds BookDetailActivity from a card URL, then polls until a ready condition holds. By
 * default that condition is that the impressions have rendered. Taps are judged by the Intent they
 * start. One test stops the servers to reach the error state, then starts them again to retry.
 */
package jp.garlevio.sys1.aozora

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.legacy.ui.bookimpressions.BookImpressionsActivity
import jp.garlevio.sys1.aozora.legacy.ui.bookimpressions.BookImpressionsActivityArgs
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookreader.BookReaderActivity
import jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.SmallCategoryActivity
import jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.SmallCategoryActivityArgs
import jp.garlevio.sys1.aozora.presentation.navigation.editimpression.EditImpressionActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist.AuthorBookListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandIns

/** A book's detail, sharing it from the detail's menu. */
class DetailTest : AppTest() {

    /**
     * The numbers in these paths reappear in the assertions: author 148 and book 773 for こころ.
     */
    private val kokoro = "cards/000148/card773.html"
    private val rashomon = "cards/000879/card127.html"

    /**
     * The registered user must exist before any detail loads from the backend.
     */
    @Before
    fun registerUser() = launch()

    /** Opens the detail of [url] as the app does, once [ready] (by default: once it shows the book and its impressions). */
    private fun detail(url: String, ready: BookDetailActivity.() -> Boolean = { loaded() }): ActivityController<BookDetailActivity> =
        Robolectric.buildActivity(BookDetailActivity::class.java, BookDetailActivity.createIntent(app, url)).setup()
            .also { until { it.get().ready() } }

    /**
     * The screen counts as loaded once the impression container has any child.
     */
    private fun BookDetailActivity.loaded() = findViewById<ViewGroup>(R.id.impression_container)!!.childCount > 0

    /** The texts of the shown TextViews under [root], depth first. */
    private fun texts(root: View): List<String> = when {
        // Blank TextViews are kept here, so empty labels still take a place in the list.
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * This returns null for a hidden view, so an assertion can tell hidden apart from empty.
     */
    private fun BookDetailActivity.shown(id: Int): String? =
        findViewById<TextView>(id)!!.takeIf { it.isShown }?.text?.toString()

    /** Clicks [view] and gives the Intent that the detail started. */
    private fun BookDetailActivity.tap(view: View): Intent {
        view.performClick()
        return nextStarted(this) ?: error("the tap started nothing")
    }

    @Test
    fun theDetailShowsTheBookAndEachTapOpensItsScreen() {
        // The StandIns site URL plus a card path gives the URL that the app's detail is opened
        // with.
        val url = StandIns.urls().site + kokoro
        val controller = detail(url)
        val detail = controller.get()

        assertEquals(listOf("こころ", "こころ", "上　先生と私", "じょう　せんせいとわたくし"),
            listOf(R.id.title, R.id.title_ruby, R.id.sub_title, R.id.sub_title_ruby).map { detail.shown(it) })
        // the card page's 作品について, the backend's summary, first appearance and reading time
        assertEquals("新聞に連載された長編小説。三部からなる。（スタンドイン用の作品紹介）", detail.shown(R.id.about))
        assertEquals("若い語り手と「先生」と呼ぶ人との交わりを描いたスタンドイン用の要約。", detail.shown(R.id.description))
        assertEquals("「朝日新聞」1914（大正3）年4月20日〜8月11日", detail.shown(R.id.first))
        assertEquals("分量：約5時間0分", detail.shown(R.id.read_time))

        // NDC 913 as a tag that opens its small category
        val tags = detail.findViewById<ViewGroup>(R.id.tags)!!
        assertEquals(listOf("小説、物語"), texts(tags))
        // The one tag is tapped, and its Intent carries the class id and name as
        // SmallCategoryActivityArgs.
        val category = detail.tap(tags.getChildAt(0))
        assertEquals(SmallCategoryActivity::class.java.name, category.component?.className)
        val args = SmallCategoryActivityArgs.fromBundle(category.extras!!)
        assertEquals("913" to "小説、物語", args.classification to args.name)

        // the author's card, then the book's and the author's Wikipedia cards
        val cards = detail.findViewById<ViewGroup>(R.id.card_container)!!
        // Three cards are expected: the author's card and two Wikipedia cards.
        assertEquals(3, cards.childCount)
        val author = cards.getChildAt(0)
        assertEquals(listOf("夏目 漱石", "なつめ そうせき", "著者", "1867-02-09〜1916-12-09",
            "江戸生まれの小説家、英文学者。（スタンドイン用の紹介文）", "作品一覧"), texts(author))
        val works = detail.tap(author.findViewById(R.id.author_book_list))
        assertEquals(AuthorBookListActivity::class.java.name, works.component?.className)
        // The works screen receives the author id from the card path.
        assertEquals(148L, works.getLongExtra("author_id", 0))
        // Cards 1 and 2 are tapped in order: the book's Wikipedia card first, then the author's.
        val wikipedia = (1..2).map { detail.tap(cards.getChildAt(it)) }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), wikipedia.map { it.action })
        assertEquals(listOf("http://ja.wikipedia.org/wiki/%E3%81%93%E3%81%93%E3%82%8D",
            "http://ja.wikipedia.org/wiki/%E5%A4%8F%E7%9B%AE%E6%BC%B1%E7%9F%B3"), wikipedia.map { it.dataString })

        // the first impression, then the card that opens all of them
        val impressions = detail.findViewById<ViewGroup>(R.id.impression_container)!!
        // Child 0 is the first impression, and child 1 is the card that opens them all.
        assertEquals("手紙の章が長いが、そこがいちばん心に残った。", impressions.getChildAt(0).findViewById<TextView>(R.id.body).text.toString())
        val all = detail.tap(impressions.getChildAt(1))
        assertEquals(BookImpressionsActivity::class.java.name, all.component?.className)
        assertEquals(773L, BookImpressionsActivityArgs.fromBundle(all.extras!!).book.itemId)

        // The start-reading button opens the reader.
        assertEquals(BookReaderActivity::class.java.name, detail.tap(detail.findViewById(R.id.start_read)).component?.className)

        // an impression can be written once the book has a bookmark; the screen reloads on return
        assertFalse(detail.findViewById<View>(R.id.write_impression).isShown)
        // The bookmark is saved straight through the repository, not through the UI.
        runBlocking { koin<BookmarkRepository>().saveBookmark(Bookmark().apply { this.url = url; title = "こころ" }) }
        // Pausing and resuming plays a return to the screen, which makes it reload.
        controller.pause().resume()
        until { detail.findViewById<View>(R.id.write_impression).isShown }
        // Still three cards after the reload: the reload must not add the cards a second time.
        assertEquals(3, cards.childCount)
        assertEquals(EditImpressionActivity::class.java.name, detail.tap(detail.findViewById(R.id.write_impression)).component?.className)
    }

    @Test
    fun withTheStandInsDownTheErrorShowsAndRetryLoadsTheBookOnceTheyAreBack() {
        val url = StandIns.urls().site + rashomon
        // The servers stop before the Activity is built, so its first load fails.
        StandIns.stop()
        try {
            // The ready condition here is the error text, not the impressions.
            val detail = detail(url) { shown(R.id.text) == "読み込みに失敗しました" }.get()
            assertTrue(detail.findViewById<View>(R.id.retry_button).isShown)
            assertFalse(detail.findViewById<View>(R.id.progress).isShown)
            assertFalse(detail.findViewById<View>(R.id.loaded).isShown)

            // The servers must be up again before retry is tapped.
            StandIns.start()
            detail.findViewById<View>(R.id.retry_button).performClick()
            until { detail.loaded() }
            assertFalse(detail.findViewById<View>(R.id.loading).isShown)
            assertEquals("羅生門", detail.shown(R.id.title))
        } finally {
            // The finally restarts the servers even when an assertion fails, so the next test has
            // them.
            StandIns.start()
        }
    }

    @Test
    fun theDetailMenusShareSendsTitleAuthorAndLink() {
        val detail = detail(StandIns.urls().site + rashomon).get()
        // The share item is clicked through Robolectric's shadow of the Activity.
        shadowOf(detail).clickMenuItem(R.id.action_share)
        val sent = nextStarted(detail)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("text/plain", sent.type)
        // The text has the form 「title(author)」, then the link with the book's id 127, then the
        // hashtag.
        assertEquals("「羅生門(芥川 竜之介)」https://books-viewer.example/books/127 #aozora_bunko_viewer",
            sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
