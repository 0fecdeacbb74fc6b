/*
 * Draws one page of the shared renderer and turns touches into navigation. onDraw has the renderer
 * draw this view's page index, then the margin overlay when margin display is on. Touches feed a
 * GestureDetector. Outside margin mode, onSingleTapUp passes a NextPageEvent, PrevPageEvent or
 * OpenMenuEvent to the context bus, chosen by where the tap lands. In margin mode, touches drive a
 * MarginAdjustState instead, and the view redraws when it reports a change. An InvalidateEvent
 * received through the Otto subscriber also redraws the view.
 */
package jp.garlevio.sys1.aozora.renderer.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import jp.garlevio.sys1.aozora.common.tools.ContextBus;
import jp.garlevio.sys1.aozora.renderer.events.InvalidateEvent;
import jp.garlevio.sys1.aozora.renderer.events.NextPageEvent;
import jp.garlevio.sys1.aozora.renderer.events.OpenMenuEvent;
import jp.garlevio.sys1.aozora.renderer.events.PrevPageEvent;
import jp.garlevio.sys1.aozora.renderer.models.MarginAdjustState;

@SuppressLint("ViewConstructor")
public class BookView extends FrameLayout implements GestureDetector.OnGestureListener {
    VerticalRenderer renderer;
    int page;
    MarginAdjustState marginAdjustState;
    Bus contextBus;
    GestureDetector gestureDetector;

    public BookView(Context context, VerticalRenderer renderer, int page) {
        super(context);

        this.renderer = renderer;
        this.page = page;
        this.marginAdjustState = new MarginAdjustState(renderer);
        this.contextBus = ContextBus.getContextBus(context);

        // A FrameLayout skips onDraw by default, so without this the page would never be rendered.
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        contextBus.a(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        contextBus.b(this);
    }

    public void updateTime() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The page is drawn first, so the margin overlay lands on top of it.
        renderer.render(canvas, page);
        if (renderer.isRenderMargin()) {
            renderer.renderMargin(canvas);
        }
    }

    void processRenderMarginEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                marginAdjustState.actionDown(ev);
                break;

            case MotionEvent.ACTION_UP:
                marginAdjustState.actionUp(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                // Redraws only when the state reports that the margin changed, not on every move
                // event.
                if (marginAdjustState.actionMove(ev)) {
                    invalidate();
                }
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        if (renderer.isRenderMargin()) {
            processRenderMarginEvent(ev);
        }
        // The detector and margin handling see every event first. For a clickable view the
        // FrameLayout result is true, and the adapter makes each BookView clickable, so the rest
        // of the gesture keeps arriving here.
        return super.onTouchEvent(ev);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onInvalidate(InvalidateEvent event) {
        invalidate();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Stays true only when a navigation event is sent; in margin mode the tap is left to the
        // margin handling.
        boolean result = true;
        if (renderer.isRenderMargin()) {
            result = false;
        } else {
            int w = getWidth();

            // Left third: next page, right third: previous page, middle: menu
            int tapArea = (int) e.getX();
            // With a width of 900, x below 300 goes to the next page, x above 600 to the previous
            // page, and 300 to 600 opens the menu.
            if (tapArea < w / 3) {
                contextBus.c(new NextPageEvent());
            } else if (tapArea > w - w / 3) {
                contextBus.c(new PrevPageEvent());
            } else {
                contextBus.c(new OpenMenuEvent());
            }
        }
        return result;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
