/*
 * Commits the renderer's current top and bottom margins to the settings, then leaves margin-adjust
 * mode and re-renders the text with the new margins.
 */
package jp.garlevio.sys1.aozora.activities

import android.view.View

import jp.garlevio.sys1.aozora.common.tools.DisplayUtils

internal class AdjustMarginSaveListener(private val activity: BookReaderActivity2) : View.OnClickListener {
    override fun onClick(view: View) {
        // Portrait and landscape keep separate margin settings, so the values are written to the
        // pair that matches the current orientation.
        if (DisplayUtils.isPortrait(activity)) {
            activity.settings.topMargin = activity.verticalRenderer.topMargin
            activity.settings.bottomMargin = activity.verticalRenderer.bottomMargin
        } else {
            activity.settings.setTopMarginHorizontal(activity.verticalRenderer.topMargin)
            activity.settings.setBottomMarginHorizontal(activity.verticalRenderer.bottomMargin)
        }

        activity.endAdjustMargin()
        activity.reRendering("マージンを変更しています...")
    }
}
