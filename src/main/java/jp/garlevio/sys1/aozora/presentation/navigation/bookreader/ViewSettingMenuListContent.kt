/*
 * Shows the view-setting menu list with the current bold-font flag and routes each selected index
 * to the activity through ViewSettingMenuSelectAction.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import androidx.compose.runtime.Composable

internal class ViewSettingMenuListContent(
    private val fontBold: Boolean,
    private val activity: BookReaderActivity
) {
    @Composable
    operator fun invoke() {
        ViewSettingMenuListComposable(
            fontBold,
            ViewSettingMenuSelectAction(activity)
        )
    }
}
