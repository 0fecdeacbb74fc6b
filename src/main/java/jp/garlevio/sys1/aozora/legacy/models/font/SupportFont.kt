/*
 * Lists the selectable fonts, each pairing a display name with a preview drawable; both entries
 * leave description and url empty.
 */
package jp.garlevio.sys1.aozora.legacy.models.font

import androidx.annotation.DrawableRes
import jp.garlevio.sys1.aozora.R

/**
 * 対応フォント。
 */
enum class SupportFont(
        val font: String, @DrawableRes val preview: Int, val description: String, val url: String) {
    IPA("IPA明朝", R.drawable.font_01, "", ""),
    ORADANO("ORADANO明朝フォント", R.drawable.font_02, "", "")
}
