/*
 * Toggles the menu: when the action bar's d() is true the activity hides the action bar; otherwise
 * b() is called, page jump is prepared and its frame is made visible.
 */
package jp.garlevio.sys1.aozora.activities

import android.support.v7.app.ActionBar
import android.view.View

import rx.functions.Action1

internal class OpenMenuAction(private val activity: BookReaderActivity2) : Action1<ActionBar> {
    override fun call(bar: ActionBar) {
        if (bar.d()) {
            activity.hideActionBar()
        } else {
            bar.b()
            activity.preparePageJump()
            activity.binding.pageJumpFrame.visibility = View.VISIBLE
        }
    }
}
