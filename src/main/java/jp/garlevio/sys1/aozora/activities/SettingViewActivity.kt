/*
 * Shows and edits the reader's display settings: font size, line spacing, font colour, font type,
 * background colour, keep-screen-on and notification. Tapping a row opens a size dialog, a colour
 * picker or the font chooser. Each result is written into the injected Settings and then copied
 * back into the labels, mostly by running setup() again. Size changes arrive as bus events at two
 * observers, which onCreate registers and onDestroy unregisters. The two checkboxes write to
 * Settings only through onCheckedChanged.
 */
package jp.garlevio.sys1.aozora.activities

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil

import com.squareup.otto.Subscribe

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.databinding.ActivitySettingViewBinding
import jp.garlevio.sys1.aozora.legacy.dialogs.DialogFragmentBase
import jp.garlevio.sys1.aozora.legacy.dialogs.FontSizeSettingDialog
import jp.garlevio.sys1.aozora.legacy.dialogs.Observer
import jp.garlevio.sys1.aozora.legacy.models.FontManager
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.ui.colorpicker.ColorPickerActivity
import jp.garlevio.sys1.aozora.presentation.util.Util
import jp.garlevio.sys1.aozora.util.DrawableUtils
import org.koin.android.ext.android.inject

class SettingViewActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onCreate; the observers and setup() read it, so calling them before that throws.
     */
    lateinit var binding: ActivitySettingViewBinding

    private val settings: Settings by inject()

    internal var fontSizeSettingObserver: Observer = object : Observer {
        override fun key(): String {
            return "font_size_settings"
        }

        // Stores the new size and updates its label together, so the screen shows the stored
        // value. The dialog posts one event type for every size; the key tells this one apart.
        @Subscribe
        fun onFontSizeChanged(event: FontSizeSettingDialog.SizeChangedEvent) {
            if (event.key != FontSizeSettingDialog.EVENT_SUBSCRIBE_KEY_FONT_SIZE) return
            settings.fontSize = event.newSize
            binding.settingFontSizeValue.text = "${settings.fontSize}px"
        }
    }

    /**
     * Gets the same event type as the font size observer; each handler checks the key, so one
     * dialog result updates only one setting.
     */
    internal var spaceSizeSettingObserver: Observer = object : Observer {
        override fun key(): String {
            return "space_size_settings"
        }

        @Subscribe
        fun onSpaceSizeChanged(event: FontSizeSettingDialog.SizeChangedEvent) {
            if (event.key != FontSizeSettingDialog.EVENT_SUBSCRIBE_KEY_LINE_SPACE_SIZE) return
            // The label reads settings.lineSpace back instead of event.newSize, so it shows
            // whatever setLineSpaceSize actually stored.
            settings.setLineSpaceSize(event.newSize)
            binding.settingSpaceSizeValue.text = "${settings.lineSpace}px"
        }
    }

    override fun setupActionBar() {
        super.setupActionBar()
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(DrawableUtils.getDrawable(this, R.drawable.ic_drawer))
            actionBar.setTitle(R.string.activity_name_settings)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setup() and the observers touch the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_view)

        setupActionBar()
        // Registered before any click can open a size dialog, so no result event is posted without
        // a listener.
        DialogFragmentBase.register(this, fontSizeSettingObserver)
        DialogFragmentBase.register(this, spaceSizeSettingObserver)

        setup()

        binding.setListener(this)
        binding.setCheckedChangeListener(this)
        binding.setSettings(settings)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without unregistering, the observers would stay on the bus and write to the destroyed
        // screen's binding.
        DialogFragmentBase.unregister(this, fontSizeSettingObserver)
        DialogFragmentBase.unregister(this, spaceSizeSettingObserver)
    }

    /**
     * Refreshes every text label and colour swatch from Settings but leaves the checkboxes alone.
     * Colour and font changes call it so all rows are resynced at once.
     */
    fun setup() {
        binding.settingFontSizeValue.text = "${settings.fontSize}px"
        binding.settingFontColorValue.text = colorToString(settings.fontColor)
        binding.settingFontColorView.setBackgroundColor(settings.fontColor)
        binding.settingFontTypeValue.text = getFontType(settings)
        binding.settingBackgroundColorValue.text = colorToString(settings.backgroundColor)
        binding.settingBackgroundColorView.setBackgroundColor(settings.backgroundColor)
        binding.settingSpaceSizeValue.text = "${settings.lineSpace}px"
    }

    private fun getFontType(settings: Settings): String {
        // When no default font name is set, the label shows the IPA font's name.
        return settings.defaultFontName ?: FontUtils.Font.IPA.fontName
    }

    private fun colorToString(color: Int): String {
        // Alpha is dropped. For 0xFF1A2B3C the parts passed are 0x1A, 0x2B and 0x3C, each with a
        // width of 2.
        return "#" + Util.getHexDigitsString(2, Color.red(color)) + Util.getHexDigitsString(2, Color.green(color)) + Util.getHexDigitsString(2, Color.blue(color))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.settingFontSizeWrapper -> showFontSizeSetting()

            R.id.settingSpaceSizeWrapper -> showSpaceSizeSetting()

            R.id.settingFontColorWrapper -> showFontColorSetting()

            // The chooser reports back through this callback, and setup() then re-reads the font
            // name for the label.
            R.id.settingFontTypeWrapper -> FontManager.chooseFont(this, settings) {
                setup()
            }

            R.id.settingBackgroundColorWrapper -> showBackgroundColorSetting()

            // Only flips the checkbox. The resulting onCheckedChanged call does the write, so
            // Settings is changed in one place for both tap targets.
            R.id.settingKeepScreenOnWrapper -> binding.settingKeepScreenCheck.isChecked = !binding.settingKeepScreenCheck.isChecked

            R.id.settingNotificationWrapper -> binding.settingNotificationCheck.isChecked = !binding.settingNotificationCheck.isChecked
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.settingKeepScreenCheck -> settings.keepScreenOn = isChecked

            R.id.settingNotificationCheck -> settings.notification = isChecked
        }
    }

    private fun showFontColorSetting() {
        // The result comes back in the lambda. Any result other than RESULT_OK, such as backing
        // out, leaves the colour unchanged.
        startActivityForResult(ColorPickerActivity.createIntent(this, "- 文字色選択 -", settings.fontColor), SettingViewActivity.REQUEST_FONT_COLOR) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                val fontColor = ColorPickerActivity.getColor(data)
                settings.fontColor = fontColor
                setup()
            }
        }
    }

    private fun showBackgroundColorSetting() {
        startActivityForResult(ColorPickerActivity.createIntent(this, "- 背景色選択 -", settings.backgroundColor), SettingViewActivity.REQUEST_BACKGROUND_COLOR) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                val backgroundColor = ColorPickerActivity.getColor(data)
                settings.backgroundColor = backgroundColor
                setup()
            }
        }
    }

    private fun showFontSizeSetting() {
        // The dialog starts at the current size. The chosen value comes back as a SizeChangedEvent
        // to fontSizeSettingObserver, not as a return value.
        FontSizeSettingDialog.showFontSizeChange(supportFragmentManager, settings.fontSize)
    }

    private fun showSpaceSizeSetting() {
        FontSizeSettingDialog.showLineSpaceSizeChange(supportFragmentManager, settings.lineSpace)
    }

    companion object {
        /**
         * 0x0011 (17) and 0x0012 (18) keep the two colour-picker requests apart.
         */
        val REQUEST_FONT_COLOR = 0x0011
        val REQUEST_BACKGROUND_COLOR = 0x0012
    }
}
