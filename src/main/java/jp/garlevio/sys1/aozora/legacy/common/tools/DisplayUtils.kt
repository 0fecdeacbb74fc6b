/*
 * Reads display metrics and orientation from a context's current resources.
 */
package jp.garlevio.sys1.aozora.legacy.common.tools

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics

/**
 * Display metrics and orientation of the context's resources.
 */
object DisplayUtils {

    fun getMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    fun density(context: Context): Float = getMetrics(context).density

    /**
     * Returns true for every orientation except landscape, so undefined or square configurations
     * also count as portrait.
     */
    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
