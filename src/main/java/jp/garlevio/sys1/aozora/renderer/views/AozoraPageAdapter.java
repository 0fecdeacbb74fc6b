/*
 * Supplies the pages of a vertically rendered book to a ViewPager. The page count is read once
 * from the renderer, and an optional extra view given to setLastPage takes position 0 and adds one
 * item. Every other position is reversed into a page index so the book reads right to left. Each
 * such position is shown as a new BookView, which stays in a list until the pager destroys it, and
 * pages() emits the views in that list.
 */
package jp.garlevio.sys1.aozora.renderer.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AozoraPageAdapter extends PagerAdapter {
    Context context;
    VerticalRenderer verticalRenderer;
    OnShowLastPageListener onShowLastPageListener;
    int pageCount = 0;
    List<View> pages = new ArrayList<>();
    View lastPage;

    public interface OnShowLastPageListener {
        public void onShowLastPage();
    }

    public AozoraPageAdapter(Context context, VerticalRenderer verticalRenderer) {
        this.context = context;
        this.verticalRenderer = verticalRenderer;
        // Cached once here, so getCount does not see later changes to the renderer's page count.
        this.pageCount = verticalRenderer.getPageCount();
    }

    @Override
    public int getCount() {
        return pageCount + (lastPage == null ? 0: 1);
    }

    public void setLastPage(View lastPage) {
        this.lastPage = lastPage;
        verticalRenderer.setHasLastPage(true);
    }

    public void setOnShowLastPageListener(OnShowLastPageListener onShowLastPageListener) {
        this.onShowLastPageListener = onShowLastPageListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return o == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View current;
        if (lastPage != null && position == 0) {
            container.addView(lastPage);
            if (onShowLastPageListener != null) {
                // Fires every time the pager instantiates position 0, which can happen again after
                // that view was destroyed.
                onShowLastPageListener.onShowLastPage();
            }
            current = lastPage;
        } else {
            // Pages are laid out right to left, so the position is reversed
            int pageIndex = getCount() - position - 1;
            BookView book = new BookView(context, verticalRenderer, pageIndex);
            book.setClickable(true);
            container.addView(book);
            pages.add(book);

            current = book;
        }

        return current;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
        // The extra view was never added to the list, so removing it here leaves the list
        // unchanged.
        pages.remove(object);
    }

    public Observable<View> pages() {
        return Observable.from(pages);
    }
}
