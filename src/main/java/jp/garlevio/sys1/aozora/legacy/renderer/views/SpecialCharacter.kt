/*
 * Decides, character by character, how a glyph is placed in vertical text by changing a Canvas
 * transform before drawing, and says whether a string may not start a line. setupCanvas saves the
 * canvas state but does not restore it, so each call needs a matching canvas.restore() by the
 * caller after the glyph is drawn.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.views

import android.graphics.Canvas
import android.graphics.Paint

object SpecialCharacter {
    private const val sepStr = "、。，"
    private const val smallStr = "ぁぃぅぇぉっゃゅょァィゥェォヵヶッャュョ"
    private const val dangleStr = "々ヽヾゝゞ！？"
    private const val rotateStr0 = "＝≠≦≧∈∋⊆⊇⊂⊃∪∩←↑→↓"
    private const val rotateStr1 = "＞≫」−』｝）》】〕］〉｜―"
    private const val rotateStr7 = "―～…‥："
    private const val rotateStr2 = "＜≪「『｛（《【〔［〈"
    private const val rotateStr3 =
        "1234567890^\\qwertyuiop@asdfghjklzxcvbnm #\$%|QWERTYUIOPASDFGHJKLZXCVBNM_ﾇﾌｱｳｴｵﾔﾕﾖﾜﾎﾍﾀﾃｲｽｶﾝﾅﾆﾗｾﾁﾄｼﾊｷｸﾏﾉﾘﾚｹﾑﾂｻｿﾋｺﾐﾓﾈﾙﾒﾛｦ"
    private const val rotateStr4 =
        "-;:],./)!\"&=+*}>?ﾞﾟｩｪｫｬｭｮ｣ｨｯ｡､･"
    private const val rotateStr5 = "(['`~{<｢"
    private const val rotateStr6 = "┏━┓┃┛┗"
    private const val rotateStr8 = "ー"

    /**
     * Returns false for null. contains matches substrings, so a multi-character s counts only if
     * it appears contiguously in TOP_PROHIBITED.
     */
    fun isTopProhibited(s: String?): Boolean {
        return s != null && TOP_PROHIBITED.contains(s)
    }

    fun setupCanvas(canvas: Canvas, c: String, x: Float, y: Float, size: Float, paint: Paint) {
        canvas.save()
        // The first matching group wins. For example, '―' is in both rotateStr1 and rotateStr7 and
        // takes the rotateStr1 branch.
        if (sepStr.contains(c)) {
            // With size 32 this translates by (20, -16), moving the punctuation right and up
            // within the cell.
            val lineWidth = size / 1.6f
            canvas.translate(lineWidth, -size / 2)
        } else if (rotateStr1.contains(c)) {
            // Rotates 90° clockwise about the point half a size up and left of (x, y). With x=100,
            // y=100 and size=32 the pivot is (84, 84).
            canvas.rotate(90f, x - size / 2, y - size / 2)
        } else if (rotateStr2.contains(c) || rotateStr5.contains(c)) {
            canvas.rotate(90f, x - size / 2, y - size / 2)
        } else if (rotateStr3.contains(c) || rotateStr4.contains(c)) {
            canvas.rotate(90f, x - size / 2, y - size / 2)
        } else if (rotateStr7.contains(c)) {
            canvas.rotate(90f, x - size / 2, y - size / 2)
        } else if (smallStr.contains(c)) {
            // Small kana are shifted right and up. With size 32 the shift is (4, -5.33).
            canvas.translate(size / 8, -size / 6)
        } else if (rotateStr8 == c) {
            val x0 = x - size / 2
            val y0 = y - size / 2
            // Rotating -90° and then mirroring horizontally about the same pivot turns the glyph
            // to run along the vertical line.
            canvas.rotate(-90f, x0, y0)
            canvas.scale(-1f, 1f, x0, y0)
        }
    }

    internal val p = Paint()
    /**
     * These are the characters tested by isTopProhibited.
     */
    internal val TOP_PROHIBITED =
        ",)]｝、〕〉》」』】〙〗〟’”｠‐゠–〜～»ゝゞーァィゥェォッャュョヮヵヶぁぃぅぇぉっゃゅょゎゕゖㇰㇱㇲㇳㇴㇵㇶㇷㇸㇹㇷㇻㇼㇺ！？ㇽㇾㇿ々〻?!‼⁇⁈⁉・:;/。."
}
