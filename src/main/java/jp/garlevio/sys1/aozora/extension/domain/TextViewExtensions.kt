/*
 * Sets a TextView to bold, using the typeface FontUtils returns for its default font name.
 */
package jp.garlevio.sys1.aozora.extension.domain

import android.graphics.Typeface
import android.widget.TextView
import jp.garlevio.sys1.aozora.common.util.FontUtils

fun TextView.applyDefaultFont() {
    val typeface = FontUtils.getFont(context, FontUtils.DEFAULT_FONT_NAME)
    setTypeface(typeface, Typeface.BOLD);
}
