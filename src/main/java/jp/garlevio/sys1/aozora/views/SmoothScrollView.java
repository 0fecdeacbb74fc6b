/*
 * Handles paging for a view held in a ViewSwitcher: it turns touches into taps or horizontal
 * drags, draws the page and its neighbour during a drag, and animates the switch to the neighbour.
 * dispatchTouchEvent records a start point on DOWN, moves into the MOVE state after a small
 * horizontal move, and on UP either picks a tap zone or judges the drag distance. Neighbour views
 * come lazily from the createNext and createPrev hooks, are sized by init, and are dropped after
 * each gesture. switchView calls onNext or onPrev, builds in and out animations from how far the
 * drag got, hands data to the switcher's hidden view through scroll, and shows it.
 */
package jp.garlevio.sys1.aozora.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ViewSwitcher;

import jp.garlevio.sys1.aozora.common.tools.ContextBus;
import jp.garlevio.sys1.aozora.renderer.events.OpenMenuEvent;
import jp.garlevio.sys1.aozora.util.Log;

public class SmoothScrollView extends View {
    private static final String TAG = SmoothScrollView.class.getSimpleName();
    /**
     * NONE draws the page in place; MOVE means a horizontal drag is in progress and onDraw shows
     * both pages shifted.
     */
    private int status = NONE;
    private static final int NONE = 0; // OnDrawで使用
    private static final int MOVE = 1; // OnDrawで使用
    private Point beginPoint; // タッチ開始点
    /**
     * Drag distance in pixels, start x minus current x; it is positive when the finger moved left,
     * which reveals prev.
     */
    private int xOffset = 0; // OffSet
    /**
     * A touch becomes a drag only after it moves more than 5 horizontal pixels.
     */
    private static final int BEGIN_MOVE_MARGIN = 5; // スクロールを開始するマージン
    /**
     * A drag must go past 10% of the width to change page, for example 100 px on a 1000 px view;
     * otherwise the page springs back.
     */
    private static final double SCROLL_MIN_MARIN = 0.10; // スクロール判定の閾値（範囲外または閾値以下は次ページに戻る）
    private static final int ANIMATION_DURATION = 400; // アニメーション時間

    protected int width = 0;
    protected int height = 0;
    /**
     * Neighbours built lazily and kept for one gesture only; ACTION_UP resets them.
     */
    private SmoothScrollView next;
    private SmoothScrollView prev;
    /**
     * setActive turns this on; until then dispatchTouchEvent returns false for every event.
     */
    private boolean isActive = false; // activeでない
    protected ViewSwitcher mSwitcher;

    public SmoothScrollView(Context con, ViewSwitcher mSwitcher) {
        super(con);
        this.mSwitcher = mSwitcher;
    }

    public void setActive(boolean bool) {
        isActive = bool;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean ret = false;

        if (isActive) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // スクロール中ならスクロールの処理を優先
                    if (getAnimation() != null && getAnimation().hasStarted()) {
                        return ret;
                    }

                    beginPoint = new Point((int) event.getX(),
                            (int) event.getY());

                    // Consuming DOWN lets this view receive the rest of the gesture.
                    ret = true; // コンシューム
                    break;

                case MotionEvent.ACTION_MOVE:

                    switch (status) {

                        case NONE:
                            // Only horizontal distance counts, so vertical movement never starts a
                            // drag.
                            if (Math.abs(beginPoint.x
                                    - (int) event.getX()) > BEGIN_MOVE_MARGIN) {
                                // スクロール開始
                                status = MOVE;
                            }

                            break;
                        case MOVE:
                            xOffset = beginPoint.x - (int) event.getX();
                            invalidate();
                            break;
                    }

                    break;

                case MotionEvent.ACTION_UP:

                    switch (status) {

                        case NONE:

                            int x = (int) event.getX();
                            // Taps split the width into thirds: on a 900 px view, x above 600 goes
                            // to prev, x below 300 goes to next, and the middle posts
                            // OpenMenuEvent.
                            int left = width / 3;

                            if (x > width - width / 3) {
                                // prev() and next() build the neighbour on demand; a null result
                                // means there is no such page, and the tap is ignored.
                                if (prev() != null)
                                    this.switchView(prev(), true, 0, getWidth(),
                                            getScrollY());
                            } else if (x < left) {
                                if (next() != null)
                                    this.switchView(next(), false, 0, getWidth(),
                                            getScrollY());
                            } else {
                                // 中央エリア
                                ContextBus.getContextBus(getContext()).c(new OpenMenuEvent());
                            }

                            break;

                        case MOVE:

                            int newXOffSet = beginPoint.x
                                    - (int) event.getX();

                            // スクロール完了

                            if (Math.abs(newXOffSet) > width * SCROLL_MIN_MARIN) {

                                // Uses the neighbour fields that drawMove filled during the drag
                                // rather than building one; if the field is null, no switch
                                // happens.
                                SmoothScrollView nextScreen = (newXOffSet > 0 ? prev
                                        : next);

                                if (nextScreen != null) {

                                    Log.d(TAG, "move animation");

                                    if (newXOffSet > 0) {
                                        switchView(prev, true, newXOffSet,
                                                getWidth(), getScrollY());
                                    } else {
                                        switchView(next, false, newXOffSet,
                                                getWidth(), getScrollY());
                                    }

                                }

                            }

                            break;

                    }

                    // 状態、ビューを初期化
                    status = NONE;
                    // Dropping the neighbours makes the next gesture rebuild them from the state
                    // at that time.
                    next = null;
                    prev = null;

                    invalidate();
                    break;

            }

