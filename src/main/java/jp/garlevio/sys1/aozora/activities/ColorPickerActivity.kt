/*
 * Lets the user pick a colour and returns it to the activity that started this one for a result.
 * The caller passes a title and a starting colour through createIntent. onCreate shows the title,
 * links the three bars to the picker and preloads the colour. The choose button sends the picker's
 * colour back under the same ARGS_COLOR key that getColor reads.
 */
package jp.garlevio.sys1.aozora.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityColorPickerBinding
import jp.garlevio.sys1.aozora.extension.bind

class ColorPickerActivity : AppCompatActivity() {

    companion object {
        val ARGS_TITLE = "title"
        val ARGS_COLOR = "color"

        fun createIntent(context: Context, title: String, color: Int): Intent {
            val intent = Intent(context, ColorPickerActivity::class.java)
            intent.putExtra(ARGS_TITLE, title)
            intent.putExtra(ARGS_COLOR, color)
            return intent
        }

        /**
         * Gives 0 when the intent is null, as with a cancelled pick that sends no data, or when
         * the intent lacks the colour extra.
         */
        fun getColor(intent: Intent?): Int {
            if (intent != null) {
                return intent.getIntExtra(ARGS_COLOR, 0)
            } else {
                return 0
            }
        }
    }

    lateinit var binding : ActivityColorPickerBinding
    lateinit var title : String
    internal var color: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(this, R.layout.activity_color_picker)
        val intent = intent
        title = intent.getStringExtra(ARGS_TITLE)
        color = intent.getIntExtra(ARGS_COLOR, 0)
        supportActionBar!!.title = title
        binding.picker.addSVBar(binding.svbar)
        binding.picker.addSaturationBar(binding.saturationbar)
        binding.picker.addValueBar(binding.valuebar)
        binding.chooseButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.putExtra(ARGS_COLOR, binding.picker.color)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        binding.cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })

        // Setting the start colour as both the old and the new centre colour makes the picker
        // begin with no visible change.
        binding.picker.setColor(color)
        binding. picker.setOldCenterColor(color)
        binding. picker.setNewCenterColor(color)
    }
}
