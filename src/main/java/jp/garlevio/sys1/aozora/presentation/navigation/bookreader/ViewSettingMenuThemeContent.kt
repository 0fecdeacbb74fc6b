/*
 * Wraps the view-setting menu list in MaterialTheme for theme styling and passes fontBold and
 * activity unchanged to ViewSettingMenuListContent.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

internal class ViewSettingMenuThemeContent(
    private val fontBold: Boolean,
    private val activity: BookReaderActivity
) {
    @Composable
    operator fun invoke() {
        MaterialTheme {
            ViewSettingMenuListContent(fontBold, activity)()
        }
    }
}
