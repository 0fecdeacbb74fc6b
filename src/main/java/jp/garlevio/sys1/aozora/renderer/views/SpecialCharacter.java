/*
 * Sorts characters into fixed string sets and, for a given string, applies a canvas transform for
 * drawing it in vertical text. isTopProhibited separately tests membership in TOP_PROHIBITED.
 * setupCanvas tests the sets in a fixed order with String.contains, so the first matching set
 * decides. A string in no tested set leaves the canvas untransformed.
 */
package jp.garlevio.sys1.aozora.renderer.views;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * 縦書きのレンダリング補助するクラス。
 *
 * 約物や長音などの文字を縦書き用に回転・移動する。
 */
public class SpecialCharacter {
    // 行頭禁則文字
    static final String TOP_PROHIBITED = ",)]\uff5d\u3001\u3015\u3009\u300b\u300d\u300f\u3011\u3019\u3017\u301f\u2019\u201d\uff60\u2010\u30a0\u2013\u301c\uff5e\u00bb\u309d\u309e\u30fc\u30a1\u30a3\u30a5\u30a7\u30a9\u30c3\u30e3\u30e5\u30e7\u30ee\u30f5\u30f6\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308e\u3095\u3096\u31f0\u31f1\u31f2\u31f3\u31f4\u31f5\u31f6\u31f7\u31f8\u31f9\u31f7\u31fb\u31fc\u31fa\uff01\uff1f\u31fd\u31fe\u31ff\u3005\u303b?!\u203c\u2047\u2048\u2049\u30fb:;/\u3002.";

    // 小書き文字
    private static final String smallStr = "\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u30a1\u30a3\u30a5\u30a7\u30a9\u30f5\u30f6\u30c3\u30e3\u30e5\u30e7";
    // 長音
    private static final String rotateStr8 = "\u30fc";
    private static final String rotateStr7 = "\u2015\uff5e\u2026\u2025\uff1a";
    private static final String rotateStr6 = "\u250f\u2501\u2513\u2503\u251b\u2517";
    private static final String rotateStr5 = "(['`~{<\uff62";
    private static final String rotateStr4 = "-;:],./)!\"&=+*}>?\uff9e\uff9f\uff69\uff6a\uff6b\uff6c\uff6d\uff6e\uff63\uff68\uff6f\uff61\uff64\uff65";
    private static final String rotateStr3 = "1234567890^\\qwertyuiop@asdfghjklzxcvbnm #$%|QWERTYUIOPASDFGHJKLZXCVBNM_\uff87\uff8c\uff71\uff73\uff74\uff75\uff94\uff95\uff96\uff9c\uff8e\uff8d\uff80\uff83\uff72\uff7d\uff76\uff9d\uff85\uff86\uff97\uff7e\uff81\uff84\uff7c\uff8a\uff77\uff78\uff8f\uff89\uff98\uff9a\uff79\uff91\uff82\uff7b\uff7f\uff8b\uff7a\uff90\uff93\uff88\uff99\uff92\uff9b\uff66";
    private static final String rotateStr2 = "\uff1c\u226a\u300c\u300e\uff5b\uff08\u300a\u3010\u3014\uff3b\u3008";
    private static final String rotateStr1 = "\uff1e\u226b\u300d\u2212\u300f\uff5d\uff09\u300b\u3011\u3015\uff3d\u3009\uff5c\u2015";
    private static final String rotateStr0 = "\uff1d\u2260\u2266\u2267\u2208\u220b\u2286\u2287\u2282\u2283\u222a\u2229\u2190\u2191\u2192\u2193";
    // 懸垂させる文字
    private static final String dangleStr = "\u3005\u30fd\u30fe\u309d\u309e\uff01\uff1f";
    // 句読点
    private static final String sepStr = "\u3001\u3002\uff0c";

    /**
     * This always calls canvas.save(), even when no set matches, so the caller must call
     * canvas.restore() after drawing or later transforms build on this one. cy and y give the
     * pivot for the rotations. Because contains is a substring test, a multi-character str matches
     * only if it appears as a consecutive run in a set.
     */
    public static void setupCanvas(Canvas canvas, String str, float cy, float y, float textSize) {
        canvas.save();
        if (sepStr.contains(str)) {
            // With textSize 32, this shifts the glyph 20 right and 16 up.
            canvas.translate(textSize / 1.6f, -textSize / 2);
        } else if (rotateStr1.contains(str)) {
            // All the rotated sets share this transform. With textSize 30, the glyph shifts 10
            // left and 10 up, then turns 90 degrees about (cy, y).
            canvas.translate(-textSize / 3, -textSize / 3);
            canvas.rotate(90, cy, y);
        } else if (rotateStr2.contains(str)) {
            canvas.translate(-textSize / 3, -textSize / 3);
            canvas.rotate(90, cy, y);
        } else if (rotateStr5.contains(str)) {
            canvas.translate(-textSize / 3, -textSize / 3);
            canvas.rotate(90, cy, y);
        } else if (rotateStr3.contains(str)) {
            canvas.translate(-textSize / 3, -textSize / 3);
            canvas.rotate(90, cy, y);
        } else if (rotateStr4.contains(str)) {
            canvas.translate(-textSize / 3, -textSize / 3);
            canvas.rotate(90, cy, y);
        } else if (rotateStr7.contains(str)) {
            canvas.translate(-textSize / 3, -textSize / 3);
            canvas.rotate(90, cy, y);
        } else if (smallStr.contains(str)) {
            // With textSize 24, this shifts the glyph 3 right and 4 up.
            canvas.translate(textSize / 8, -textSize / 6);
        } else if (rotateStr8.equals(str)) {
            // Only an exact match reaches here. The pivot sits half a text size above y, and the
            // mirror below uses the same point, so the glyph is turned and flipped in place.
            canvas.rotate(-90, cy, y - textSize / 2);
            // ここから反転
            canvas.scale(-1, 1, cy, y - (textSize / 2));
        }
    }

    private static final Matrix matrix = new Matrix();
    static final Paint p = new Paint();

    /**
     * Null yields false. Otherwise the result is a substring test against TOP_PROHIBITED, so a
     * multi-character string is true only when it appears there as a consecutive run.
     */
    public static boolean isTopProhibited(String ret) {
        if (ret == null) {
            return false;
        }
        return TOP_PROHIBITED.contains(ret);
    }
}
