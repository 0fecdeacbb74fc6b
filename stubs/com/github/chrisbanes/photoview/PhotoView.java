// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, on JitPack only), not the real library: only
// what this app uses (databinding ViewArtworkBinding(Impl), legacy/renderer/views/ArtworkDialogFragment.kt:
// inflated from a layout, then setImageURI). Written from those callers: an ImageView that shows the
// whole image centred and lets it be zoomed by pinch or double tap and moved by dragging.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /** Zoom and pan on top of the fit-centre placement; 1 means the whole image fits. */
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                userMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1.01f) {
                    userMatrix.reset();
                    apply();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** The current zoom (1 = whole image fits). */
    private float getScale() {
        float[] v = new float[9];
        userMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
        float applied = target / getScale();
        userMatrix.postScale(applied, applied, focusX, focusY);
        apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (getScale() > 1.01f && getParent() != null) {
            // While zoomed in, a drag moves the image rather than the parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        userMatrix.reset();
        apply();
    }

    @Override
    public void setImageURI(android.net.Uri uri) {
        super.setImageURI(uri);
        userMatrix.reset();
        apply();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        apply();
        return changed;
    }

    /** The image fitted and centred in the view, then the user's zoom and pan, kept on screen. */
    private void apply() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF image = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF view = new RectF(0, 0, vw, vh);
        drawMatrix.setRectToRect(image, view, Matrix.ScaleToFit.CENTER);
        drawMatrix.postConcat(userMatrix);
        // Keep the image covering the view where it can, centred where it is smaller.
        RectF shown = new RectF(image);
        drawMatrix.mapRect(shown);
        float dx = 0, dy = 0;
        if (shown.width() <= vw) dx = (vw - shown.width()) / 2f - shown.left;
        else if (shown.left > 0) dx = -shown.left;
        else if (shown.right < vw) dx = vw - shown.right;
        if (shown.height() <= vh) dy = (vh - shown.height()) / 2f - shown.top;
        else if (shown.top > 0) dy = -shown.top;
        else if (shown.bottom < vh) dy = vh - shown.bottom;
        userMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }
}
