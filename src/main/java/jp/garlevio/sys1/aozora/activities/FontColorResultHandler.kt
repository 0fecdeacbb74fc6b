/*
 * Handles the color picker's result: only on RESULT_OK is the chosen color applied as font color
 * to both the saved settings and the renderer's settings, then the renderer is notified.
 */
package jp.garlevio.sys1.aozora.activities

import android.app.Activity
import android.content.Intent

internal class FontColorResultHandler(private val activity: BookReaderActivity2): (Int, Intent?) -> Unit  {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val color = ColorPickerActivity.getColor(data)
            activity.settings.fontColor = color
            activity.verticalRenderer.settings.fontColor = color
            activity.verticalRenderer.modifiedColor()
        }
    }
}
