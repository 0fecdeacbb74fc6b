/*
 * Shows a color picker whose title and starting color come from the launching intent, and hands
 * the chosen color back to the caller. createIntent stores the title and color under ARGS_TITLE
 * and ARGS_COLOR. onCreate reads them, links the SV, saturation and value bars to the picker, and
 * wires the two buttons. Choose returns RESULT_OK with the picker's current color under
 * ARGS_COLOR, and cancel returns RESULT_CANCELED with no data. The caller then reads the color
 * with getColor.
 */
package jp.garlevio.sys1.aozora.legacy.ui.colorpicker

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityColorPickerBinding
import jp.garlevio.sys1.aozora.presentation.util.bind

class ColorPickerActivity : AppCompatActivity() {
    val binding by lazy { bind<ActivityColorPickerBinding>(R.layout.activity_color_picker) }

    internal var color: Int = 0
    lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // The title extra is required: the !! throws in onCreate if ARGS_TITLE is absent, so
        // launch this activity through createIntent.
        title = intent.getStringExtra(ARGS_TITLE)!!
        color = intent.getIntExtra(ARGS_COLOR, 0)

        supportActionBar!!.setTitle(title)

        binding.picker.addSVBar(binding.svbar)
        binding.picker.addSaturationBar(binding.saturationbar)
        binding.picker.addValueBar(binding.valuebar)

        binding.chooseButton.setOnClickListener {
            val data = Intent()
            data.putExtra(ARGS_COLOR, binding.picker.color)
            setResult(android.app.Activity.RESULT_OK, data)
            finish()
        }
        binding.cancelButton.setOnClickListener {
            setResult(android.app.Activity.RESULT_CANCELED)
            finish()
        }

        // The starting color (0 if the extra is missing) goes into the picker and into both its
        // old and new center, so the picker opens showing no change.
        binding.picker.color = color
        binding.picker.oldCenterColor = color
        binding.picker.setNewCenterColor(color)
    }

    companion object {
        const val ARGS_COLOR = "color"
        const val ARGS_TITLE = "title"

        fun createIntent(context: Context, title: String, color: Int): Intent {
            val intent = Intent(context, ColorPickerActivity::class.java)
            intent.putExtra(ARGS_TITLE, title)
            intent.putExtra(ARGS_COLOR, color)
            return intent
        }

        fun getColor(intent: Intent?): Int {
            // Returns 0 for a null intent, as on the cancel path, which sets no data, and also
            // when the extra is missing.
            return intent?.getIntExtra(ARGS_COLOR, 0) ?: 0
        }
    }
}
