package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview only, taking no parameters, as a preview function requires.
 */
@Composable
@Preview
internal fun ViewSettingMenuItemComposablePreview() {
    // Shows only the bold state, and clicks do nothing.
    ViewSettingMenuListComposable(
        isFontBold = true,
        onClickMenu = {}
    )
}
