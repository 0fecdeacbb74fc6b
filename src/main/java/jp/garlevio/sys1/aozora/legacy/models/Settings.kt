/*
 * Wraps one private SharedPreferences store with typed properties for the reader's display
 * options: colours, font, sizes, spacing, margins, and the screen-on and notification flags. Every
 * getter reads the store on each call and falls back to a default when the key is absent; only the
 * density and the pixel defaults captured at construction are held in fields. Writes go through
 * edit().apply(), which updates the in-memory values at once so a following getter sees them,
 * while the disk write happens later.
 */
package jp.garlevio.sys1.aozora.legacy.models

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.legacy.common.tools.DisplayUtils
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.legacy.renderer.models.RenderSettings

/**
 * 環境設定コンテナ
 */
class Settings(context: Context) {
    internal var context: Context
    private val preference: SharedPreferences
    internal var defaultFontSize: Int
    internal var defaultFontSpaceSize: Int
    internal var density: Float

    init {
        // Keeps the application context rather than the one passed in, so this object does not
        // hold on to a shorter-lived context such as an activity.
        this.context = context.applicationContext
        preference = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        // Density is read once here; statusFontSize, sideLine and all four margin defaults scale
        // by this captured value.
        density = DisplayUtils.getMetrics(context).density
        // getDimensionPixelSize returns pixels, so the font size and line space defaults are pixel
        // values.
        defaultFontSize = context.resources.getDimensionPixelSize(R.dimen.default_font_size)
        defaultFontSpaceSize = context.resources.getDimensionPixelSize(R.dimen.default_font_space_size)
    }

    /**
     * 文字色
     */
    var fontColor: Int
        get() = preference.getInt(FONT_COLOR, DEFAULT_FONT_COLOR)
        set(fontColor) {
            preference.edit().putInt(FONT_COLOR, fontColor).apply()
        }

    /**
     * 背景色
     */
    var backgroundColor: Int
        get() = preference.getInt(BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR)
        set(backgroundColor) {
            preference.edit().putInt(BACKGROUND_COLOR, backgroundColor).apply()
        }

    /**
     * フォント名
     */
    val defaultFontName: String?
        get() = preference.getString(DEFAULT_FONT, FontUtils.Font.APP_MINCHO.fontName)

    /**
     * フォントインデックス
     */
    val chooseFont: Int
        get() {
            // Returns the position of the first Font constant whose fontName equals the saved
            // name. When no name is stored or no constant matches, it returns 0.
            val name = defaultFontName
            if (name != null) {
                var i = 0
                for (font in FontUtils.Font.values()) {
                    if (font.fontName == name) {
                        return i
                    }
                    i++
                }
            }
            return 0
        }

    /**
     * フォントデフォルトボールド判定
     */
    /**
     * フォントボールド指定
     */
    var fontBold: Boolean
        get() = preference.getBoolean(FONT_BOLD, false)
        set(fontBold) {
            preference.edit().putBoolean(FONT_BOLD, fontBold).apply()
        }

    /**
     * ベースフォントサイズ
     */
    /**
     * フォントデフォルトサイズの変更
     *
     * @param fontSize フォントサイズ
     */
    var fontSize: Int
        get() = preference.getInt(FONT_SIZE, defaultFontSize)
        set(fontSize) {
            // Values of zero or below are dropped without error, leaving the previous saved value
            // or the default in place.
            if (fontSize > 0) {
                preference.edit().putInt(FONT_SIZE, fontSize).apply()
            }
        }

    /**
     * フォントサイズ - ステータス用
     */
    val statusFontSize: Int
        get() = applyDensity(15, density)

    /**
     * フォントサイズ - ルビ
     */
    val rubySize: Int
        get() = preference.getInt(FONT_RUBY_SIZE, lineSpace)

    /**
     * 行間
     */
    val lineSpace: Int
        get() = preference.getInt(FONT_SPACE_SIZE, defaultFontSpaceSize)

    /**
     * サイドライン
     */
    val sideLine: Int
        get() = applyDensity(15, density)

    /**
     * 上部余白
     */
    /**
     * 上部余白の設定
     *
     * @param topMargin 上部余白
     */
    var topMargin: Int
        get() = preference.getInt(TOP_MARGIN,
                applyDensity(RenderSettings.DEFAULT_BOTTOM_LINE, density))
        set(topMargin) {
            // Every margin getter, top and bottom in both orientations, defaults to
            // DEFAULT_BOTTOM_LINE scaled by density. The setters store the given value unscaled,
            // and the getters return it exactly as stored.
            preference.edit().putInt(TOP_MARGIN, topMargin).apply()
        }

