/*
 * Stores display and app preferences (font size, ruby spacing, colors, font choice, margins,
 * keep-screen-on, notification and ad type) in one SharedPreferences file named by NAME. Every
 * getter reads the file again on each call and falls back to a default, so there is no cached copy
 * to keep in sync; every setter writes through apply(). Defaults that depend on the device are
 * captured once in init: pixel font sizes from dimension resources and the display density used to
 * scale margins. A chosen font is kept as two entries: DEFAULT_FONT holds its name, and a key
 * equal to that name holds its file path.
 */
package jp.garlevio.sys1.aozora.models

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.common.tools.DisplayUtils

@Singleton
class Settings
@Inject
constructor(
        context: Context) {

    internal var context: Context
    private val preference: SharedPreferences
    // Display density captured at construction; applyDensity multiplies dp values by it.
    internal var density: Float

    // Pixel sizes read from dimension resources in init, used as defaults for fontSize and
    // rubySize until a positive value is saved.
    internal var defaultFontSize: Int
    internal var defaultFontSpaceSize: Int

    val notification: Boolean
        get() = this.preference
                .getBoolean(KEY_IS_NOTIFICATION, true)

    val fontSize: Int
        get() = this.preference
                .getInt(FONT_SIZE, defaultFontSize)

    // Reads the key written by setFontSpaceSize; there is no separate ruby key.
    val rubySize: Int
        get() = this.preference
                .getInt(FONT_SPACE_SIZE, defaultFontSpaceSize)

    val fontColor: Int
        get() = this.preference
                .getInt(FONT_COLOR, DEFAULT_FONT_COLOR)

    val defaultFontName: String?
        get() = this.preference
                .getString(DEFAULT_FONT, null)

    // Two-step lookup: DEFAULT_FONT gives the font name, and that name is then the key for the
    // path saved by setFontName. Null when no font is chosen or no path was stored under that
    // name.
    val fontPath: String?
        get() {
            val fontName = this.preference
                    .getString(DEFAULT_FONT, null) ?: return null

            return this.preference.getString(fontName, null)
        }

    // Unlike defaultFontName, never null: with nothing stored it reports FONT_NAME_IPA.
    val fontName: String
        get() = this.preference
                .getString(DEFAULT_FONT, null) ?: FONT_NAME_IPA

    val availableFonts: Array<String>
        get() = AVAILABLE_FONTS

    // Index of the stored font name in AVAILABLE_FONTS, so a stored FONT_NAME_TANUKI gives 2.
    // Falls back to 0 when nothing is stored or the name is not in the array.
    val chooseFont: Int
        get() {
            val defaultFont = this.defaultFontName ?: return 0
            AVAILABLE_FONTS.indices
                    .filter { AVAILABLE_FONTS[it] == defaultFont }
                    .forEach { return it }
            return 0
        }

    val backgroundColor: Int
        get() = this.preference
                .getInt(BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR)

    // Defaults to 35 dp in pixels, so at density 2.75 it is (35 × 2.75).toInt() = 96. The other
    // three margins share this default.
    val topMargin: Int
        get() = this.preference
                .getInt(TOP_MARGIN, applyDensity(35, density))

    val bottomMargin: Int
        get() = this.preference
                .getInt(BOTTOM_MARGIN, applyDensity(35, density))

    val topMarginHorizontal: Int
        get() = this.preference
                .getInt(TOP_MARGIN_HORIZONTAL, applyDensity(35, density))

    val bottomMarginHorizontal: Int
        get() = this.preference
                .getInt(BOTTOM_MARGIN_HORIZONTAL, applyDensity(35, density))

    // Not stored and has no setter; always derived from density.
    val sideLine: Int
        get() = applyDensity(15, density)

    val statusFontSize: Int
        get() = applyDensity(15, density)

    val adType: AdType
        get() {
            val type = this.preference.getInt(AD_TYPE, 1)

            return AdType(type)
        }

    init {
        this.context = context.applicationContext
        this.preference = context.getSharedPreferences(Settings.NAME, Context.MODE_APPEND)
        this.density = DisplayUtils.getMetrics(context).density
        this.defaultFontSpaceSize = context.resources.getDimensionPixelSize(R.dimen.default_font_space)
        this.defaultFontSize = context.resources.getDimensionPixelSize(R.dimen.default_font)
    }

    fun setNotification(value: Boolean) {
        this.preference
                .edit()
                .putBoolean(KEY_IS_NOTIFICATION, value)
                .apply()
    }

    // Zero and negative values are ignored, so a saved size is always positive.
    fun setFontSize(value: Int) {
        if (value > 0) {
            this.preference
                    .edit()
                    .putInt(FONT_SIZE, value)
                    .apply()
        }
    }

    fun setFontSpaceSize(value: Int) {
        if (value > 0) {
            this.preference
                    .edit()
                    .putInt(FONT_SPACE_SIZE, value)
                    .apply()
        }
    }

    fun setFontColor(value: Int) {
        this.preference
                .edit()
                .putInt(FONT_COLOR, value)
                .apply()
    }

    // The literal "default" clears DEFAULT_FONT, and putting null removes the key, so fontName
    // falls back to FONT_NAME_IPA and chooseFont to 0. Any path entry saved earlier under a font
    // name is left in place.
    fun setFontName(name: String, path: String?) {
        if ("default" == name) {
            this.preference
                    .edit()
                    .putString(DEFAULT_FONT, null)
                    .apply()
        } else {
            this.preference
                    .edit()
                    .putString(DEFAULT_FONT, name)
                    .apply()
            // The font file path is stored under the font name itself
            if (path != null) {
                this.preference
                        .edit()
                        .putString(name, path)
                        .apply()
            }
        }
    }

    // True for the three bundled names without checking the disk. For any other name, true only
    // when a path is stored under that name and a file exists there.
    fun isInstalledFont(fontName: String): Boolean {
        return FONT_NAME_DEFAULT == fontName
                || FONT_NAME_IPA == fontName
                || FONT_NAME_ORADANO == fontName
                || this.preference.getString(fontName, null)?.let { File(it).exists() }
                ?: false
    }

    // Only the names at AVAILABLE_FONTS[1] and [2] have entries, so any other name makes the !!
    // throw a NullPointerException.
    fun getFontDescription(fontName: String): String {
        return FONT_DESCRIPTION[fontName]!!
    }

    fun setBackgroundColor(value: Int) {
        this.preference
                .edit()
                .putInt(BACKGROUND_COLOR, value)
                .apply()
    }

    fun setTopMargin(value: Int) {
        this.preference
                .edit()
                .putInt(TOP_MARGIN, value)
                .apply()
    }

    fun setBottomMargin(value: Int) {
        this.preference
                .edit()
                .putInt(BOTTOM_MARGIN, value)
                .apply()
    }

    fun setTopMarginHorizontal(value: Int) {
        this.preference
                .edit()
                .putInt(TOP_MARGIN_HORIZONTAL, value)
                .apply()
    }

    fun setBottomMarginHorizontal(value: Int) {
        this.preference
                .edit()
                .putInt(BOTTOM_MARGIN_HORIZONTAL, value)
                .apply()
    }

    fun setKeepScreenOn(value: Boolean) {
        this.preference
                .edit()
                .putBoolean(KEY_IS_KEEP_SCREEN_ON, value)
                .apply()
    }

    val keepScreenOn: Boolean
        get() = this.preference.getBoolean(KEY_IS_KEEP_SCREEN_ON, true)

    fun setAdType(type: Int) {
        this.preference
                .edit()
                .putInt(AD_TYPE, type)
                .apply()
    }

    companion object {

        internal val NAME = "setting"

        internal val FONT_SIZE = "font_size"
        internal val FONT_SPACE_SIZE = "font_space_size"
        internal val FONT_COLOR = "font_color"
        internal val BACKGROUND_COLOR = "background"
        internal val KEY_IS_KEEP_SCREEN_ON = "keep_screen_on"
        internal val KEY_IS_NOTIFICATION = "notification"
        internal val TOP_MARGIN = "top_margin"
        internal val BOTTOM_MARGIN = "bottom_margin"
        internal val TOP_MARGIN_HORIZONTAL = "top_margin_horizontal"
        internal val BOTTOM_MARGIN_HORIZONTAL = "bottom_margin_horizontal"

        internal val AD_TYPE = "ad_type"
        internal val DEFAULT_FONT = "default_font"

        /**
         * The Long literal converted to Int is opaque black in ARGB, 0xFF000000, which is
         * -16777216.
         */
        internal val DEFAULT_FONT_COLOR = 0xff000000.toInt()
        /**
         * Opaque gray, returned by backgroundColor when no color has been saved.
         */
        internal val DEFAULT_BACKGROUND_COLOR = Color.rgb(204, 204, 204)

        internal val FONT_IPA_URL = "http://fonts-a.example/file/ipam00303.zip?attredirects=0&d=1"
        internal val FONT_TANUKI_URL = "http://fonts-b.example/download/TanukiMagic_1_04.zip"
        val FONT_IPA_DESCRIPTION = "IPA明朝がインストールされていません。IPA明朝のフォントをダウンロードしますか？\n" +
                "※ファイルサイズが5MB程度あります。"
        val FONT_TANUKI_DESCRIPTION = "たぬきフォントがインストールされていません。たぬきフォントをダウンロードしますか？\n" +
                "※ファイルサイズが4.9MB程度あります。"


        val FONT_NAME_IPA = "IPA明朝"
        val FONT_NAME_ORADANO = "ORADANO明朝フォント"
        val FONT_NAME_DEFAULT = "端末のデフォルトフォント"
        val FONT_NAME_TANUKI = "たぬきフォント"

        internal val AVAILABLE_FONTS = arrayOf(FONT_NAME_IPA, FONT_NAME_DEFAULT, FONT_NAME_TANUKI, FONT_NAME_ORADANO)

        // Scales a dp value by the display density
        private fun applyDensity(value: Int, density: Float): Int {
            // Truncates toward zero rather than rounding, so 15 dp at density 1.5 gives 22.
            return (value * density).toInt()
        }

        /**
         * Built as an anonymous HashMap subclass filled in its init block. Only the names at
         * indices 1 and 2 of AVAILABLE_FONTS have entries, so lookups for other names return null.
         */
        val FONT_MAP: Map<String, String> = object : HashMap<String, String>() {

            init {
                put(AVAILABLE_FONTS[1], FONT_IPA_URL)
                put(AVAILABLE_FONTS[2], FONT_TANUKI_URL)
            }
        }

        val FONT_DESCRIPTION: Map<String, String> = object : HashMap<String, String>() {

            init {
                put(AVAILABLE_FONTS[1], FONT_IPA_DESCRIPTION)
                put(AVAILABLE_FONTS[2], FONT_TANUKI_DESCRIPTION)
            }
        }
    }
}
