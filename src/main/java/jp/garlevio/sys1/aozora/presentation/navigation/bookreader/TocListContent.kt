/*
 * Renders the table of contents and wires row selection to a TocPageSelectListener, which moves
 * the activity's pager to the page holding the chosen line and then opens the menu.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import androidx.compose.runtime.Composable

import jp.garlevio.sys1.aozora.legacy.renderer.models.TableOfContents
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

internal class TocListContent(
    private val tableOfContents: TableOfContents,
    private val verticalRenderer: VerticalRenderer,
    private val activity: BookReaderActivity
) {
    @Composable
    operator fun invoke() {
        TableOfContentsComposable(
            tableOfContents,
            TocPageSelectListener(
                verticalRenderer,
                activity
            )
        )
    }
}
