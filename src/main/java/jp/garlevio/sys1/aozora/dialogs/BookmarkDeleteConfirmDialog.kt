/*
 * Asks the user to confirm deleting a bookmark and reports the answer through post from
 * DialogFragmentBase. newInstance stores the Bookmark and the AozoraTextBookmark in the fragment
 * arguments, which survive recreation of the fragment. OK reads them back and posts them in a
 * ConfirmedBookmarkEvent, while Cancel posts a CancelEvent that carries no data.
 */
package jp.garlevio.sys1.aozora.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import jp.garlevio.sys1.aozora.models.Bookmark
import jp.garlevio.sys1.aozora.renderer.models.AozoraTextBookmark

class BookmarkDeleteConfirmDialog : DialogFragmentBase() {
    class CancelEvent
    /**
     * Either field may be null, since newInstance accepts null for both and stores them as given.
     */
    class ConfirmedBookmarkEvent(
            var bookmark: Bookmark?,
            var aozoraTextBookmark: AozoraTextBookmark?)

    companion object {
        private val ARGS_BOOKMARK = "bookmark"
        private val ARGS_AOZORA_TEXT_BOOKMARK = "aozora_text_bookmark"

        fun newInstance(bookmark: Bookmark?, aozoraTextBookmark: AozoraTextBookmark?): BookmarkDeleteConfirmDialog {
            val fragment = BookmarkDeleteConfirmDialog()
            val args = Bundle()
            args.putParcelable(ARGS_BOOKMARK, bookmark)
            args.putParcelable(ARGS_AOZORA_TEXT_BOOKMARK, aozoraTextBookmark)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(activity)
                .setTitle("しおりを削除しますか？")
                .setPositiveButton("OK", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // The values come from the arguments bundle rather than captured
                        // variables, so they are still present after the fragment is recreated.
                        val args = arguments
                        val bookmark = args.getParcelable<Bookmark>(ARGS_BOOKMARK)
                        val aozoraTextBookmark = args.getParcelable<AozoraTextBookmark>(ARGS_AOZORA_TEXT_BOOKMARK)
                        post(ConfirmedBookmarkEvent(bookmark, aozoraTextBookmark))
                    }
                })
                .setNegativeButton("キャンセル", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        post(CancelEvent())
                    }
                })
                .create()
        return dialog
    }
}
