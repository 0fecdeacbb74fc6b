/*
 * A ViewPager whose paging can be switched off. While locked, it neither intercepts nor handles
 * touches, so they reach its child views instead.
 */
package jp.garlevio.sys1.aozora.renderer.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BookViewPager extends ViewPager {
    private boolean isLocked = false;

    public BookViewPager(Context context) {
        super(context);
    }

    public BookViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void lock() { isLocked = true; }
    public void unlock() { isLocked = false; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit means the pager's own touch logic never runs while locked.
        return !isLocked && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !isLocked && super.onTouchEvent(event);
    }
}
