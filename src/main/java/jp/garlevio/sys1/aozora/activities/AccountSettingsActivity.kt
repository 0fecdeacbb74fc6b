/*
 * Shows the user's nickname on an account settings screen and lets the user open the nickname
 * editor. onCreate binds the layout, saves the nickname's original text colors and injects
 * userObservable. Each onResume asks userObservable.loadOrRegister for the user again, so the
 * screen shows the new name after returning from the editor. Each load's subscription goes into
 * subscriptions, and onPause passes that set to subscriptions.a.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityAccountSettingsBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.observables.UserLoadOrRegisterObservable
import jp.garlevio.sys1.aozora.util.DrawableUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class AccountSettingsActivity() : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountSettingsActivity::class.java)
        }
    }

    lateinit var binding: ActivityAccountSettingsBinding

    @Inject
    lateinit var userObservable: UserLoadOrRegisterObservable

    /**
     * Collects the subscription of every load started in onResume, which can run many times during
     * the activity's life.
     */
    internal var subscriptions = CompositeSubscription()

    private var nickNameColors: ColorStateList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.activity_account_settings)
        // Saved so that a later successful load can undo the red color set by a failed one.
        nickNameColors = binding.nickName.textColors
        setupActionBar()
        inject(this)

        binding.editNickName.setOnClickListener { editIdName() }
    }

    override fun onResume() {
        super.onResume()
        loadNickName()
    }

    //
    // Internal
    //

    private fun loadNickName() {
        val subscription = userObservable.loadOrRegister()
                .b(Schedulers.io())
                .a(AndroidSchedulers.a())
                .a({ user ->
                    nickNameColors?.let { binding.nickName.setTextColor(it) }
                    binding.nickName.setText(user.user.nickName)
                    // The edit button is enabled only after a load succeeds, and it is disabled
                    // again when a load fails.
                    binding.editNickName.setEnabled(true)
                }, { t ->
                    t.printStackTrace()
                    binding.nickName.setTextColor(DrawableUtils.getColor(this, R.color.red500))
                    binding.nickName.setText("読み込みに失敗しました")
                    binding.editNickName.setEnabled(false)
                })
        subscriptions.a(subscription)
    }

    override fun onPause() {
        super.onPause()
        subscriptions.a()
    }

    fun editIdName() {
        startActivity(NickNameEditActivity.createIntent(this))
    }

}
