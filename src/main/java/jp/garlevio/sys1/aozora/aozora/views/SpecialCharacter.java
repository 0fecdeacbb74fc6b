/*
 * Helpers for vertical text layout. One shifts or turns the canvas before a character is drawn,
 * and the other checks whether a token may not start a line.
 */
package jp.garlevio.sys1.aozora.aozora.views;

import android.graphics.Canvas;

/**
 * 描画に特殊な移動・回転が必要な文字について
 */
public class SpecialCharacter {
    // この文字は行頭禁則
    static final String LINE_START_PROSCRIBED_CHARACTERS =
            // 句読点・括弧
            ",)]｝、〕〉》」』】〙〗〟’”｠" +
            // ハイフン・繰り返し符号・小書きの仮名
            "‐゠–〜～»ゝゞーァィゥェォッャュョヮヵヶぁぃぅぇぉっゃゅょゎゕゖㇰㇱㇲㇳㇴㇵㇶㇷㇸㇹㇷㇻㇼㇺ" +
            // 感嘆符・疑問符・小書きの仮名・踊り字・区切り記号
            "！？ㇽㇾㇿ々〻?!‼⁇⁈⁉・:;/。.";

    /**
     * 変形処理を行う
     * @param canvas キャンバス
     * @param s 対象の文字／文字列
     * @param baseX 基準X座標
     * @param baseY 基準Y座標
     * @param textSize テキストサイズ
     */
    public static void applyCharacterTransform(Canvas canvas, String s, float baseX, float baseY,
            float textSize) {
        // This save is never restored here, so the caller draws the character and then must call
        // restore, or the transform leaks into later drawing.
        canvas.save();

        // contains tests for a substring, so a single character is expected. The first matching
        // branch wins. With textSize 32, a comma or full stop moves 20 right and 16 up.
        if ("、。，".contains(s)) {
            canvas.translate(textSize / 1.6f, -textSize / 2);
        } else if ("＞≫」ー−』｝）》】〕］〉｜―".contains(s)) {
            canvas.translate(-textSize / 3, -textSize / 3);
            canvas.rotate(90, baseX, baseY);
        } else if ("＜≪「『｛（《【〔［〈".contains(s) || "(['`~{<｢".contains(s)) {
            canvas.translate(-textSize / 3, -textSize / 3);
            canvas.rotate(90, baseX, baseY);
        } else if ("1234567890^\\qwertyuiop@asdfghjklzxcvbnm #$%|QWERTYUIOPASDFGHJKLZXCVBNM_ﾇﾌｱｳｴｵﾔﾕﾖﾜﾎﾍﾀﾃｲｽｶﾝﾅﾆﾗｾﾁﾄｼﾊｷｸﾏﾉﾘﾚｹﾑﾂｻｿﾋｺﾐﾓﾈﾙﾒﾛｦ".contains(s) || "-;:],./)!\"&=+*}>?ﾞﾟｩｪｫｬｭｮ｣ｨｯ｡､･".contains(s)) {
            // 半角文字は回転させる
            canvas.translate(-textSize / 3, -textSize / 3);
            canvas.rotate(90, baseX, baseY);
        } else if ("―～…‥：".contains(s)) {
            canvas.translate(-textSize / 3, -textSize / 3);
            canvas.rotate(90, baseX, baseY);
        } else if ("ぁぃぅぇぉっゃゅょァィゥェォヵヶッャュョ".contains(s)) {
            // 小書きの仮名は右上にずらす
            canvas.translate(textSize / 8, -textSize / 6);
        }
    }

    /**
     * 行頭禁則文字かどうかを返す。
     * 行頭禁則文字とは、閉じ括弧や句読点など、行頭に来てはいけない文字のことである。
     * @param token 判定する文字
     * @return 行頭禁則文字ならtrue
     */
    public static boolean isLineStartProhibited(String token) {
        // Null is treated as allowed at a line start.
        if (token == null) {
            return false;
        }

        // This is a substring test: "。" is prohibited, and so is a longer token such as "、〕" that
        // appears in the list as it stands.
        return LINE_START_PROSCRIBED_CHARACTERS.contains(token);
    }
}
