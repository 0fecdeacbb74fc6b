/*
 * Asks the user to confirm deleting work, bookmark and cache data. On OK it calls onResult(true)
 * on the host activity when that activity implements OnResult.
 */
package jp.garlevio.sys1.aozora.legacy.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

class InitializeDialog : DialogFragmentBase() {

    interface OnResult {
        fun onResult(result: Boolean)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
                .setTitle("初期化しますか？")
                .setMessage("作品データ、しおりデータ、キャッシュデータを削除します。")
                .setPositiveButton("OK"
                ) { _, _ ->
                    val activity = activity
                    // A host that doesn't implement OnResult gets no callback; Cancel does
                    // nothing, so onResult(false) is never sent.
                    if (activity is OnResult) {
                        (activity as OnResult).onResult(true)
                    }
                }
                .setNegativeButton("CANCEL") { _, _ -> }
                .create()
    }

    companion object {
        fun newInstance(): InitializeDialog {
            return InitializeDialog()
        }
    }
}
