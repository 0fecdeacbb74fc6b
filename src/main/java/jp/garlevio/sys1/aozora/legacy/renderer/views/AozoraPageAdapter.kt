/*
 * Supplies a ViewPager with pages drawn by a VerticalRenderer, numbered in reverse so that the
 * highest pager position holds page 0. An optional extra view set through setLastPage takes
 * position 0, adds one to getCount, and fires the listener each time the pager creates it.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.views

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class AozoraPageAdapter(
    private var context: Context,
    private var verticalRenderer: VerticalRenderer
) : PagerAdapter() {

    val pages: MutableList<View> = mutableListOf()
    /**
     * Copied once at construction; later changes to the renderer's count are not seen unless this
     * is reassigned.
     */
    var pageCount = verticalRenderer.pageCount
    private var lastPage: View? = null

    private var onShowLastPageListener: (() -> Unit)? = null

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        // Only BookViews are tracked here, so removing the extra last-page view changes nothing in
        // the list.
        pages.remove(item)
    }

    override fun getCount(): Int = pageCount + if (lastPage == null) 0 else 1

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        lastPage?.let {
            if (position == 0) {
                container.addView(it)
                onShowLastPageListener?.invoke()
                return it
            }
        }

        // Example with pageCount 5 and a last page set: count is 6, position 1 gives page 4 and
        // position 5 gives page 0; without a last page, position 0 gives page 4.
        val bookView = BookView(context, verticalRenderer, count - position - 1)
        bookView.isClickable = true
        container.addView(bookView)
        pages.add(bookView)
        return bookView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = obj === view

    fun setLastPage(view: View) {
        lastPage = view
        verticalRenderer.isHasLastPage = true
    }

    fun setOnShowLastPageListener(listener: () -> Unit) {
        onShowLastPageListener = listener
    }

}
