/*
 * Sends a user's free-text opinion, prefixed with the app's version info, through the injected
 * OpinionRepository. onCreate shows the layout, focuses the message field and ties the send
 * button's enabled state to the field's text. A tap launches a coroutine that shows a progress
 * indicator and posts the message, then closes the screen on success or shows a failure toast,
 * hiding the progress either way.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.settings.opinion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityOpinionBinding
import jp.garlevio.sys1.aozora.domain.opinion.OpinionRepository
import jp.garlevio.sys1.aozora.presentation.util.Util
import jp.garlevio.sys1.aozora.presentation.util.extensions.textChangeAsFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class OpinionActivity : AppCompatActivity() {

    /**
     * The first access, in onCreate, calls setContentView, so this is also what puts the layout on
     * screen.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityOpinionBinding>(this, R.layout.activity_opinion)
    }

    private val opinionRepository by inject<OpinionRepository>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.bodyEdit.requestFocus()
        // The send button is only enabled while the message is not empty
        lifecycleScope.launchWhenCreated {
            binding.bodyEdit
                .textChangeAsFlow().map { it?.length ?: 0 }
                .collect {
                    binding.sendButton.isEnabled = it > 0
                }
        }
        binding.sendButton.setOnClickListener {
            lifecycleScope.launch {
                binding.progress.visibility = View.VISIBLE
                try {
                    // The version_info string resource is filled with the version name and version
                    // code.
                    val info = getString(R.string.version_info, Util.versionName(this@OpinionActivity), Util.versionCode(this@OpinionActivity))
                    // The message text is read at tap time, not from the collected flow.
                    val data = """
                            version: $info message: ${binding.bodyEdit.text}    
                        """.trimIndent()
                    // Any exception here skips finish(), so the screen stays open with the text
                    // kept for a retry.
                    opinionRepository.postOpinion(data)
                    Toast.makeText(this@OpinionActivity, "ありがとうございました。", Toast.LENGTH_SHORT).show()
                    finish()
                } catch (e: Exception) {
                    Toast.makeText(this@OpinionActivity, "送信に失敗しました。再度お試しください。", Toast.LENGTH_SHORT).show()
                } finally {
                    binding.progress.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, OpinionActivity::class.java)
    }
}
