package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

internal class TocPageSelectListener(
    private val verticalRenderer: VerticalRenderer,
    private val activity: BookReaderActivity
) : (Int) -> Unit {
    /**
     * Does nothing when no page starts at or before position.
     */
    override fun invoke(position: Int) {
        val pages = verticalRenderer.pages
        // Last page whose first line is at or before the selected line
        val page = pages.indices.lastOrNull { pages[it].linePos <= position }

        if(page != null) {
            // The pager shows pages in reverse order
            activity.binding.viewPager.setCurrentItem(pages.size - page)
            activity.openMenu()
        }
    }
}
