/*
 * Supplies one BookView per page to a PagerAdapter host, and every view draws through the one
 * shared VerticalRenderer. Positions run in reverse, so the first page sits at the last position.
 * Views that are alive are tracked so callers can walk them with observeViews.
 */
package jp.garlevio.sys1.aozora.aozora.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AozoraPageAdapter extends PagerAdapter {
    VerticalRenderer renderer;

    Context context;

    /**
     * Read once from the renderer at construction; getCount keeps returning that value.
     */
    int pageCount = 0;

    List<View> views = new ArrayList<>();

    public AozoraPageAdapter(Context context, VerticalRenderer renderer) {
        super();
        this.context = context;

        this.renderer = renderer;
        this.pageCount = renderer.getPageCount();
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Reverses the order: with 10 pages, position 0 shows page 9 and position 9 shows page 0.
        // Making the view clickable lets it receive the whole tap gesture that BookView handles.
        View view = new BookView(this.context, this.renderer, (this.pageCount - position) - 1);
        view.setClickable(true);
        container.addView(view);

        this.views.add(view);

        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, object);
    }

    /**
     * Removes the view from both the container and the tracked list; destroyItem delegates here.
     */
    public final void a(ViewGroup container, Object object) {
        View view = (View) object;
        container.removeView(view);

        this.views.remove(object);
    }

    /**
     * Observable.from walks the list when subscribed, so it emits the views alive at that moment.
     */
    public final Observable<View> observeViews() {
        return Observable.from(this.views);
    }
}