            // DOWN is already consumed; other actions still go through the View's default
            // dispatch.
            if (!ret)
                ret = super.dispatchTouchEvent(event);
        }

        return ret;
    }

    private SmoothScrollView next() {
        if (next == null) {
            // The new neighbour gets this view's size so it can draw at the same dimensions.
            next = createNext();
            if (next != null)
                next.init(width, height);
        }
        return next;
    }

    private SmoothScrollView prev() {
        if (prev == null) {
            prev = createPrev();
            if (prev != null)
                prev.init(width, height);
        }
        return prev;
    }

    /**
     * Default hooks return a blank view; subclasses return null when no page exists in that
     * direction.
     */
    protected SmoothScrollView createNext() {
        return new SmoothScrollView(getContext(), mSwitcher);
    }

    protected SmoothScrollView createPrev() {
        return new SmoothScrollView(getContext(), mSwitcher);
    }

    /**
     * Empty hooks that switchView calls before the animation so subclasses can advance their data.
     */
    protected void onNext() {
    }

    protected void onPrev() {
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        switch (status) {
            case NONE:
                drawNone(canvas);
                break;
            case MOVE:
                drawMove(canvas);
                break;

        }
    }

    // オーバーライドされるModelのdrawNone
    protected void drawNone(Canvas canvas) {
    }

    // 移動キャンバスを描画
    private void drawMove(Canvas canvas) {

        canvas.save();

        SmoothScrollView target;
        // With width 1000 and xOffset 200, prev is drawn from x=800; with xOffset -200, next is
        // drawn from x=-800, so the neighbour always sits against the edge the drag exposes.
        if (xOffset > 0) {
            target = prev();
            canvas.translate(width - xOffset, 0);
            if (target != null) {
                target.drawNone(canvas);
            } else {
                canvas.drawColor(getBackgroundColor());
            }
        } else {
            target = next();
            canvas.translate(-(width + xOffset), 0);
            if (target != null) {
                target.drawNone(canvas);
            } else {
                canvas.drawColor(getBackgroundColor());
            }
        }

        canvas.restore();
        // This page is drawn last, shifted by -xOffset, so it lies on top of the neighbour where
        // the two overlap.
        canvas.save();

        // translate canvas
        canvas.translate(-xOffset, 0);
        drawNone(canvas);
        canvas.restore();

    }

    /* 水平移動を発生させる */
    public View switchView(View next, boolean fromLeftToRight, float xOffset,
                           float width, int scrollY) {

        long animationDuration;
        float fromXDelta = 0;
        float toXDelta = 0;
        float endXDelta = 0;

        // With xOffset 250 and width 1000, moveRate is 0.25 and the animation lasts 400*(1-0.25) =
        // 300 ms; a tap passes 0 and gets the full 400 ms.
        float moveRate = Math.abs(xOffset) / width;

        if (moveRate > 1f) {
            moveRate = 1f;
        }

        // Deltas are fractions of the view's own width, so each animation starts where the drag
        // left the page: going to prev, the incoming view slides from 0.75 to 0 and the outgoing
        // view from -0.25 to -1.
        if (fromLeftToRight) {

            onPrev();

            fromXDelta = 1 - moveRate;
            endXDelta = -1;
            toXDelta = -moveRate;
        } else {

            onNext();

            fromXDelta = moveRate - 1;
            endXDelta = 1;
            toXDelta = moveRate;
        }

        // 画面全幅（100%）と現在のスライド位置（pixel）からアニメーション時間を決定
        animationDuration = (long) (ANIMATION_DURATION * (1 - moveRate));

        TranslateAnimation inAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXDelta,
                Animation.RELATIVE_TO_SELF, 0, 0, 0, 0,
                0);
        inAnimation.setDuration(animationDuration);
        inAnimation.setInterpolator(new DecelerateInterpolator());
        mSwitcher.setInAnimation(inAnimation);

        TranslateAnimation outAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, toXDelta,
                Animation.RELATIVE_TO_SELF, endXDelta, 0, 0, 0,
                0);
        outAnimation.setDuration(animationDuration);
        outAnimation.setInterpolator(new DecelerateInterpolator());
        mSwitcher.setOutAnimation(outAnimation);

        ((SmoothScrollView) mSwitcher.getNextView())
                .scroll((SmoothScrollView) mSwitcher.getCurrentView());

        // scroll passes data from the current view to the switcher's hidden view before showNext
        // makes that view current.
        mSwitcher.showNext();

        SmoothScrollView ssv = (SmoothScrollView) mSwitcher.getCurrentView();

        // Focus moves to the newly shown view so that it takes the next input.
        ssv.requestFocus();

        return ssv;
    }

    // 各自のデータ移行処理を記述する
    public void scroll(SmoothScrollView from) {
    }

    /**
     * Fallback fill that drawMove uses when there is no neighbour; subclasses override it.
     */
    protected int getBackgroundColor() {
        return Color.WHITE;
    }
}
