/*
 * Compares (line, block) positions in order; a page's start is inclusive and the next page's start
 * is exclusive.
 */
package jp.garlevio.sys1.aozora.activities

import jp.garlevio.sys1.aozora.renderer.views.Page

import rx.functions.Func2

// Pairs each page with the following one and keeps the page whose range contains the saved position
internal class ReRenderingPageMatcher(private val rerender: ReRenderingAction) : Func2<Page, Page, Page> {
    override fun call(page: Page, nextPage: Page): Page? {
        val linePos = page.linePos
        val nextLinePos = nextPage.linePos

        // With both starts on one line, only that line matches, for blocks in [page, next); e.g.
        // starts 3 and 8 accept saved blocks 3 to 7.
        return if (linePos == nextLinePos) {
            if (rerender.linePos == linePos) {
                if (page.blockPos <= rerender.blockPos && rerender.blockPos < nextPage.blockPos) {
                    page
                } else {
                    null
                }
            } else {
                null
            }
        } else if ((linePos < rerender.linePos || (linePos == rerender.linePos && page.blockPos <= rerender.blockPos)) &&
            (rerender.linePos < nextLinePos || (rerender.linePos == nextLinePos && rerender.blockPos < nextPage.blockPos))) {
            // Otherwise the saved position must lie at or after this page's start and before the
            // next page's start.
            page
        } else {
            null
        }
    }
}
