/*
 * Draws the current time as HH:mm in the top-right corner of a canvas and keeps that text current.
 * start runs a Runnable on a Handler that refreshes the cached string, asks the observer to
 * invalidate, and reposts itself so the next run lands at the next minute boundary. stop removes
 * the queued callbacks and clears the observer, which ends the loop.
 */
package jp.garlevio.sys1.aozora.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import jp.garlevio.sys1.aozora.util.Log

class DateTimeRenderer(displayScale: Float) : Renderer {
  companion object {
    private val TAG = DateTimeRenderer::class.java.simpleName
    /**
     * Milliseconds in one minute, the period of the refresh loop.
     */
    private val UPDATE_SPAN_SEC = 60 * 1000
  }

  private val mFormat = SimpleDateFormat("HH:mm", Locale.JAPAN)
  private var mDisplayScale = 1f
  private val mRect = Rect()
  private var mDate: String? = null
  private var mObserver: RendererObserver? = null
  private var mHandler: Handler? = null

  init {
    // Fills mDate before any paint call, since paint dereferences it with !!.
    this.refresh()
    mDisplayScale = displayScale
  }

  fun start(observer: RendererObserver) {
    if (mObserver == null) {
      mObserver = observer
      val handler = Handler()
      mHandler = handler
      object : Runnable {
        override fun run() {
          // A run already queued when stop clears mObserver stops here instead of reposting.
          if (mObserver != null) {
            val time = refresh()
            mObserver!!.invalidateRenderer()
            // At 12:34:45.250 refresh returns 45250, so the next run is posted 14750 ms later, at
            // 12:35:00.
            handler.postDelayed(this, (UPDATE_SPAN_SEC - time).toLong())
          }
        }
      }.run()
    } else {
      Log.d(TAG, "already running!")
    }
  }

  fun stop() {
    mHandler?.removeCallbacksAndMessages(null)
    mHandler = null
    mObserver = null
  }

  fun refresh(): Int {
    val calendar = Calendar.getInstance()
    mDate = mFormat.format(calendar.time)
    // Milliseconds elapsed within the current minute, from 0 to 59999.
    return calendar.get(Calendar.SECOND) * 1000 + calendar.get(Calendar.MILLISECOND)
  }

  override fun paint(canvas: Canvas?, paint: Paint) {
    if (canvas != null) {
      val width = canvas.width
      paint.textSize = TextInfo.PAGE_PAINT * mDisplayScale
      val timeStamp = mDate
      paint.getTextBounds(timeStamp, 0, timeStamp!!.length, mRect)
      // The text's right edge sits 20 unscaled pixels left of the canvas edge, and its baseline is
      // 20 scaled pixels down.
      canvas.drawText(timeStamp, (width - (20 + mRect.width())).toFloat(), 20 * mDisplayScale, paint)
    }
  }
}
