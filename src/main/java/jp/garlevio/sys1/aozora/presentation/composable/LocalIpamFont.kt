package jp.garlevio.sys1.aozora.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Typeface
import jp.garlevio.sys1.aozora.common.util.FontUtils

/**
 * The IPA Mincho font of the app's assets, for composables that set it on their text.
 */
object LocalIpamFont {
    val current: FontFamily
        @Composable
        @ReadOnlyComposable
        get() = FontFamily(Typeface(FontUtils.getFont(LocalContext.current, FontUtils.Font.IPA.fileName)))
}
