/*
 * Shows a nickname edit form. onCreate binds the layout, wires the buttons, injects the
 * dependencies and then starts three streams held in createSubscriptions. Two of the streams watch
 * the text field. The third loads the user on an IO thread and fills the field on the main thread.
 * The loaded User is kept in the user field. update writes the edited text into that same object,
 * sends it through userModifyObservable and closes the screen on success.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.jakewharton.rxbinding.widget.RxTextView
import com.miderix.android.toaster.Toaster
import com.miderix.aozora.api.api.model.User
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityNickNameEditBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.observables.UserLoadOrRegisterObservable
import jp.garlevio.sys1.aozora.observables.UserModifyObservable
import jp.garlevio.sys1.aozora.tools.ProgressDialogHelper
import jp.garlevio.sys1.aozora.util.DrawableUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

/**
 * @brief ニックネーム編集
 */
class NickNameEditActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NickNameEditActivity::class.java)
        }
    }

    lateinit var binding: ActivityNickNameEditBinding

    lateinit var user: User

    @Inject
    lateinit var userObservable: UserLoadOrRegisterObservable

    @Inject
    lateinit var userModifyObservable: UserModifyObservable

    @Inject
    lateinit var progressDialogHelper: ProgressDialogHelper

    internal var subscriptions: CompositeSubscription = CompositeSubscription()

    private val createSubscriptions: CompositeSubscription = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(this, R.layout.activity_nick_name_edit)

        // リスナ登録
        binding.update.setOnClickListener { update() }
        binding.cancel.setOnClickListener { cancel() }

        setupActionBar()
        // Must run before the streams below start, because userObservable is unset until injection
        // fills it. The remaining-count stream shows 12 minus the current length, so 5 typed
        // characters show 7.
        inject(this)

        // ニックネーム編集フォームの入力チェック
        val subscription = createSubscriptions
        // This composite is separate from the subscriptions field, so onPause does not stop
        // these streams.
        subscription.add(RxTextView.textChanges(binding.editNickName)
            .map { !TextUtils.isEmpty(it) }
            .subscribe { binding.update.isEnabled = it })
        // 残り入力可能文字数の表示
        subscription.add(RxTextView.textChanges(binding.editNickName)
            .map { it.length }
            .map { 12 - it }
            .doOnNext { binding.editNickNameLimit.text = getString(R.string.nick_name_limit, it) }
            .subscribe())

        // ユーザ情報読み込み
        subscription.add(this.userObservable.loadOrRegister()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ token ->
                this.user = token.user

                // setText fires both textChanges streams, so the remaining count and the update
                // button follow the loaded nickname. An empty nickname leaves update disabled.
                this.binding.editNickName.setText(user.nickName)
                this.binding.editNickName.isEnabled = true
            }, { error ->
                error.printStackTrace()

                this.binding.editNickName.setTextColor(DrawableUtils.getColor(this, R.color.ao_progress_bar))
                this.binding.editNickName.setText("読み込みに失敗しました")
                this.binding.editNickName.isEnabled = false

                // 読み込みに失敗したので、この画面での処理はできない。
                subscription.unsubscribe()
                // The error text set above is non-empty, so the watcher already enabled update
                // before the unsubscribe stopped it. This line disables it again, and with the
                // watchers gone nothing enables it later.
                this.binding.update.isEnabled = false
            }))
    }


    override fun onPause() {
        super.onPause()
        this.subscriptions.unsubscribe()
    }


    override fun onDestroy() {
        // Runs before super.onDestroy, so the text watchers and any pending load stop delivering
        // to the views of the ending activity.
        createSubscriptions.unsubscribe()
        super.onDestroy()
    }


    /**
     * @brief やめる
     */
    fun cancel() {
        finish()
    }


    /**
     * @brief 更新する
     */
    fun update() {
        // Changes the loaded User in place, so after a failed request it still carries the new
        // nickname.
        this.user.nickName = binding.editNickName.text.toString()

        this.progressDialogHelper.show(this, "更新しています...")

        this.userModifyObservable.user(this.user)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.progressDialogHelper.dismiss()
                Toaster.toast("ニックネームを更新しました!")
                // Only success closes the screen. On failure the dialog is dismissed and the form
                // stays open with the edited text, and update can be pressed again.
                finish()
            }, { error ->
                this.progressDialogHelper.dismiss()
                Toaster.toast("ニックネームを更新に失敗しました")
            })
    }
}
