/*
 * Holds the pixel sizes and colors used for rendering, and get produces defaults scaled by screen
 * density. The instance applyDensity reads density from the default display's metrics on each
 * call. get instead uses DisplayUtils.density once for all fields.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.WindowManager
import jp.garlevio.sys1.aozora.legacy.common.tools.DisplayUtils

class RenderSettings(internal var context: Context) {

    var topLine: Int = 0
    var bottomLine: Int = 0
    var sideLine: Int = 0
    var lineSpace: Int = 0
    var fontSize: Int = 0
    var rubySize: Int = 0
    var fontColor: Int = 0
    var backgroundColor: Int = 0
    var statusFontSize: Int = 0

    /**
     * The product is truncated, not rounded: 55 at density 1.5 gives 82.5 and returns 82.
     */
    fun applyDensity(value: Int): Int {
        val density = density(context)
        val ret = value * density
        return ret.toInt()
    }

    fun density(context: Context) : Float {
        return context.getMetrics().density
    }

    fun Context.getMetrics() : DisplayMetrics {
        val display = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        display.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    companion object {

        /**
         * These are unscaled base values; MarginAdjustState scales them again through applyDensity
         * to get its drag limits.
         */
        val DEFAULT_TOP_LINE = 45
        val DEFAULT_BOTTOM_LINE = 55


        fun get(context: Context): RenderSettings {
            val ret = RenderSettings(context)

            // Black text on a light gray background; each size below is its base value multiplied
            // by density to give pixels.
            ret.fontColor = Color.rgb(0,0,0)
            ret.backgroundColor = Color.rgb(244, 244, 244)
            val density = DisplayUtils.density(context)

            ret.fontSize = applyDensity(20, density)
            ret.rubySize = applyDensity(12, density)
            ret.lineSpace = applyDensity(12, density)
            ret.topLine = applyDensity(DEFAULT_TOP_LINE, density)
            ret.bottomLine = applyDensity(DEFAULT_BOTTOM_LINE, density)
            ret.sideLine = applyDensity(15, density)
            ret.statusFontSize = applyDensity(15, density)

            return ret
        }

        private fun applyDensity(value: Int, density: Float): Int {
            val ret = value * density
            return ret.toInt()
        }
    }
}
