/*
 * Shows one page of vertically laid-out text from a VerticalRenderer by painting it into an
 * offscreen bitmap and copying that bitmap to the screen. It plugs into SmoothScrollView's hooks:
 * createNext and createPrev paint the neighbouring page into a shared static bitmap and hand it to
 * a shared neighbour view. onNext and onPrev advance the renderer and post a PageChangeEvent. The
 * isClear flag decides when the bitmap is repainted from the renderer rather than reused.
 */
package jp.garlevio.sys1.aozora.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ViewSwitcher;

import jp.garlevio.sys1.aozora.common.tools.ContextBus;
import jp.garlevio.sys1.aozora.renderer.events.PageChangeEvent;
import jp.garlevio.sys1.aozora.text.RendererObserver;
import jp.garlevio.sys1.aozora.text.VerticalRenderer;
import jp.garlevio.sys1.aozora.util.Log;

public class BookView extends SmoothScrollView implements RendererObserver {
    private static final String TAG = BookView.class.getSimpleName();

    /**
     * Page source shared with the neighbour views; while it is null, drawNone draws nothing.
     */
    private VerticalRenderer mRenderer;
    /**
     * Offscreen page image and the canvas that draws into it; getBitmap creates them lazily, or
     * createNext and createPrev hand them over.
     */
    private Bitmap mBitmap;
    private Canvas mBitmapCanvas;
    /**
     * When true, the next getBitmap call repaints the renderer's current page into mBitmap and
     * then resets the flag.
     */
    private boolean isClear;
    private Paint paint;

    // cache views
    private static BookView nextView;
    /**
     * These are static, so every BookView instance shares one pair of neighbour views and bitmaps;
     * they are built on first use and released by clearAll.
     */
    private static BookView prevView;
    private static Bitmap nextBitmap;
    private static Bitmap prevBitmap;

    /**
     * Gray 2-pixel stroke that initialize uses for the line at the left edge, which separates
     * pages while they slide.
     */
    private static final Paint borderPaint = new Paint() {
        {
            setColor(Color.GRAY);
            setStrokeCap(Cap.ROUND);
            setStrokeWidth(2);
            setAntiAlias(true);
            setStyle(Paint.Style.STROKE);
        }
    };

    public BookView(Context context, ViewSwitcher mSwitcher) {
        super(context, mSwitcher);

        mRenderer = null;
        mBitmap = null;
        mBitmapCanvas = null;

        isClear = false;
        paint = new Paint();

        setFocusable(true);
        setClickable(true);
    }

    @Override
    public void init(int width, int height) {
        Log.d(TAG, "init:" + width + ":" + height);
        super.init(width, height);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        Log.d(TAG, "onSizeChanged:" + width + ":" + height);
        super.onSizeChanged(width, height, oldw, oldh);
        // Stores the new size for createBitmap and the tap zones; touch input is ignored until
        // setActive(true) runs here after the first size change.
        init(width, height);
        setActive(true);
    }

    public void setTextObject(VerticalRenderer textObject) {
        mRenderer = textObject;
        // Forces the next draw to repaint from the renderer instead of reusing the old bitmap.
        isClear = true;
    }

    public void clear() {
        isClear = true;
        super.invalidate();
    }

    /**
     * Bitmapをクリアします
     */
    public void clearBitmap() {
        mBitmap = null;
        // getNextView and getPrevView create the neighbour views if they do not exist yet, so this
        // also builds them.
        getNextView().mBitmap = null;
        getPrevView().mBitmap = null;

        System.gc();

        clear();
        getNextView().clear();
        getPrevView().clear();
    }

