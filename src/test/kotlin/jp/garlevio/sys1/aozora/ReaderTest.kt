package jp.garlevio.sys1.aozora

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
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
import jp.garlevio.sys1.aozora.legacy.renderer.views.BookView
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist.BookmarkListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist.FinishedListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookreader.BookReaderActivity
import jp.garlevio.sys1.aozora.presentation.navigation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J18 reading, J20 bookmarks, J21 finished books, J4 home's read button, J25 share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderTest : AppTest() {

    private val card127 = "https://www.aozora.gr.jp/cards/000879/card127.html"

    @Before
    fun launch() {
        assertNotNull(nextStarted(start(AozoraViewerActivity::class.java)))
    }

    // ---------------------------------------------------------------- screen helpers

    private fun detail(): BookDetailActivity =
        start(BookDetailActivity::class.java, BookDetailActivity.createIntent(app, card127))

    /** Presses the detail's read button and opens the reader it starts, once its pages are shown. */
    private fun read(detail: BookDetailActivity): ActivityController<BookReaderActivity> {
        detail.findViewById<View>(R.id.start_read)!!.performClick()
        val intent = nextStarted(detail) ?: error("the read button started nothing")
        assertEquals(BookReaderActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(BookReaderActivity::class.java, intent).setup()
        repeat(100) {
            if (controller.get().binding.loaded.visibility == View.VISIBLE) return controller
            settle(2)
        }
        error("the reader showed no pages")
    }

    private fun leave(controller: ActivityController<BookReaderActivity>) {
        controller.pause().stop().destroy()
        settle()
    }

    private val BookReaderActivity.pager: ViewPager get() = binding.viewPager

    /** The page of the book shown (0 first), from the pager's reversed items. */
    private val BookReaderActivity.page: Int get() = pager.adapter!!.count - pager.currentItem - 1

    /** The view the pager shows now. */
    private fun BookReaderActivity.shownView(): View {
        settle(2)
        return (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }
    }

    private fun tap(view: View, x: Float) {
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle(2)
    }

    private fun png(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Clicks the Compose node whose merged texts hold [text]. */
    private fun Activity.clickCompose(text: String) {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val node = roots(window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.first {
            it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text }
                && SemanticsActions.OnClick in it.config
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(2)
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }.sortedBy { list.getChildAdapterPosition(it) }
    }

    private fun titles(fragment: Fragment): List<String> =
        rows(fragment.requireView().findViewById(R.id.recycler_view)!!)
            .mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }

    private fun home(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }

    /** The bookmark screen's tab [tab] (0 bookmarks, 1 finished books) on the home. */
    private inline fun <reified T : Fragment> MainActivity.bookmarkTab(tab: Int): T {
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
    fun j18TheReaderShowsTheTextInVerticalPagesThatTurnAndJumpByTheContents() {
        val controller = read(detail())
        val reader = controller.get()
        png(reader, "reader")
        val renderer = reader.aozoraPageAdapterRenderer()
        assertTrue(renderer.pages.size > 2)
        // the book opens on its first page, its text parsed from the Shift_JIS zip
        assertEquals(0, reader.page)
        assertTrue(reader.aozoraText.toString(), reader.aozoraText.tableOfContents()!!.headings.map { it.heading }.containsAll(listOf("一", "二", "三")))
        val first = reader.shownView()
        assertTrue(first is BookView)

        // a tap on the left third turns to the next page, on the right third back
        tap(first, 10f)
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
        val heading = reader.aozoraText.tableOfContents()!!.headings.single { it.heading == "三" }.linePosition!!
        val pages = renderer.pages
        // 三 starts the last page of text
        assertEquals(pages.indexOfLast { it.linePos <= heading }, reader.page)
        assertTrue(reader.page > 1)
        png(reader, "reader-toc")
    }

    @Test
    fun j20LeavingTheReaderKeepsABookmarkThatTheListShowsAndReopensWhereLeft() {
        val first = read(detail())
        // the volume-down key turns forward
        repeat(2) { first.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)) }
        assertEquals(2, first.get().page)
        leave(first)

        val homeController = home()
        val home = homeController.get()
        val list = home.bookmarkTab<BookmarkListFragment>(0)
        assertEquals(listOf("羅生門"), titles(list))
        val row = rows(list.requireView().findViewById(R.id.recycler_view)!!).single()
        assertEquals("芥川 竜之介", row.findViewById<TextView>(R.id.author)!!.text.toString())
        row.performClick()
        val opened = nextStarted(home)!!
        assertEquals(card127, opened.getStringExtra("url"))
        homeController.pause()
        val again = read(start(BookDetailActivity::class.java, opened))
        assertEquals(2, again.get().page)
        leave(again)
        homeController.resume()
        settle()

        // delete, from the row's menu, asks first; cancel keeps the bookmark, OK removes it
        fun delete(button: Int) {
            rows(list.requireView().findViewById(R.id.recycler_view)!!).single().findViewById<View>(R.id.more_button)!!.performClick()
            settle()
            val menu = shadowOf(app).latestPopupWindow.contentView.let {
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
        assertFalse(list.requireView().findViewById<View>(R.id.recycler_view)!!.isShown)
        assertTrue(list.requireView().findViewById<View>(R.id.empty_view)!!.isShown)
    }

    @Test
    fun j21TheLastPagesFinishedBoxMovesTheBookToTheFinishedList() {
        leave(read(detail())) // a first read keeps its bookmark
        val controller = read(detail())
        val reader = controller.get()
        reader.pager.setCurrentItem(0, false)
        val box = reader.shownView().findViewById<CheckBox>(R.id.finish_check_box)!!
        assertFalse(box.isChecked)
        box.performClick()
        settle()
        leave(controller)

        val home = home().get()
        assertEquals(listOf("羅生門"), titles(home.bookmarkTab<FinishedListFragment>(1)))
        assertEquals(emptyList<String>(), titles(home.bookmarkTab<BookmarkListFragment>(0)))
    }

    @Test
    fun j4TheHomesReadButtonOpensTheBookReadLast() {
        val before = home().get()
        assertFalse(before.binding.bottomNavView.readButton.isShown)
        leave(read(detail()))

        val home = home().get()
        assertEquals("羅生門", home.binding.bottomNavView.title.text.toString())
        assertTrue(home.binding.bottomNavView.readButton.isShown)
        home.binding.bottomNavView.readButton.performClick()
        val opened = nextStarted(home)!!
        assertEquals(BookDetailActivity::class.java.name, opened.component?.className)
        assertEquals(card127, opened.getStringExtra("url"))
    }

    @Test
    fun j25TheLastPagesShareButtonSendsTitleAuthorAndLink() {
        val reader = read(detail()).get()
        reader.pager.setCurrentItem(0, false)
        reader.shownView().findViewById<View>(R.id.share_button)!!.performClick()
        val sent = nextStarted(reader)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("text/plain", sent.type)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals("「羅生門(芥川 竜之介)」https://books-viewer.example/books/127 #aozora_bunko_viewer", text)
    }
}

private fun BookReaderActivity.aozoraPageAdapterRenderer() =
    org.koin.core.context.GlobalContext.get().get<jp.garlevio.sys1.aozora.legacy.activities.helpers.SettingHelper>().verticalRenderer
