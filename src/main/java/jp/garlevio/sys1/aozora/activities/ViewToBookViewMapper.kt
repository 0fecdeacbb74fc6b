/*
 * Rx mapper that casts a page view to BookView; any other view type, or null, makes the cast
 * throw.
 */
package jp.garlevio.sys1.aozora.activities

import android.view.View

import jp.garlevio.sys1.aozora.renderer.views.BookView

import rx.functions.Func1

internal object ViewToBookViewMapper : Func1<View, BookView> {
    override fun call(view: View?): BookView {
        return view as BookView
    }
}
