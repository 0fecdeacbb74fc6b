/*
 * Rx action that refreshes the displayed time on one BookView.
 */
package jp.garlevio.sys1.aozora.activities

import jp.garlevio.sys1.aozora.renderer.views.BookView

import rx.functions.Action1

internal object BookViewTimeUpdater : Action1<BookView> {
    override fun call(view: BookView) {
        view.updateTime()
    }
}
