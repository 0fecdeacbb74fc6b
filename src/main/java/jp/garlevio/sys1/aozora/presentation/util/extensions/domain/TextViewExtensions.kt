/*
 * Applies the bold IPA font from FontUtils without changing the text.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions.domain

import android.graphics.Typeface
import android.widget.TextView

import jp.garlevio.sys1.aozora.common.util.FontUtils

fun TextView.applyDefaultFont() {
    setTypeface(FontUtils.getFont(context, FontUtils.Font.IPA.fileName), Typeface.BOLD)
}
