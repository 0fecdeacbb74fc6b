package jp.garlevio.sys1.aozora.legacy.renderer.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import jp.garlevio.sys1.aozora.AppTest
import jp.garlevio.sys1.aozora.legacy.data.api.verticalrenderer.VerticalRendererRepository
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.ArtworkCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Pages and the page ↔ position mapping of the reader's renderer, built as BookReaderInteractor builds it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerticalRendererTest : AppTest() {

    private val sentence = "メロスは激怒《げきど》した。必ず、かの｜邪智暴虐《じゃちぼうぎゃく》の王を除かなければならぬと決意した。"

    /** A book as ZipLock reads it: headings, ruby in both forms at many offsets, a figure, a range indent. */
    private fun book() = AozoraText().apply {
        parse((listOf("走れメロス", "太宰治", "", "［＃３字下げ］一［＃「一」は大見出し］") +
            // ruby longer than its base, running past a column's end on varying columns of a page
            (0..30).flatMap { listOf("東《ひがし》" + "あ".repeat(14) + "｜邪智暴虐《じゃちぼうぎゃく》" + "い".repeat(it % 5)) + if (it % 3 == 0) listOf("一") else emptyList() } +
            listOf("［＃挿絵（fig01.png、横320×縦200）入る］", "［＃５字下げ］小見出し［＃「小見出し」は中見出し］") +
            (1..4).map { "　" + sentence.repeat(it) } +
            listOf("［＃ここから２字下げ］", "短い行。", "［＃ここで字下げ終わり］", "［＃３字下げ］二［＃「二」は大見出し］") +
            (1..3).map { "　" + sentence.repeat(it) }).joinToString("\r\n"))
        addFile(File(app.cacheDir, "fig01.png").apply { writeBytes(ByteArray(0)) })
    }

    private fun layout(text: AozoraText) = koin<VerticalRendererRepository>().from(app, text)

    private fun Page.start() = listOf(linePos, blockPos, dataPos)

    private val order = compareBy<List<Int>>({ it[0] }, { it[1] }, { it[2] })

    /** Every character of the text with its position (line, block, index in the block). */
    private fun AozoraText.characters() = lines.flatMapIndexed { l, line ->
        line.getBlocks().flatMapIndexed { b, block -> block.data.mapIndexed { d, c -> listOf(l, b, d) to c } }
    }

    /** The characters from page [p]'s start up to the next page's. */
    private fun VerticalRenderer.range(text: AozoraText, p: Int) = text.characters().filter { (pos, _) ->
        order.compare(pages[p].start(), pos) <= 0 && pages.getOrNull(p + 1).let { it == null || order.compare(pos, it.start()) < 0 }
    }

    /** The characters of the text that page [p] draws (its ruby, page number and clock left out). */
    private fun VerticalRenderer.drawn(p: Int): String {
        val canvas = object : Canvas(Bitmap.createBitmap(windowWidth.toInt(), windowHeight.toInt(), Bitmap.Config.ARGB_8888)) {
            val text = StringBuilder()
            override fun drawText(chars: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
                if (paint.textSize == fontSize) text.append(chars, index, count)
            }
        }
        render(canvas, p)
        return canvas.text.toString()
    }

    /** Checks that the pages hold every character once, in order, each page the characters from its start. */
    private fun assertPagesHoldTheText(renderer: VerticalRenderer, text: AozoraText) {
        renderer.pages.indices.forEach { p ->
            val range = renderer.range(text, p).map { it.second }.joinToString("")
            // a figure's page holds the figure alone (its bitmap is not decoded here)
            val drawn = if (renderer.pages[p].images.isEmpty()) renderer.drawn(p) else ""
            assertEquals("page $p", range, drawn)
        }
        assertEquals(listOf(0, 0, 0), renderer.pages.first().start())
    }

    @Test
    fun pagesHoldEveryCharacterOnceInOrderHeadingsStartPagesAndASmallerFontTakesFewer() {
        val text = book()
        val renderer = layout(text)
        assertTrue(renderer.pages.size > 5)
        assertPagesHoldTheText(renderer, text)

        // each heading but the first (which shares the title's page) starts a page, as does the figure
        val toc = text.tableOfContents()!!
        val headingLines = text.lines.indices.filter { "見出し］" in text.lines[it].toString() }
        assertEquals(headingLines, (toc.headings.map { it.linePosition!! } + toc.headings.flatMap { h -> h.middleHeading.map { it.position } }).sorted())
        val figureLine = text.lines.indexOfFirst { it.getCommands().any { c -> c is ArtworkCommand } }
        val starts = renderer.pages.map { it.start() }
        (headingLines.drop(1) + figureLine).forEach { assertTrue("line $it", listOf(it, 0, 0) in starts) }
        assertTrue(starts.none { it[0] in 1..headingLines.first() })
        // the figure's page answers a tap on it with the figure's file
        val figurePage = starts.indexOf(listOf(figureLine, 0, 0))
        val area = renderer.pages[figurePage].images.single()
        assertEquals("fig01.png", renderer.getArtwork(area.x + area.width / 2, area.y + area.height / 2, figurePage)?.name)

        // a smaller font (the settings the font dialog saves, laid out again over the same text) takes fewer pages
        koin<Settings>().fontSize = koin<Settings>().fontSize * 2 / 3
        val smaller = layout(text)
        assertTrue("${smaller.pages.size} < ${renderer.pages.size}", smaller.pages.size < renderer.pages.size)
        assertPagesHoldTheText(smaller, text)
    }

    @Test
    fun thePageFoundForAPositionHoldsItAndAPagesStartMapsBackToIt() {
        val text = book()
        val renderer = layout(text)
        val pages = renderer.pages
        // each page's start maps back to the page (the reader keeps its page this way on re-layout)
        assertEquals(pages.indices.toList(), pages.map { renderer.findNewPagePosition(it.linePos, it.blockPos, it.dataPos) })
        // every character, on the last page too, maps to the page that holds it
        pages.indices.forEach { p ->
            renderer.range(text, p).forEach { (pos, _) -> assertEquals("$pos", p, renderer.findNewPagePosition(pos[0], pos[1], pos[2])) }
        }
        // the contents' headings: the page holding a heading line starts with it
        text.tableOfContents()!!.headings.drop(1).forEach {
            val page = renderer.findNewPagePosition(it.linePosition!!, 0, 0)!!
            assertEquals(it.linePosition, pages[page].linePos)
        }

        // the same text with the same settings gives the same pages, so a saved page number opens the same text
        assertEquals(pages, layout(book()).pages)
    }

    @Test
    fun aRubyAlmostAColumnLongIsLaidOutAndThePagesEnd() {
        fun text(line: String) = AozoraText().apply { parse(listOf("題", "著者", "", line, "終わり。").joinToString("\r\n")) }
        val probe = layout(text("本《ほん》"))
        val n = ((probe.bottom - probe.topMargin) / probe.rubySpacing).toInt()
        assertTrue(n * probe.rubySpacing + probe.topMargin + probe.fontSpacing > probe.bottom)
        val book = text("　本《" + "あ".repeat(n) + "》を読む。")
        var renderer: VerticalRenderer? = null
        val laying = Thread { renderer = layout(book) }.apply { isDaemon = true; start(); join(20_000) }
        assertFalse("the layout does not end", laying.isAlive)
        assertTrue(renderer!!.pages.size < 5)
        assertPagesHoldTheText(renderer!!, book)
    }
}
