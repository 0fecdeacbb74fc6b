/*
 * Restores the renderer's top and bottom margins from the saved settings, discarding the unsaved
 * adjustment, and then leaves margin-adjust mode.
 */
package jp.garlevio.sys1.aozora.activities

import android.view.View

internal class AdjustMarginCancelListener(private val activity: BookReaderActivity2) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.verticalRenderer.topMargin = activity.settings.topMargin
        activity.verticalRenderer.bottomMargin = activity.settings.bottomMargin
        activity.endAdjustMargin()
    }
}
