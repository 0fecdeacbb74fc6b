/*
 * Each call chains the adapter's pages() through d() with the View-to-BookView mapper, then c()
 * with the time updater; the adapter must already be set.
 */
package jp.garlevio.sys1.aozora.activities

import rx.functions.Action1

internal class PagesUpdateAction(private val activity: BookReaderActivity2) : Action1<Long?> {
    override fun call(l: Long?) {
        val aozoraPageAdapter = activity.aozoraPageAdapter
        aozoraPageAdapter!!.pages()
                .d(ViewToBookViewMapper)
                .c(BookViewTimeUpdater)
    }
}
