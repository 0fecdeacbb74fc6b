/*
 * Rx action that dismisses the progress dialog it was built with.
 */
package jp.garlevio.sys1.aozora.activities

import android.app.ProgressDialog

import rx.functions.Action0

internal class DismissProgressAction(private val progressDialog: ProgressDialog) : Action0 {
    override fun call() {
        progressDialog.dismiss()
    }
}
