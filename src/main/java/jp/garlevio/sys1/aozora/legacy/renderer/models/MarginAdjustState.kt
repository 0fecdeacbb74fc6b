/*
 * Lets a touch drag move the renderer's top or bottom margin handle. actionDown picks the handle
 * under the finger. While a handle is held, actionMove writes a clamped margin back to the
 * renderer, and actionUp releases the handle. The three calls must arrive in that order for one
 * gesture.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models

import android.graphics.Rect
import android.view.MotionEvent
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

class MarginAdjustState(internal var renderer: VerticalRenderer) {

    enum class State {
        NONE, MOVE_TOP, MOVE_BOTTOM
    }

    internal var state: State = State.NONE

    internal var oldTop: Int = 0
    internal var oldBottom: Int = 0

    internal var rect = Rect()

    /**
     * Each handle is hit within ±TOUCH_RECT pixels on both axes. The top handle is tested first,
     * and a touch on neither handle leaves state unchanged.
     */
    fun actionDown(event: MotionEvent) {
        val x = event.x.toInt()
        val y = event.y.toInt()

        val p = renderer.topMarginHandlePoint!!
        rect.set(p.x - TOUCH_RECT, p.y - TOUCH_RECT, p.x + TOUCH_RECT, p.y + TOUCH_RECT)
        if (rect.contains(x, y)) {
            state = State.MOVE_TOP
            return
        }

        val p2 = renderer.bottomMarginHandlePoint!!
        rect.set(p2.x - TOUCH_RECT, p2.y - TOUCH_RECT, p2.x + TOUCH_RECT, p2.y + TOUCH_RECT)
        if (rect.contains(x, y)) {
            state = State.MOVE_BOTTOM
            return
        }
    }

    fun actionMove(event: MotionEvent): Boolean {
        val y = event.y.toInt()

        if (state == State.MOVE_BOTTOM) {
            val height = renderer.rect!!.bottom
            val bottomLimitHeight = height - renderer.settings.applyDensity(RenderSettings.DEFAULT_BOTTOM_LINE)
            // Clamps the finger between the middle plus LIMIT_MARGIN and the scaled default bottom
            // line. With bottom 1000 and density 2, y=950 gives margin 110, y=600 gives 350 and
            // y=700 gives 300.
            val topLimitHeight = renderer.rect!!.bottom / 2 + LIMIT_MARGIN

            if (y > bottomLimitHeight) {
                renderer.bottomMargin = renderer.settings.applyDensity(RenderSettings.DEFAULT_BOTTOM_LINE)
            } else if (y < topLimitHeight) {
                renderer.bottomMargin = height - topLimitHeight
            } else {
                renderer.bottomMargin = height - y
            }
            return true
        } else if (state == State.MOVE_TOP) {
            val topLimitHeight = renderer.settings.applyDensity(RenderSettings.DEFAULT_TOP_LINE)
            // Keeps the top margin between the scaled default top line and half the height minus
            // LIMIT_MARGIN, which is not density-scaled.
            val bottomLimitHeight = renderer.rect!!.bottom / 2 - LIMIT_MARGIN
            if (y > bottomLimitHeight) {
                renderer.topMargin = bottomLimitHeight
            } else if (y < topLimitHeight) {
                renderer.topMargin = topLimitHeight
            } else {
                renderer.topMargin = y
            }

            return true
        }

        return false
    }

    fun actionUp(event: MotionEvent) {
        state = State.NONE
        oldBottom = 0
        oldTop = 0
    }

    companion object {

        private val LIMIT_MARGIN = 150
        private val TOUCH_RECT = 30
    }
}
