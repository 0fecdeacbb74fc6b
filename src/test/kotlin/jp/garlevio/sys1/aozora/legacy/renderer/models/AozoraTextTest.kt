package jp.garlevio.sys1.aozora.legacy.renderer.models

import jp.garlevio.sys1.aozora.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
}
