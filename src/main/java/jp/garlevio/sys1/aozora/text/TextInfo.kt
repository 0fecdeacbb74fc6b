/*
 * Holds the text layout settings and one shared Paint. Assigning fontSize or fontColor writes the
 * value straight into paint, and the font setters replace its typeface and fake-bold flag.
 */
package jp.garlevio.sys1.aozora.text

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import jp.garlevio.sys1.aozora.common.util.FontUtils

class TextInfo {
  var paint: Paint = Paint()
  var rect: Rect? = null
  /* 行間スペースの大きさ */
  var interLinearSpace = 15
  /* 描画エリアの余白（上）*/
  var marginY: Int  = 30
  /* 描画エリアの余白（下）*/
  var marginBottom: Int  = 25
  /* 描画エリアの余白（左右）*/
  var marginX: Int  = 20
  /* フォントサイズ */
  var fontSize: Int = 18
    set(value) {
      field = value
      paint.textSize = value.toFloat()
    }
  /* フォントカラー */
  var fontColor: Int = Color.BLACK
    set(value) {
      field = value
      paint.color = value
    }
  /**
   * Stored only; nothing in this class applies it to paint.
   */
  var backgroundColor: Int = Color.WHITE
  /* 画面スケール */
  private var mScale: Float  = 1.0f

  /**
   * Property initial values skip their setters, so paint gets its text size here.
   */
  init {
    paint.isAntiAlias = true
    paint.textSize = fontSize.toFloat()
  }

  fun setScale(scale: Float) {
    // marginY is rescaled from its unscaled value, so repeated calls do not compound.
    marginY = (marginY / mScale * scale).toInt()
    mScale = scale
  }

  fun setFont(font: String, isBold: Boolean) {
    paint.isFakeBoldText = isBold
    paint.typeface = Typeface.createFromFile(font)
  }

  fun setFontFromAssets(context: Context, fontName: String, isBold: Boolean) {
    paint.isFakeBoldText = isBold
    paint.typeface = FontUtils.getFont(context, fontName)
  }

  companion object {
    /**
     * DateTimeRenderer multiplies this by its display scale to get the clock's text size.
     */
    const val PAGE_PAINT = 0x10 // 16
  }

}
