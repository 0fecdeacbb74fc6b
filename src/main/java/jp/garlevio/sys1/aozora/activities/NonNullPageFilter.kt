/*
 * Rx predicate that passes only non-null pages, dropping the matcher's null results.
 */
package jp.garlevio.sys1.aozora.activities

import jp.garlevio.sys1.aozora.renderer.views.Page

import rx.functions.Func1

internal object NonNullPageFilter : Func1<Page, Boolean> {
    override fun call(page: Page?): Boolean {
        return page != null
    }
}
