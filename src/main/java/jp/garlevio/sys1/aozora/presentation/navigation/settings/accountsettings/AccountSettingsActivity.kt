/*
 * Shows the user's nickname on an account settings screen and opens the nickname editor from it.
 * onCreate wires the edit button and saves the label's starting text colors. Each onResume loads
 * or registers the user, then either shows the nickname with those colors and enables editing, or
 * shows a red failure message and disables editing.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.settings.accountsettings

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityAccountSettingsBinding
import jp.garlevio.sys1.aozora.legacy.observables.UserLoadOrRegister
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.presentation.navigation.settings.accountsettings.nicknameedit.NickNameEditActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class AccountSettingsActivity : AppCompatActivity() {

    private val userLoadOrRegister by inject<UserLoadOrRegister>()

    /**
     * Saved before any failure turns the label red, so a later successful load can restore it.
     */
    private lateinit var nickNameDefaultColors: ColorStateList

    val binding: ActivityAccountSettingsBinding by lazy {
        bind<ActivityAccountSettingsBinding>(R.layout.activity_account_settings)
    }

    private fun editIdName() {
        val intent = NickNameEditActivity.createIntent(this)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBarWithUp()
        binding.editNickName.setOnClickListener { editIdName() }
        nickNameDefaultColors = binding.nickName.textColors
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the nickname editor reloads the nickname.
        lifecycleScope.launchWhenResumed {
            launch {
                try {
                    // Cancellation is caught first, so leaving the screen does not show the
                    // failure state.
                    val token = userLoadOrRegister.getOrRegister()
                    binding.nickName.setTextColor(nickNameDefaultColors)
                    binding.nickName.setText(token.user.nickName)
                    binding.editNickName.isEnabled = true
                } catch (e: CancellationException) {
                    // cancelled: leave the views unchanged
                } catch (e: Exception) {
                    binding.nickName.setTextColor(DrawableUtils.getColor(this@AccountSettingsActivity, R.color.red))
                    binding.nickName.setText("読み込みに失敗しました")
                    // Editing stays off until a later resume loads the user successfully.
                    binding.editNickName.isEnabled = false
                }
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountSettingsActivity::class.java)
        }
    }
}
