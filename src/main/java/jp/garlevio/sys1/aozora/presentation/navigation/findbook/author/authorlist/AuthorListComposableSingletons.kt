/*
 * Lazy-list item content that shows one ad card inside the item scope.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val adCardItem: @Composable LazyItemScope.() -> Unit = {
    AdCardComposable()
}
