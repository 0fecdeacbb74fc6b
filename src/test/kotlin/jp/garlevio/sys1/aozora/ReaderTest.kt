/*
 * Drives the reader end to end under Robolectric. ReaderAppTest runs launch() before each test,
 * opens book 127's detail screen, presses its read button and builds the reader from the intent
 * that click started, then waits until the loaded view shows. Its helpers turn pages with
 * synthetic taps, find the page the ViewPager shows by settling and running computeScroll, click
 * Compose nodes through their semantics, and record what a page draws by painting it on a Canvas
 * that logs drawColor and drawText calls. ReaderTest uses these helpers to check page turning, the
 * contents, the page bar, the last page's buttons, bookmarks, the finished list and the home's
 * read button. The renderer comes from Koin's SettingHelper, so tests can compare the pages it
 * laid out with what the screen draws.
 */
package jp.garlevio.sys1.aozora

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.StandInStore
import com.google.android.gms.ads.BaseAdView
import jp.garlevio.sys1.aozora.legacy.activities.helpers.SettingHelper
import jp.garlevio.sys1.aozora.legacy.renderer.views.ArtworkDialogFragment
import jp.garlevio.sys1.aozora.legacy.renderer.views.BookView
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist.BookmarkListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist.FinishedListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookreader.BookReaderActivity
import jp.garlevio.sys1.aozora.presentation.navigation.editimpression.EditImpressionActivity
import jp.garlevio.sys1.aozora.presentation.navigation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The reader's tests: the book 127 (羅生門) opened from its detail screen, and the helpers they share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ReaderAppTest : AppTest() {

    /**
     * The detail screen is opened with this card address. Reopening the book from a bookmark or
     * from the home's read button must hand back this same string as the url extra.
     */
    val card127 = "https://www.aozora.gr.jp/cards/000879/card127.html"

    @Before
    fun registerUser() = launch()

    @After
    fun forgetPurchases() {
        // Forgets what StandInStore owns after each test. Otherwise a purchase owned in one test,
        // such as remove_ad, would carry into the next.
        StandInStore.clear()
    }

    // ---------------------------------------------------------------- screen helpers

    fun detail(): BookDetailActivity =
        start(BookDetailActivity::class.java, BookDetailActivity.createIntent(app, card127))

    /** Presses the detail's read button and opens the reader it starts, once its pages are shown. */
    fun read(detail: BookDetailActivity): ActivityController<BookReaderActivity> {
        detail.findViewById<View>(R.id.start_read)!!.performClick()
        // nextStarted gives the intent the click started. If it is null, the test fails here,
        // naming the button, rather than later.
        val intent = nextStarted(detail) ?: error("the read button started nothing")
        assertEquals(BookReaderActivity::class.java.name, intent.component?.className)
        // setup() runs create, start and resume, but the book's text is shown only after that.
        // until is therefore given the check that the loaded view is visible, instead of asserting
        // it at once.
        val controller = Robolectric.buildActivity(BookReaderActivity::class.java, intent).setup()
        until { controller.get().binding.loaded.visibility == View.VISIBLE }
        return controller
    }

    fun leave(controller: ActivityController<BookReaderActivity>) {
        // Takes the reader through pause, stop and destroy, as leaving it would. The tests read a
        // bookmark, a finished mark or settings only after this step.
        controller.pause().stop().destroy()
        settle()
    }

    /**
     * The pager's items run backwards. With 10 items, item 9 is page 0 and item 0 is the book's
     * last page, so setCurrentItem(0) shows the end. page converts an item back with count −
     * currentItem − 1.
     */
    val BookReaderActivity.pager: ViewPager get() = binding.viewPager

    /** The page of the book shown (0 first), from the pager's reversed items. */
    val BookReaderActivity.page: Int get() = pager.adapter!!.count - pager.currentItem - 1

    /** The view the pager shows now, once its smooth scroll (up to 600 ms) has run: on a device drawn frames run it, here computeScroll. */
    fun BookReaderActivity.shownView(): View {
        // Lets the pager's queued work run before computeScroll moves scrollX toward where the
        // scroll ends.
        settle(14)
        pager.computeScroll()
        // Exactly one child must sit at the pager's scroll position. single throws if the scroll
        // stopped between two pages or if no child is there.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }
    }

    fun tap(view: View, x: Float, y: Float = view.height / 2f) {
        val t = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point read as a tap, not a drag. y defaults to
        // the view's middle, and settle(2) lets the turn or menu the tap starts run.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle(2)
    }

    fun png(activity: Activity, name: String) {
        // Draws the whole window into an ARGB bitmap and writes it under target/screenshots,
        // making the folder when missing. A file with the same name is overwritten.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Clicks the Compose node whose merged texts hold [text]. */
    fun Activity.clickCompose(text: String) {
        // Walks the view tree depth-first and gathers every Compose host, that is, each view
        // implementing ViewRootForTest.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens the semantics tree, each node before its children.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // lays out what changed (on a device the next drawn frame does, here no frame is drawn)
        roots(window.decorView).filter { it.hasPendingMeasureOrLayout }.forEach { it.view.requestLayout() }
        settle(2)
        // A node matches when any of its texts equals text exactly and it has a click action.
        // first throws when none does, so a missing menu item fails here.
        val node = roots(window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.first {
            it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text }
                && SemanticsActions.OnClick in it.config
        }
        // Invokes the click action directly rather than through a touch, then settles so the
        // reader can react.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(2)
    }

    /** A character drawn on a page (x its column, y its baseline), with the paint's size, line height, colour, typeface and boldness. */
    data class Glyph(val char: Char, val x: Float, val y: Float, val size: Float, val spacing: Float, val color: Int, val typeface: Typeface?, val bold: Boolean)

    /** What a page draws: its background colour, its characters and its other texts (page number, clock). */
    class Drawn(val background: Int, val glyphs: List<Glyph>, val texts: List<String>)

    /** Paints [view] as the screen would and records what it draws. */
    fun drawn(view: View): Drawn {
        /**
         * Keeps only the last colour drawColor received, so a page that paints its background
         * twice reports the second colour.
         */
        var background = 0
        val glyphs = mutableListOf<Glyph>()
        val texts = mutableListOf<String>()
        /**
         * The canvas is backed by a real bitmap of the view's size, so every call also draws as
         * usual after being recorded.
         */
        val canvas = object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawColor(color: Int) {
                background = color
                super.drawColor(color)
            }
            override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
                // Each call of the char-array overload adds one Glyph, made from text[index] and
                // the paint's state at that moment.
                glyphs += Glyph(text[index], x, y, paint.textSize, paint.fontSpacing, paint.color, paint.typeface, paint.isFakeBoldText)
                super.drawText(text, index, count, x, y, paint)
            }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                // String draws are kept in order. The tests read the page number as texts[0] and
                // the clock as texts[1].
                texts += text
                super.drawText(text, x, y, paint)
            }
        }
        /**
         * draw runs the view's own drawing and its children's on this canvas, recording as it
         * goes.
         */
        view.draw(canvas)
        return Drawn(background, glyphs, texts)
    }

    /** The renderer the reader shows its pages with. */
    val renderer: VerticalRenderer get() = koin<SettingHelper>().verticalRenderer
}

