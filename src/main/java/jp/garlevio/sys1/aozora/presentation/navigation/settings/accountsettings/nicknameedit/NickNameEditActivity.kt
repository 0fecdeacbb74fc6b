/*
 * A screen for editing the signed-in user's nickname. On open it loads the user, or registers one,
 * and puts the current nickname in the text field. Edits to the field drive two things: whether
 * the update button is enabled, and a remaining-character counter. Pressing update writes the
 * nickname through the modify observable, showing a progress overlay while it runs. On success the
 * screen closes; on failure it stays open so the user can retry.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.settings.accountsettings.nicknameedit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityNickNameEditBinding
import jp.garlevio.sys1.aozora.domain.value.User
import jp.garlevio.sys1.aozora.common.util.Toaster
import jp.garlevio.sys1.aozora.legacy.observables.UserLoadOrRegister
import jp.garlevio.sys1.aozora.legacy.observables.UserModifyObservable
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp
import jp.garlevio.sys1.aozora.presentation.util.extensions.textChangeAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class NickNameEditActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NickNameEditActivity::class.java)
        }
    }

    private val userLoadOrRegister: UserLoadOrRegister by inject()
    private val userModifyObservable: UserModifyObservable by inject()

    private val binding: ActivityNickNameEditBinding by lazy {
        bind<ActivityNickNameEditBinding>(R.layout.activity_nick_name_edit)
    }
    /**
     * Assigned only by the load coroutine when loading succeeds; update() reads and mutates this
     * same object.
     */
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched in lifecycleScope so the suspending update is cancelled if the activity is
        // destroyed.
        binding.update.setOnClickListener {
            lifecycleScope.launch {
                update()
            }
        }
        binding.cancel.setOnClickListener { cancel() }
        // The progress overlay stays hidden until update() shows it.
        binding.progressBar.root.visibility = View.GONE
        binding.progressBar.text.text = "更新しています..."

        setupActionBarWithUp()

        // These collectors are started only once the activity reaches the started state.
        lifecycleScope.launchWhenStarted {
            val editNickName = binding.editNickName
            // shareIn lets one text-change source feed both collectors below, and Lazily starts
            // that source when the first collector subscribes.
            val sharedFlow = editNickName.textChangeAsFlow().shareIn(this, SharingStarted.Lazily)

            launch {
                // A null or empty text disables update, so an empty nickname cannot be submitted.
                sharedFlow.map { !it.isNullOrEmpty() }
                    .collect { binding.update.isEnabled = it }
            }
            launch {
                // remaining characters out of a 12 character limit
                sharedFlow.map { 12 - (it?.length ?: 0) }
                    .collect { t -> binding.editNickNameLimit.text = getString(R.string.remain_text, t) }
            }
        }

        lifecycleScope.launch {
            try {
                // On success the field is filled with the current nickname and made editable.
                user = userLoadOrRegister.getOrRegister().user
                binding.editNickName.setText(user.nickName)
                binding.editNickName.isEnabled = true
            } catch (e: Exception) {
                binding.editNickName.setTextColor(DrawableUtils.getColor(this@NickNameEditActivity, R.color.red))
                binding.editNickName.setText("読み込みに失敗しました")
                binding.editNickName.isEnabled = false
                binding.update.isEnabled = false
            }
        }
    }

    suspend fun update() {
        // The field's text is copied into the loaded user object, which is then sent as a whole.
        user.nickName = binding.editNickName.text.toString()
        binding.editForm.isEnabled = false
        binding.progressBar.root.visibility = View.VISIBLE
        try {
            userModifyObservable.user(user)
            Toaster.pon(this, "ニックネームを更新しました!")
            // The activity closes only after the modify call returns without throwing.
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.pon(this, "ニックネームを更新に失敗しました")
            // Hides the overlay and re-enables the form so the user can edit and try again.
            binding.progressBar.root.visibility = View.GONE
            binding.editForm.isEnabled = true
        }
    }

    /**
     * Closes the screen without saving; any typed nickname is discarded.
     */
    fun cancel() {
        finish()
    }
}
