/*
 * Builds the activity's vertical renderer from its aozoraText through verticalRendererObservable,
 * suspending the caller meanwhile.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

internal suspend fun BookReaderActivity.renderVerticalText(): VerticalRenderer =
    verticalRendererObservable.from(this, aozoraText)