/** Reading, bookmarks, finished books, home's read button, share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderTest : ReaderAppTest() {

    private fun rows(list: RecyclerView): List<View> {
        // Lays the list out 1080 by 20000 px, so a short list binds all its rows at once. Children
        // with no adapter position are dropped, and the rest are sorted by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }.sortedBy { list.getChildAdapterPosition(it) }
    }

    /**
     * Rows that have no title view are skipped by mapNotNull.
     */
    private fun titles(fragment: Fragment): List<String> =
        rows(fragment.requireView().findViewById(R.id.recycler_view)!!)
            .mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }

    /**
     * Builds the home through setup and settles, so its lists are loaded before they are read.
     */
    private fun home(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }

    /** The bookmark screen's tab [tab] (0 bookmarks, 1 finished books) on the home. */
    private inline fun <reified T : Fragment> MainActivity.bookmarkTab(tab: Int): T {
        // Presses the bookmark item on the bottom bar, then switches the pager of the fragment the
        // host shows to tab. single fails unless exactly one child fragment has type T.
        binding.bottomNavView.bookmark.performClick()
        settle()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val shown = host.childFragmentManager.primaryNavigationFragment!!
        shown.requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = tab
        settle()
        return shown.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    // ---------------------------------------------------------------- jobs

    @Test
    fun theReaderShowsTheTextInVerticalPagesThatTurnAndJumpByTheContents() {
        val controller = read(detail())
        val reader = controller.get()
        png(reader, "reader")
        assertTrue(renderer.pages.size > 2)
        // the book opens on its first page, its text parsed from the Shift_JIS zip
        assertEquals(0, reader.page)
        // The failure message is the whole parsed text, so a parse that lost the headings shows
        // what was read.
        assertTrue(reader.aozoraText.toString(), reader.aozoraText.tableOfContents()!!.headings.map { it.heading }.containsAll(listOf("一", "二", "三")))
        val first = reader.shownView()
        assertTrue(first is BookView)

        // a tap on the left third turns to the next page, on the right third back
        tap(first, 10f)
        // Vertical pages read right to left, so the tap on the left edge turned forward to page 1.
        assertEquals(1, reader.page)
        tap(reader.shownView(), reader.shownView().width - 10f)
        assertEquals(0, reader.page)

        // a tap in the middle opens the menu; its contents button opens the contents, and a heading jumps to its page
        tap(reader.shownView(), reader.shownView().width / 2f)
        assertTrue(reader.binding.bottomFrame.isShown)
        assertTrue(reader.binding.tableOfContentsButton.isShown)
        reader.binding.tableOfContentsButton.performClick()
        settle()
        reader.clickCompose("三")
        // linePosition is where 三 begins in the text. The expected page is the last one whose
        // linePos is at or before it.
        val heading = reader.aozoraText.tableOfContents()!!.headings.single { it.heading == "三" }.linePosition!!
        val pages = renderer.pages
        // 三 starts the last page of text
        assertEquals(pages.indexOfLast { it.linePos <= heading }, reader.page)
        assertTrue(reader.page > 1)
        reader.shownView() // once the pager has scrolled there
        png(reader, "reader-toc")
    }

    @Test
    fun theBarJumpsToAPageTheIllustrationOpensAndPagesShowNumberAndClock() {
        val reader = read(detail()).get()
        val count = renderer.pageCount // the text's pages and the last page
        // each page shows its number and the time
        fun now() = SimpleDateFormat("HH:mm", Locale.JAPAN).format(Date())
        // The time is taken before and after drawing, so a minute that turns over in between does
        // not fail the check.
        val before = now()
        val texts = drawn(reader.shownView()).texts
        // On page 0 the number reads 1 over the page count.
        assertEquals("1/${count}ページ", texts[0])
        assertTrue(texts[1], texts[1] in setOf(before, now()))

        // the menu's bar shows the page; moved, it shows the page it is moved to
        tap(reader.shownView(), reader.shownView().width / 2f)
        val bar = reader.binding.pageJumpSeek
        assertTrue(bar.isShown)
        assertEquals("1/$count", reader.binding.pageJumpSeekText.text.toString())
        png(reader, "reader-menu")
        // its items run as the pager's, the book's end on the left
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (count - 1 - 3) / (count - 1f)
        // With count = 10, page 3 is item 10 − 1 − 3 = 6 of 9 steps, so x lies 6/9 of the way
        // along the bar's track, inside its padding. The tap there moves to page 3, shown as 4/10.
        tap(bar, x)
        assertEquals(3, reader.page)
        assertEquals("4/$count", reader.binding.pageJumpSeekText.text.toString())
        assertEquals("4/${count}ページ", drawn(reader.shownView()).texts[0])

        // a tap on the illustration shows it, from the zip, over the page
        val withFigure = renderer.pages.indexOfFirst { it.images.isNotEmpty() }
        // Turns the page index into a pager item the same way page does in reverse: item = count −
        // page − 1.
        reader.pager.setCurrentItem(reader.pager.adapter!!.count - withFigure - 1, false)
        val figure = renderer.pages[withFigure].images.single()
        // Taps the middle of the figure's box, in the page's own coordinates.
        tap(reader.shownView(), figure.x + figure.width / 2, figure.y + figure.height / 2)
        val artwork = reader.supportFragmentManager.findFragmentByTag("artwork") as ArtworkDialogFragment
        val image = artwork.requireView().findViewById<ImageView>(R.id.photo_view).drawable
        // The drawable shown must keep the image's expected intrinsic size of 320 by 200.
        assertEquals(320 to 200, image.intrinsicWidth to image.intrinsicHeight)
        // Tapping the figure opens it without turning the page.
        assertEquals(withFigure, reader.page)
    }

    @Test
    fun theLastPageOffersToRemoveAdsWhichStayUnpaidAndToWriteAnImpression() {
        fun BookReaderActivity.lastPage(): View {
            // Item 0 of the reversed pager is the book's last page.
            pager.setCurrentItem(0, false)
            return shownView()
        }
        val reader = read(detail()).get()
        val last = reader.lastPage()
        val ad = last.findViewById<ViewGroup>(R.id.ad_frame)
        // The ad frame must be shown and hold an ad view as its first child.
        assertTrue(ad.isShown && ad.getChildAt(0) is BaseAdView)
        last.findViewById<View>(R.id.remove_ad).performClick()
        settle()
        // the store's flow ends unpaid: the offer and the ad stay
        assertTrue(last.findViewById<View>(R.id.remove_ad).isShown && ad.isShown)
        png(reader, "reader-last")

        last.findViewById<View>(R.id.write_impression).performClick()
        val editor = nextStarted(reader)!!
        assertEquals(EditImpressionActivity::class.java.name, editor.component?.className)
        // The impression editor receives the book's info as a string extra that names the title.
        assertTrue(editor.getStringExtra("book_info")!!.contains("羅生門"))

        // once the purchase is owned, neither shows
        StandInStore.own("remove_ad")
        // A new reader is built after the purchase is owned, so its last page is laid out with
        // that purchase in place.
        val paid = read(detail()).get().lastPage()
        assertFalse(paid.findViewById<View>(R.id.remove_ad).isShown || paid.findViewById<View>(R.id.ad_frame).isShown)
    }

    @Test
    fun leavingTheReaderKeepsABookmarkThatTheListShowsAndReopensWhereLeft() {
        val first = read(detail())
        // the volume-down key turns forward
        repeat(2) { first.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)) }
        // Two volume-down presses from page 0 land on page 2.
        assertEquals(2, first.get().page)
        leave(first)

        val homeController = home()
        val home = homeController.get()
        val list = home.bookmarkTab<BookmarkListFragment>(0)
        assertEquals(listOf("羅生門"), titles(list))
        val row = rows(list.requireView().findViewById(R.id.recycler_view)!!).single()
        assertEquals("芥川 竜之介", row.findViewById<TextView>(R.id.author)!!.text.toString())
        row.performClick()
        // The row opens the detail screen, with the card address as its url extra.
        val opened = nextStarted(home)!!
        assertEquals(card127, opened.getStringExtra("url"))
        // The home is paused while the detail and reader run over it, and resumed afterwards, so
        // the list is read again after the bookmark has moved.
        homeController.pause()
        val again = read(start(BookDetailActivity::class.java, opened))
        // The bookmark reopens the reader on page 2, where it was left.
        assertEquals(2, again.get().page)
        leave(again)
        homeController.resume()
        settle()

        // delete, from the row's menu, asks first; cancel keeps the bookmark, OK removes it
        fun delete(button: Int) {
            rows(list.requireView().findViewById(R.id.recycler_view)!!).single().findViewById<View>(R.id.more_button)!!.performClick()
            settle()
            val menu = shadowOf(app).latestPopupWindow.contentView.let {
                // The popup's content is either the ListView itself or a group whose first child
                // is the ListView.
                it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView
            }
            menu.performItemClick(null, 1, 0) // 削除
            settle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            settle()
        }
        delete(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("羅生門"), titles(list))
        delete(DialogInterface.BUTTON_POSITIVE)
        // With no bookmark left, the list hides and its empty view shows.
        assertFalse(list.requireView().findViewById<View>(R.id.recycler_view)!!.isShown)
        assertTrue(list.requireView().findViewById<View>(R.id.empty_view)!!.isShown)
    }

    @Test
    fun theBookmarkListHidesItsEmptyStateOnceABookmarkIsAdded() {
        val homeController = home()
        val list = homeController.get().bookmarkTab<BookmarkListFragment>(0)
        assertTrue(list.requireView().findViewById<View>(R.id.empty_view)!!.isShown)
        // The same fragment instance is checked after resume, so the list must refresh on return
        // rather than keep its empty state.
        homeController.pause()
        leave(read(detail()))
        homeController.resume()
        settle()
        assertEquals(listOf("羅生門"), titles(list))
        assertFalse(list.requireView().findViewById<View>(R.id.empty_view)!!.isShown)
    }

    @Test
    fun draggingAPageHidesTheMenuAfterTheReaderIsStoppedAndRestarted() {
        val controller = read(detail())
        // The activity is fully stopped and restarted before the menu is opened, and hiding on
        // drag must still work afterwards.
        controller.pause().stop().restart().start().resume()
        settle()
        val reader = controller.get()
        tap(reader.shownView(), reader.shownView().width / 2f)
        assertTrue(reader.binding.viewSettingList.isShown)
        // beginFakeDrag starts a drag without any touch event, and the menu must hide as soon as
        // the drag begins.
        reader.pager.beginFakeDrag()
        assertFalse(reader.binding.viewSettingList.isShown)
    }

    @Test
    fun theLastPagesFinishedBoxMovesTheBookToTheFinishedListAndBack() {
        // checked on the first read, before the book has a bookmark, then unchecked on the next
        for (finished in listOf(true, false)) {
            val controller = read(detail())
            val reader = controller.get()
            reader.pager.setCurrentItem(0, false)
            val box = reader.shownView().findViewById<CheckBox>(R.id.finish_check_box)!!
            // On the first pass the box starts unchecked. On the second pass it starts checked,
            // because of the first pass's click.
            assertEquals(!finished, box.isChecked)
            box.performClick()
            settle()
            leave(controller)

            val home = home().get()
            val lists = titles(home.bookmarkTab<FinishedListFragment>(1)) to titles(home.bookmarkTab<BookmarkListFragment>(0))
            val book = listOf("羅生門")
            // A finished book leaves the bookmark list. After checking, the book is only in the
            // finished list, and after unchecking, it is only among the bookmarks.
            assertEquals(if (finished) book to emptyList() else emptyList<String>() to book, lists)
        }
    }

    @Test
    fun theHomesReadButtonOpensTheBookReadLast() {
        val before = home().get()
        // Before any book has been read, the home shows no read button.
        assertFalse(before.binding.bottomNavView.readButton.isShown)
        leave(read(detail()))

        val home = home().get()
        // The bottom bar names the book read last.
        assertEquals("羅生門", home.binding.bottomNavView.title.text.toString())
        assertTrue(home.binding.bottomNavView.readButton.isShown)
        home.binding.bottomNavView.readButton.performClick()
        val opened = nextStarted(home)!!
        assertEquals(BookDetailActivity::class.java.name, opened.component?.className)
        // The read button opens that book's detail screen, not the reader.
        assertEquals(card127, opened.getStringExtra("url"))
    }

    @Test
    fun theLastPagesShareButtonSendsTitleAuthorAndLink() {
        val reader = read(detail()).get()
        reader.pager.setCurrentItem(0, false)
        reader.shownView().findViewById<View>(R.id.share_button)!!.performClick()
        val sent = nextStarted(reader)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("text/plain", sent.type)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared line is the title with its author in corner brackets, then the book's link
        // and a hashtag.
        assertEquals("「羅生門(芥川 竜之介)」https://books-viewer.example/books/127 #aozora_bunko_viewer", text)
    }
}
