/*
 * Loads font files from the app's assets and keeps each Typeface in a shared map keyed by file
 * name, so each asset is read once per process and then reused. setIpamTypeface goes through that
 * cache to show text in the default body font, and Font pairs each body font's display name with
 * its asset file.
 */
package jp.garlevio.sys1.aozora.common.util

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView

object FontUtils {
    /**
     * 使用するフォント (本文)
     */
    val DEFAULT_FONT_NAME = "ipam.ttf"

    val FONT_ORADANO = "Oradano-mincho-t.ttf"

    /**
     * 本文に選べるフォント: 表示名とアセットのファイル名
     */
    enum class Font(val fontName: String, val fileName: String) {
        IPA("IPA明朝", DEFAULT_FONT_NAME),
        APP_MINCHO("ORADANO明朝フォント", FONT_ORADANO)
    }

    internal var FONT_MAP: MutableMap<String, Typeface> = HashMap()

    /**
     * TextView にIPAフォントを適用してテキストを設定する
     * @param view ターゲット
     * @param value テキスト
     */
    fun setIpamTypeface(view: TextView, value: String) {
        // 対象が空の場合は非表示にする

        if (TextUtils.isEmpty(value)) {
            // An empty value hides the view with GONE, so it takes no space in the layout.
            view.visibility = View.GONE
        } else {
            val context = view.context
            val typeface = getFont(context, DEFAULT_FONT_NAME)
            view.visibility = View.VISIBLE
            view.text = value
            view.setTypeface(typeface, Typeface.BOLD)
        }
    }

    /**
     * フォントを取得する (読み込み済みならキャッシュから返す)
     * @param context
     * @param fontName フォント名
     * @return Typeface
     */
    fun getFont(context: Context, fontName: String): Typeface {
        if (FONT_MAP.containsKey(fontName)) {
            // The containsKey check guarantees an entry, and only non-null typefaces are ever
            // stored, so !! cannot fail here.
            return FONT_MAP[fontName] !!
        } else {
            // createFromAsset throws if the file is missing from the assets; nothing is cached in
            // that case, so the next call tries again.
            val typeface = Typeface.createFromAsset(context.assets, fontName)
            FONT_MAP.put(fontName, typeface)
            return typeface
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun applyDefaultFont(target: TextView) {
    }
}
