package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

internal class TocPageSelectListener(
    private val verticalRenderer: VerticalRenderer,
    private val activity: BookReaderActivity
) : (Int) -> Unit {
    /**
     * Does nothing when no page range holds position. The last page has no following page, so it
     * can never match.
     */
    override fun invoke(position: Int) {
        val pages = verticalRenderer.pages
        // Page whose line range [linePos, next page's linePos) holds the selected line
        val page = (0 until pages.size - 1)
            .firstOrNull { pages[it].linePos <= position && position < pages[it + 1].linePos }

        if(page != null) {
            // The pager shows pages in reverse order
            activity.binding.viewPager.setCurrentItem(pages.size - page)
            activity.openMenu()
        }
    }
}
