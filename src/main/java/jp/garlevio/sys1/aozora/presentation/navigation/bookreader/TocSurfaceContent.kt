/*
 * Middle layer of the table-of-contents UI, composed inside TocMaterialThemeContent's
 * MaterialTheme: it places the list on a Surface that fills the available height and takes the
 * theme's surface color.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import jp.garlevio.sys1.aozora.legacy.renderer.models.TableOfContents
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

internal class TocSurfaceContent(
    private val tableOfContents: TableOfContents,
    private val verticalRenderer: VerticalRenderer,
    private val activity: BookReaderActivity
) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxHeight()
        ) {
            // The trailing () invokes the new TocListContent at once, so the list is composed as
            // the Surface's content.
            TocListContent(
                tableOfContents,
                verticalRenderer,
                activity
            )()
        }
    }
}
