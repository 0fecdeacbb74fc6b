package jp.garlevio.sys1.aozora

import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.renderer.views.Page
import jp.garlevio.sys1.aozora.legacy.ui.colorpicker.ColorPickerActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookreader.BookReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The reader's display settings, picked from its menu, change the page drawn and are kept for the next opening. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderSettingsTest : ReaderAppTest() {

    /** Opens the reader's menu, if closed, and picks [item] of its display settings. */
    private fun BookReaderActivity.menu(item: String) {
        if (!binding.viewSettingList.isShown) tap(shownView(), shownView().width / 2f)
        clickCompose(item)
    }

    /** Moves the size dialog's bar to [size], then presses [button]. */
    private fun size(size: Int, button: Int = AlertDialog.BUTTON_POSITIVE) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<SeekBar>(R.id.seek).progress = size - 15
        dialog.getButton(button).performClick()
        settle()
    }

    /** Picks [color] in the colour picker that the reader started, and hands it back. */
    private fun BookReaderActivity.pick(color: Int) {
        val request = nextStarted(this)!!
        val picker = Robolectric.buildActivity(ColorPickerActivity::class.java, request).setup().get()
        picker.binding.picker.color = color
        picker.binding.chooseButton.performClick()
        shadowOf(this).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()
    }

    /** Drags the margin handle at [fromY] on the page shown to [toY]. */
    private fun BookReaderActivity.drag(fromY: Int, toY: Float) {
        val page = shownView()
        val t = SystemClock.uptimeMillis()
        val x = page.width / 2f
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY.toFloat(), 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, toY, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, toY, 0))
        settle(2)
    }

    private val BookReaderActivity.body get() = drawn(shownView()).glyphs.filter { it.size == renderer.fontSize }

    @Test
    fun theMenusSizesFontAndBoldChangeThePageAndAreKeptForTheNextOpening() {
        val first = read(detail())
        val reader = first.get()
        tap(reader.shownView(), 10f) // on to the second page, of text with ruby
        assertEquals(setOf(18f, 6f), drawn(reader.shownView()).glyphs.map { it.size }.toSet())
        val pages = renderer.pages.size

        // the size dialog's bar shows the size on the page as it moves; Cancel puts it back
        reader.menu("文字サイズ")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<SeekBar>(R.id.seek).progress = 40 - 15
        assertEquals(40f, reader.body.first().size)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals(18f, reader.body.first().size)

        // OK lays the book out anew in that size; then line spacing, ruby size, a font, bold
        reader.menu("文字サイズ")
        size(24)
        assertTrue(renderer.pages.size > pages)
        reader.menu("行間")
        size(30)
        reader.menu("ルビサイズ")
        size(20)
        reader.menu("フォント")
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // IPA明朝
        settle()
        reader.menu("フォントを太字にする")
        reader.menu("フォントの太字を解除") // the menu now offers the way back
        reader.menu("フォントを太字にする")

        fun assertSet(reader: BookReaderActivity) {
            val glyphs = drawn(reader.shownView()).glyphs
            val body = glyphs.filter { it.size == 24f }
            val columns = body.map { it.x }.distinct().zipWithNext { a, b -> a - b }
            assertEquals(body[0].spacing + 30, columns.min(), 0.01f)
            assertTrue(glyphs.any { it.size == 20f - 2 }) // ruby is drawn 2 px under its size
            val ipa = FontUtils.getFont(app, FontUtils.Font.IPA.fileName)
            assertTrue(glyphs.all { it.typeface === ipa && it.bold })
        }
        assertSet(reader)
        png(reader, "reader-sizes")
        leave(first)
        assertSet(read(detail()).get())
    }

    @Test
    fun theMenusColoursAndMarginsChangeThePageAndAreKeptForTheNextOpening() {
        val first = read(detail())
        val reader = first.get()
        tap(reader.shownView(), 10f)
        val before = drawn(reader.shownView())
        assertTrue(before.glyphs.minOf { it.y } < 80 && before.glyphs.maxOf { it.y } > 390)

        reader.menu("文字色")
        reader.pick(0xFF993300.toInt())
        reader.menu("背景色")
        reader.pick(0xFFFFF0D0.toInt())
        // the margins are set by dragging their handles on the page, and kept by OK
        reader.menu("マージン")
        assertTrue(reader.binding.marginSettingButtonLayout.isShown)
        reader.drag(renderer.topMargin, 80f)
        reader.drag(renderer.bottom, 470f - 80)
        reader.binding.ok.performClick()
        settle()
        assertFalse(reader.binding.marginSettingButtonLayout.isShown)

        fun assertSet(reader: BookReaderActivity) {
            val drawn = drawn(reader.shownView())
            assertEquals(0xFFFFF0D0.toInt(), drawn.background)
            assertTrue(drawn.glyphs.all { it.color == 0xFF993300.toInt() })
            assertTrue(drawn.glyphs.minOf { it.y } > 80 && drawn.glyphs.maxOf { it.y } <= 390)
        }
        assertSet(reader)
        png(reader, "reader-colours")
        leave(first)
        assertSet(read(detail()).get())
    }

    @Test
    fun marginsAreKeptPerOrientationAndCancelPutsBackTheOnesOfTheOrientationShown() {
        Settings(app).topMargin = 80 // portrait
        RuntimeEnvironment.setQualifiers("+land")
        val reader = read(detail()).get()
        tap(reader.shownView(), 10f)
        fun top() = drawn(reader.shownView()).glyphs.minOf { it.y }
        val landscape = top()
        assertTrue(landscape < 80)
        reader.menu("マージン")
        reader.drag(renderer.topMargin, 70f)
        reader.binding.cancel.performClick()
        settle()
        assertEquals(landscape, top())
    }

    @Test
    fun aNewLayoutKeepsTheTextShownAndTheLastPagesFinishedBox() {
        val reader = read(detail()).get()
        reader.pager.setCurrentItem(0, false)
        reader.shownView().findViewById<CheckBox>(R.id.finish_check_box)!!.performClick()
        reader.pager.setCurrentItem(reader.pager.adapter!!.count - 2, false)
        val shown = renderer.pages[1]

        reader.menu("文字サイズ")
        size(24)
        // the page shown now holds the text that began the page shown before
        fun Page.order(other: Page) = compareValuesBy(this, other, { it.linePos }, { it.blockPos }, { it.dataPos })
        assertTrue(renderer.pages[reader.page].order(shown) <= 0 && shown.order(renderer.pages[reader.page + 1]) < 0)
        reader.pager.setCurrentItem(0, false)
        assertTrue(reader.shownView().findViewById<CheckBox>(R.id.finish_check_box)!!.isChecked)
    }
}
