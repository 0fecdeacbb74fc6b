/*
 * Draws one page of a VerticalRenderer and turns taps into paging, menu and artwork actions. While
 * the view is attached, it collects the context-wide ContextBus flow on the main thread and
 * redraws on each InvalidateEvent. Every touch first goes to a GestureDetector, whose single-tap
 * callback does the hit-testing. While the renderer is in margin mode, taps are ignored and the
 * raw down, move and up events drive a MarginAdjustState instead.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import jp.garlevio.sys1.aozora.legacy.renderer.events.ContextBus
import jp.garlevio.sys1.aozora.legacy.renderer.events.InvalidateEvent
import jp.garlevio.sys1.aozora.legacy.renderer.events.NextPageEvent
import jp.garlevio.sys1.aozora.legacy.renderer.events.OpenMenuEvent
import jp.garlevio.sys1.aozora.legacy.renderer.events.PrevPageEvent
import jp.garlevio.sys1.aozora.legacy.renderer.models.MarginAdjustState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("ViewConstructor")
class BookView(
    context: Context,
    private val renderer: VerticalRenderer,
    private val page: Int
) : FrameLayout(context), GestureDetector.OnGestureListener {

    private var job: Job? = null

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    private val contextBus = ContextBus.getContextBus(context)
    private val marginAdjustState = MarginAdjustState(renderer)
    private val gestureDetector = GestureDetector(context, this)

    init {
        // FrameLayout skips onDraw by default, and onDraw is where the page is painted.
        setWillNotDraw(false)
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float) = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach starts a fresh collection in a new scope. Only the job is kept, so
        // cancelling it on detach is what stops the collection.
        job = contextBus?.asFlow()?.onEach { event ->
            when (event) {
                is InvalidateEvent -> onInvalidate()
            }
        }?.launchIn(CoroutineScope(Dispatchers.Main))
    }

    override fun onDetachedFromWindow() {
        job?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // The margin overlay is painted after the page so that it sits on top.
        renderer.render(canvas, page)
        renderer.apply {
            if (isRenderMargin) renderMargin(canvas)
        }
    }

    fun onInvalidate() {
        invalidate()
    }

    override fun onLongPress(e: MotionEvent) {
        // do nothing
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) = false

    override fun onShowPress(e: MotionEvent) {
        // do nothing
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        if (renderer.isRenderMargin) {
            return false
        }

        val x = event.x.toInt()
        val y = event.y.toInt()

        renderer.getArtwork(x.toFloat(), y.toFloat(), page)?.also { file ->
            val activity = context as? AppCompatActivity
            if (activity != null) {
                ArtworkDialogFragment
                    .newInstance(file.absolutePath)
                    .show(activity.supportFragmentManager, "artwork")
                return true
            }
        }

        val width = width
        // Example: width 900 gives a third of 300. x below 300 posts NextPageEvent, x above 600
        // posts PrevPageEvent, and anything from 300 to 600 opens the menu.
        val thirdWith = width / 3
        when {
            x < thirdWith -> {
                contextBus?.post(NextPageEvent())
            }
            x > width - thirdWith -> {
                contextBus?.post(PrevPageEvent())
            }
            else -> {
                contextBus?.post(OpenMenuEvent())
            }
        }
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event, including those in margin mode, where onSingleTapUp bails
        // out early.
        gestureDetector.onTouchEvent(event)

        if (renderer.isRenderMargin) {
            processRenderMarginEvent(event)
        }

        // super.onTouchEvent consumes ACTION_DOWN only for clickable views. AozoraPageAdapter
        // makes each BookView clickable, so the rest of the gesture keeps arriving here.
        return super.onTouchEvent(event)
    }

    fun processRenderMarginEvent(event: MotionEvent) {
        // Only plain down, move and up are matched; cancel and pointer actions are ignored.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                marginAdjustState.actionDown(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // A redraw is requested only when actionMove reports a change.
                if (marginAdjustState.actionMove(event)) {
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                marginAdjustState.actionUp(event)
            }
        }
    }

    /**
     * Only schedules a redraw; the content itself comes from renderer.render in onDraw.
     */
    fun updateTime() {
        invalidate()
    }
}
