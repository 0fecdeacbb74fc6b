/*
 * Full-size view for one page. It draws its page through the shared VerticalRenderer and turns tap
 * releases into bus events.
 */
package jp.garlevio.sys1.aozora.aozora.views;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.squareup.otto.Bus;

import jp.garlevio.sys1.aozora.aozora.events.NextPageEvent;
import jp.garlevio.sys1.aozora.aozora.events.OpenMenuEvent;
import jp.garlevio.sys1.aozora.aozora.events.PrevPageEvent;
import jp.garlevio.sys1.aozora.tools.ContextBus;

public class BookView extends FrameLayout {
    VerticalRenderer renderer;
    /**
     * An index into renderer.pages, already reversed by the adapter.
     */
    int pageIndex;

    Bus bus;

    public BookView(Context context, VerticalRenderer renderer, int pageIndex) {
        super(context);

        this.renderer = renderer;
        this.pageIndex = pageIndex;

        // Events go to whatever subscribers are registered on the bus that ContextBus returns for
        // this context.
        this.bus = ContextBus.forContext(context);
        // FrameLayout skips onDraw by default; clearing this flag makes onDraw run.
        this.setWillNotDraw(false);
    }

    public final void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // pageIndex must be a valid index into renderer.pages; renderPage receives both the page
        // and its index.
        this.renderer.renderPage(canvas, this.renderer.pages.get(this.pageIndex), this.pageIndex);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;

        int width = getWidth();

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();

                // With width 900, x below 300 posts next, x above 600 posts previous, and 300 to
                // 600 inclusive opens the menu.
                if (x < width / 3) {
                    this.bus.post(new NextPageEvent());
                } else if (x > (width - (width / 3))) {
                    this.bus.post(new PrevPageEvent());
                } else {
                    this.bus.post(new OpenMenuEvent());
                }

                consumed = true;

                break;
            default:
                // Other actions go to FrameLayout. For a clickable view this consumes ACTION_DOWN,
                // which is what lets the ACTION_UP above arrive.
                consumed = super.onTouchEvent(event);
                break;
        }

        return consumed;
    }
}
