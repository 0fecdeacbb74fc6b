/*
 * Shows a seek-bar dialog for picking one size setting and reports the choice as bus events tagged
 * with eventKey. The companion show methods pass the old size, title, range and key to
 * FontSizeSettingDialogCreator's builder. onCreate then passes the instance to
 * FontSizeSettingDialogCreator.read, and onCreateDialog reads the fields afterwards. The bar works
 * in offset units: progress 0 means a size of DEFAULT_FONT_SIZE_OFFSET. Dragging posts SeekEvent,
 * OK posts SizeChangedEvent and Cancel posts CancelEvent.
 */
package jp.garlevio.sys1.aozora.legacy.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.FontSizeSettingDialogBinding

class FontSizeSettingDialog : DialogFragmentBase() {
    var title = R.string.settings_font_size_title
    var oldSize = 0
    var min = 0
    var max = 0

    /**
     * Copied into every event this dialog posts; the companion show methods pass one of the three
     * EVENT_SUBSCRIBE_KEY constants.
     */
    var eventKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FontSizeSettingDialogCreator.read(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FontSizeSettingDialogBinding.inflate(requireActivity().layoutInflater)

        // bind data
        binding.seek.max = max - DEFAULT_FONT_SIZE_OFFSET
        // Example: oldSize 40 gives progress 25, and max 120 gives a bar max of 105, so sizes span
        // 15..120; min only feeds the label.
        binding.seek.progress = oldSize - DEFAULT_FONT_SIZE_OFFSET
        binding.current.text = oldSize.toString()
        binding.minValue.text = getString(R.string.setting_font_size_min, min)
        binding.maxValue.text = getString(R.string.setting_font_size_max, max)
        // The listener is attached after the initial progress is set, so that setup posts no
        // SeekEvent; later changes made in code would post one, because fromUser is ignored.
        binding.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val size = seekBar.progress + DEFAULT_FONT_SIZE_OFFSET
                post(SeekEvent(eventKey, size))
                binding.current.text = size.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Posts the final position again, so the last size may reach subscribers twice.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val size = seekBar.progress + DEFAULT_FONT_SIZE_OFFSET
                post(SeekEvent(eventKey, size))
                binding.current.text = size.toString()
            }
        })

        // OK turns progress back into a size by adding the offset; Cancel reports oldSize no
        // matter where the bar was dragged.
        return AlertDialog.Builder(activity)
                .setTitle(getString(title))
                .setView(binding.root)
                .setPositiveButton(android.R.string.ok
                ) { _, _ ->
                    post(SizeChangedEvent(eventKey, binding.seek.progress + DEFAULT_FONT_SIZE_OFFSET))
                }
                .setNegativeButton(android.R.string.cancel
                ) { _, _ -> post(CancelEvent(eventKey, oldSize)) }
                .create()
    }

    companion object {
        /**
         * Added to progress to get a size and subtracted from a size to get progress, so the
         * lowest size on every bar is 15.
         */
        const val DEFAULT_FONT_SIZE_OFFSET = 15

        const val FONT_SIZE_MIN = 15
        const val FONT_SIZE_MAX = 120

        const val EVENT_SUBSCRIBE_KEY_FONT_SIZE = "font_size"

        const val LINE_SPACE_SIZE_MIN = 15
        const val LINE_SPACE_SIZE_MAX = 65
        const val EVENT_SUBSCRIBE_KEY_LINE_SPACE_SIZE = "linespace_size"

        const val FONT_RUBY_SIZE_MIN = 15
        const val FONT_RUBY_SIZE_MAX = 65
        const val EVENT_SUBSCRIBE_KEY_RUBY_SIZE = "ruby_size"

        val TAG = FontSizeSettingDialog::class.java.simpleName

        fun showFontSizeChange(fragmentManager: FragmentManager, oldSize: Int) {
            FontSizeSettingDialogCreator.newBuilder(oldSize, R.string.settings_font_size_title, FONT_SIZE_MIN, FONT_SIZE_MAX, EVENT_SUBSCRIBE_KEY_FONT_SIZE).build().show(fragmentManager, TAG)
        }

        fun showLineSpaceSizeChange(fragmentManager: FragmentManager, oldSize: Int) {
            FontSizeSettingDialogCreator.newBuilder(oldSize, R.string.settings_linespace_title, LINE_SPACE_SIZE_MIN, LINE_SPACE_SIZE_MAX, EVENT_SUBSCRIBE_KEY_LINE_SPACE_SIZE).build().show(fragmentManager, TAG)
        }

        fun showRubySizeChange(fragmentManager: FragmentManager, oldSize: Int) {
            FontSizeSettingDialogCreator.newBuilder(oldSize, R.string.settings_font_ruby_size_title, FONT_RUBY_SIZE_MIN, FONT_RUBY_SIZE_MAX, EVENT_SUBSCRIBE_KEY_RUBY_SIZE).build().show(fragmentManager, TAG)
        }
    }

    data class SizeChangedEvent(val key: String, val newSize: Int)
    /**
     * Despite the field name, progress carries the size, not the raw bar progress.
     */
    data class SeekEvent(val key: String, val progress: Int)
    data class CancelEvent(val key: String, val oldSize: Int)
}
