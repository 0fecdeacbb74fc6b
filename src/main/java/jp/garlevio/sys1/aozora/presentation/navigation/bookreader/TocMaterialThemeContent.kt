/*
 * Outermost layer of the table-of-contents UI: wraps TocSurfaceContent, which in turn wraps
 * TocListContent, in MaterialTheme, so the list's material components use the theme's colors and
 * typography.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import jp.garlevio.sys1.aozora.legacy.renderer.models.TableOfContents
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

internal class TocMaterialThemeContent(
    private val tableOfContents: TableOfContents,
    private val verticalRenderer: VerticalRenderer,
    private val activity: BookReaderActivity
) {
    @Composable
    operator fun invoke() {
        MaterialTheme {
            // The trailing () invokes the newly built TocSurfaceContent right away, inside the
            // theme.
            TocSurfaceContent(
                tableOfContents,
                verticalRenderer,
                activity
            )()
        }
    }
}