    @Override
    public void scroll(SmoothScrollView from) {
        super.scroll(from);
        BookView bv = (BookView) from;
        // The incoming view takes over the outgoing view's renderer; because switchView already
        // called onNext or onPrev, the repaint that setTextObject forces shows the new current
        // page.
        setTextObject(bv.mRenderer);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setBitmapCanvas(Canvas bmpCanvas) {
        mBitmapCanvas = bmpCanvas;
    }

    /**
     * Detaches the renderer from the cached neighbours and recycles the shared bitmaps; later get
     * calls build fresh ones.
     */
    public static void clearAll() {
        if (nextView != null) {
            nextView.mRenderer = null;
        }
        nextView = null;
        if (prevView != null) {
            prevView.mRenderer = null;
        }
        prevView = null;

        if (nextBitmap != null) {
            nextBitmap.recycle();
        }
        nextBitmap = null;
        if (prevBitmap != null) {
            prevBitmap.recycle();
        }
        prevBitmap = null;
        System.gc();
    }

    public BookView getNextView() {
        if (nextView == null) {
            nextView = new BookView(getContext(), mSwitcher);
        }
        return nextView;
    }

    public BookView getPrevView() {
        if (prevView == null) {
            prevView = new BookView(getContext(), mSwitcher);
        }
        return prevView;
    }

    private Bitmap getNextBitmap() {
        if (nextBitmap == null) {
            nextBitmap = createBitmap();
        }
        return nextBitmap;
    }

    private Bitmap getPrevBitmap() {
        if (prevBitmap == null) {
            prevBitmap = createBitmap();
        }
        return prevBitmap;
    }

    /**
     * 次ページビューを作成します
     */
    @Override
    protected SmoothScrollView createNext() {
        // Returns null when there is no renderer or no next page, so a drag shows only the
        // background colour and a tap does nothing.
        BookView next = null;

        Log.d(TAG, "createNext");

        if (mRenderer != null) {
            if (mRenderer.canNext()) {
                // 描画コンテキストへ設定
                next = getNextView();

                Bitmap nextBitmap = getNextBitmap();
                Canvas nextBitmapCanvas = new Canvas(
                        nextBitmap);

                // Background fill and border come first, then the next page is painted on top.
                initialize(nextBitmapCanvas);
                mRenderer.paintNext(nextBitmapCanvas);

                next.setBitmap(nextBitmap);
                next.setBitmapCanvas(nextBitmapCanvas);
                next.setTextObject(mRenderer);
                // Must come after setTextObject, which sets isClear; otherwise the first draw of
                // next would paint the current page over the next page.
                next.isClear = false;
            }
        }

        return next;
    }

    @Override
    protected SmoothScrollView createPrev() {
        // Mirrors createNext; because prevBitmap is shared, each call overwrites whatever it held
        // before.
        BookView prev = null;

        Log.d(TAG, "createPrev");
        if (mRenderer != null) {
            if (mRenderer.canPrev()) {
                // 描画コンテキストへ設定
                prev = getPrevView();

                Bitmap prevBitmap = getPrevBitmap();
                Canvas prevBitmapCanvas = new Canvas(
                        prevBitmap);

                initialize(prevBitmapCanvas);
                mRenderer.paintPrev(prevBitmapCanvas);

                prev.setBitmap(prevBitmap);
                prev.setBitmapCanvas(prevBitmapCanvas);
                prev.setTextObject(mRenderer);
                prev.isClear = false;
            }
        }

        return prev;
    }

    @Override
    protected void onNext() {
        Log.d(TAG, "onNext");
        super.onNext();
        if (mRenderer != null) {

            // Runs from switchView before the animation starts; the event is posted only when
            // nextPage returns true, and it carries the page numbers read before and after the
            // move.
            int beforePage = mRenderer.getCurrentPage();
            if (mRenderer.nextPage()) {
                int afterPage = mRenderer.getCurrentPage();
                ContextBus.getContextBus(getContext()).c(new PageChangeEvent(beforePage, afterPage));
            }
        }
    }

    @Override
    protected void onPrev() {
        Log.d(TAG, "onPrev");
        super.onPrev();
        if (mRenderer != null) {

            int beforePage = mRenderer.getCurrentPage();
            if (mRenderer.prevPage()) {
                int afterPage = mRenderer.getCurrentPage();
                ContextBus.getContextBus(getContext()).c(new PageChangeEvent(beforePage, afterPage));
            }
        }
    }

    @Override
    protected void drawNone(Canvas canvas) {
        if (mRenderer != null) {
            // Bounds default to the whole view, for example 0,0,1080,1920 after init(1080, 1920),
            // and are kept if already set.
            if (mRenderer.getBounds() == null) {
                mRenderer.setBounds(new Rect(0, 0, width, height));
            }

            canvas.drawBitmap(getBitmap(), 0, 0, paint);
        }
    }

    private Bitmap getBitmap() {
        // width and height must already be set by init, because Bitmap.createBitmap rejects a zero
        // size.
        if (mBitmap == null) {
            Log.d(TAG, "bitmap == null");
            mBitmap = createBitmap();
            mBitmapCanvas = new Canvas(mBitmap);
        }

        // Callers reach this only with a non-null mRenderer, since drawNone checks it first.
        if (isClear) {
            initialize(mBitmapCanvas);
            mRenderer.paint(mBitmapCanvas);
            isClear = false;
        }

        return mBitmap;
    }

    private void initialize(Canvas canvas) {
        canvas.drawColor(mRenderer.mInfo.getBackgroundColor());
        // Draws a vertical line at x=0 for the full height, which marks the page edge during a
        // slide.
        canvas.drawLine(0, 0, 0, height, borderPaint);
    }

    private Bitmap createBitmap() {
        // ARGB_4444 uses 2 bytes per pixel, so a 1080x1920 page takes 4,147,200 bytes.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
    }

    @Override
    protected int getBackgroundColor() {
        // SmoothScrollView.drawMove fills the gap with this colour when there is no neighbour.
        return mRenderer == null ? Color.TRANSPARENT : mRenderer.mInfo
                .getBackgroundColor();
    }

    @Override
    public void invalidateRenderer() {
        // Only redraws; the cached bitmap is shown unchanged unless isClear was set elsewhere.
        invalidate();
    }

}