    /**
     * 下部余白
     */
    /**
     * 下部余白の設定
     *
     * @param bottomMargin 下部余白
     */
    var bottomMargin: Int
        get() = preference.getInt(BOTTOM_MARGIN,
                applyDensity(RenderSettings.DEFAULT_BOTTOM_LINE, density))
        set(bottomMargin) {
            preference.edit().putInt(BOTTOM_MARGIN, bottomMargin).apply()
        }

    /**
     * 横書き - 上部余白
     */
    var topMarginHorizontal: Int
        get() = preference.getInt(TOP_MARGIN_HORIZONTAL,
                applyDensity(RenderSettings.DEFAULT_BOTTOM_LINE, density))
        set(topMarginHorizontal) {
            preference.edit().putInt(TOP_MARGIN_HORIZONTAL, topMarginHorizontal).apply()
        }

    /**
     * 横書き - 下部余白
     */
    var bottomMarginHorizontal: Int
        get() = preference.getInt(BOTTOM_MARGIN_HORIZONTAL,
                applyDensity(RenderSettings.DEFAULT_BOTTOM_LINE, density))
        set(bottomMarginHorizontal) {
            preference.edit().putInt(BOTTOM_MARGIN_HORIZONTAL, bottomMarginHorizontal).apply()
        }

    /**
     * 画面をOnにしておく？
     */
    /**
     * 画面をOnにしておく設定の変更
     */
    var keepScreenOn: Boolean
        get() = preference.getBoolean(KEY_IS_KEEP_SCREEN_ON, true)
        set(keep) {
            // keepScreenOn and notification read as true until a value is saved; fontBold reads as
            // false.
            preference.edit().putBoolean(KEY_IS_KEEP_SCREEN_ON, keep).apply()
        }

    /**
     * お知らせを表示する？
     */
    /**
     * お知らせを表示する設定の変更
     */
    var notification: Boolean
        get() = preference.getBoolean(KEY_IS_NOTIFICATION, true)
        set(notification) {
            preference.edit().putBoolean(KEY_IS_NOTIFICATION, notification).apply()
        }

    /**
     * デフォルトフォント用のフォント名を指定
     *
     * @param name フォント名
     */
    fun setFontName(name: String) {
        // Passing null to putString removes the key. After "default", defaultFontName therefore
        // returns the APP_MINCHO name again, and chooseFont follows it.
        if ("default" == name) {
            preference.edit().putString(DEFAULT_FONT, null).apply()
        } else {
            preference.edit().putString(DEFAULT_FONT, name).apply()
        }
    }

    /**
     * ルビに適用するフォントサイズ
     *
     * @param i フォントサイズ
     */
    fun setFontRubySize(i: Int) {
        // Until a ruby size is saved, rubySize falls back to lineSpace, which itself falls back to
        // defaultFontSpaceSize. For example, with a line space of 12 saved and no ruby size,
        // rubySize returns 12.
        if (i > 0) {
            preference.edit().putInt(FONT_RUBY_SIZE, i).apply()
        }
    }

    /**
     * 行間に適用する指定
     *
     * @param i 行間
     */
    fun setLineSpaceSize(i: Int) {
        if (i > 0) {
            preference.edit().putInt(FONT_SPACE_SIZE, i).apply()
        }
    }

    /**
     * These strings are the keys in the saved store. Renaming one leaves earlier saved values
     * unreachable, and that setting reverts to its default.
     */
    companion object {
        private val NAME = "setting"
        private val FONT_SIZE = "font_size"
        private val FONT_SPACE_SIZE = "font_space_size"
        private val FONT_RUBY_SIZE = "font_ruby_size"
        private val FONT_COLOR = "font_color"
        private val DEFAULT_FONT = "default_font"
        private val FONT_BOLD = "font_bold"
        private val BACKGROUND_COLOR = "background"
        private val KEY_IS_KEEP_SCREEN_ON = "keep_screen_on"
        private val KEY_IS_NOTIFICATION = "notification"
        private val TOP_MARGIN = "top_margin"
        private val BOTTOM_MARGIN = "bottom_margin"
        private val TOP_MARGIN_HORIZONTAL = "top_margin_horizontal"
        private val BOTTOM_MARGIN_HORIZONTAL = "bottom_margin_horizontal"

        private val DEFAULT_FONT_COLOR = Color.BLACK
        private val DEFAULT_BACKGROUND_COLOR = Color.rgb(238, 238, 238)

        /**
         * Multiplies, then truncates toward zero. For example, 15 at density 2.625 gives 39.375,
         * returned as 39.
         */
        private fun applyDensity(size: Int, density: Float): Int {
            return (size * density).toInt()
        }
    }
}
