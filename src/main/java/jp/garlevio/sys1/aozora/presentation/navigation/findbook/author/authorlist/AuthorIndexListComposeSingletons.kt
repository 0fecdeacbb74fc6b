/*
 * Holds two shared composable lambdas: a back-arrow icon with no content description, and an icon
 * button that uses that icon as its content.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import jp.garlevio.sys1.aozora.R

/**
 * The tint is read from the app's white color resource when the icon is composed.
 */
internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.ArrowBack,
        null,
        tint = colorResource(R.color.white)
    )
}

internal val backNavigationButton: @Composable () -> Unit = {
    IconButton(onClick = {}, content = backArrowIcon)
}
