package jp.garlevio.sys1.aozora.legacy.renderer.models

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.ArtworkCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class AozoraTextTest {

    // the Application starts Koin for every test
    @After
    fun tearDown() {
        stopKoin()
    }

    private val sample = listOf(
        "走れメロス", "太宰治", "",
        "-------------------------------------------------------",
        "【テキスト中に現れる記号について】", "《》：ルビ",
        "-------------------------------------------------------",
        "［＃３字下げ］一［＃「一」は大見出し］",
        "　メロスは激怒《げきど》した。必ず、かの｜邪智暴虐《じゃちぼうぎゃく》の王を除かなければならぬ。",
        "［＃３字下げ］二［＃「二」は大見出し］",
        "　日は沈む。",
        "", "底本：「太宰治全集３」筑摩書房"
    ).joinToString("\r\n")

    @Test
    fun parseDropsNotesAndSourceAndReadsRubyAndHeadings() {
        val text = AozoraText().apply { parse(sample) }

        // the notation legend with the line break before it, and everything from 底本： on, are gone
        assertEquals(listOf("走れメロス", "太宰治", "［＃３字下げ］一［＃「一」は大見出し］"),
            text.lines.take(3).map { it.toString() })
        assertEquals(6, text.lines.size)
        assertEquals(2, text.firstHeadingLinePosition)

        val body = text.lines[3]
        assertEquals("　メロスは激怒した。必ず、かの邪智暴虐の王を除かなければならぬ。", body.plainText())
        val rubies = body.getBlocks().filter { it.hasRuby() }.map { "${it.data}:${it.ruby}" }
        assertEquals(listOf("激怒:げきど", "邪智暴虐:じゃちぼうぎゃく"), rubies)

        val toc = text.tableOfContents()!!
        assertEquals(listOf("一" to 2, "二" to 4), toc.headings.map { it.heading to it.linePosition })
    }

    @Test
    fun textWithoutHeadingsHasNoTableOfContents() {
        val text = AozoraText().apply { parse("  本文だけ。\n") }
        assertEquals(1, text.lines.size)
        assertNull(text.firstHeadingLinePosition)
        assertNull(text.tableOfContents())
        // the resources come from the APK that aapt built
        val context = RuntimeEnvironment.getApplication()
        assertEquals("AozoraViewer", context.getString(R.string.app_name))
    }

    @Test
    fun notesFiguresAndIndentsAreNoTextAndMiddleHeadingsGoUnderTheirHeading() {
        val text = AozoraText().apply {
            parse(listOf(
                "［＃５字下げ］序［＃「序」は中見出し］",
                "東京《とうきょう》の人々《ひとびと》は大阪《おおさか》へ。［＃「大阪」に傍点］",
                "［＃挿絵（fig01_a.png、横320×縦200）入る］",
                "［＃３字下げ］第１章［＃「第１章」は大見出し］",
                "［＃ここから２字下げ］",
                "１２［＃「１２」は縦中横］月の歌。",
                "［＃ここで字下げ終わり］",
                "［＃改ページ］",
                "［＃５字下げ］その２［＃「その２」は中見出し］",
                "　本文。"
            ).joinToString("\n"))
        }

        // a kanji run at the start of the line, 々 and a ruby right after another are each one base
        val line = text.lines[1]
        assertEquals(listOf("東京:とうきょう", "の:", "人々:ひとびと", "は:", "大阪:おおさか", "へ。:"),
            line.getBlocks().map { "${it.data}:${it.ruby}" })
        // notes (digits in them too) and figures are no text; indents are ideographic spaces, and a range indent covers
        // the lines up to and including its end note
        assertEquals(listOf("　　　　　序", "東京の人々は大阪へ。", "", "　　　第１章", "　　", "　　１２月の歌。", "　　", "", "　　　　　その２"),
            (0..8).map { text.lines[it].plainText() })
        val figure = text.lines[2]
        assertTrue(figure.isCommandOnly())
        val artwork = figure.getCommands().single() as ArtworkCommand
        assertEquals(listOf("fig01_a.png", "320", "200"), listOf(artwork.fileName, "${artwork.width}", "${artwork.height}"))
        assertTrue(text.lines[7].isCommandOnly())

        // a middle heading before any heading goes under an untitled one; a heading with digits is a heading
        val toc = text.tableOfContents()!!
        assertEquals(listOf(null to null, "第１章" to 3), toc.headings.map { it.heading to it.linePosition })
        assertEquals(listOf(listOf("序" to 0), listOf("その２" to 8)),
            toc.headings.map { h -> h.middleHeading.map { it.heading to it.position } })
        assertEquals(3, text.firstHeadingLinePosition)
        assertEquals(0, text.firstMiddleHeadingLinePosition)
    }
}
