/*
 * Shows a yes/no dialog with a caller-given title and message, and reports the answer through post
 * as an OkEvent or a CancelEvent. The caller's own Bundle is stored untouched under ARGS and
 * handed back in either event, so the receiver gets back whatever data the caller attached.
 */
package jp.garlevio.sys1.aozora.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import jp.garlevio.sys1.aozora.legacy.dialogs.DialogFragmentBase

class ConfirmDialog : DialogFragmentBase() {
    class OkEvent(args: Bundle) {
        var args: Bundle = args
            /**
             * Only code in the same module can replace args once the event exists.
             */
            internal set
    }

    class CancelEvent(args: Bundle) {
        var args: Bundle = args
            internal set
    }

    companion object {
        val ARGS = "args"
        val ARGS_TITLE = "title"
        val ARGS_MESSAGE = "message"

        fun newInstance(title: String, message: String, args: Bundle): ConfirmDialog {
            val fragment = ConfirmDialog()
            val fragmentArgs = Bundle()
            fragmentArgs.putBundle(ARGS, args)
            fragmentArgs.putString(ARGS_TITLE, title)
            fragmentArgs.putString(ARGS_MESSAGE, message)
            fragment.arguments = fragmentArgs
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws IllegalStateException when the fragment was built without
        // newInstance and so has no arguments.
        val args = requireArguments()
        return AlertDialog.Builder(activity)
                .setTitle(args.getString(ARGS_TITLE))
                .setMessage(args.getString(ARGS_MESSAGE))
                .setPositiveButton("はい", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // Both buttons hand back the same nested bundle, so only the event type
                        // tells the two answers apart.
                        post(OkEvent(args.getBundle(ARGS)))
                    }
                })
                .setNegativeButton("いいえ", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        post(CancelEvent(args.getBundle(ARGS)))
                    }
                })
                .create()
    }
}
