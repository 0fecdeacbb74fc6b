/*
 * A ViewPager whose swiping can be switched off. While locked, it neither intercepts nor handles
 * touches, so they stay with child views such as BookView; unlock restores normal paging.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class BookViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var isLocked = false

    fun lock() {
        isLocked = true
    }

    fun unlock() {
        isLocked = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = !isLocked && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent) = !isLocked && super.onTouchEvent(ev)

}
