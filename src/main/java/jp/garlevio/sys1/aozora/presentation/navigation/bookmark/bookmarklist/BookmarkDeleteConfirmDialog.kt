/*
 * Asks the user to confirm deleting one bookmark, which arrives through the generated creator's
 * @Args field. On OK, it passes the bookmark back to the target fragment through onActivityResult
 * with REQUEST_CODE and RESULT_OK. Cancel only closes the dialog.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.miderix.fragmentcreator.annotation.Args
import com.miderix.fragmentcreator.annotation.FragmentCreator
import jp.garlevio.sys1.aozora.legacy.dialogs.DialogFragmentBase
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

@FragmentCreator
class BookmarkDeleteConfirmDialog : DialogFragmentBase() {

    companion object {
        const val REQUEST_CODE: Int = 19
        const val RESULT_BOOKMARK_ID = "bookmark_id"
    }

    @Args
    lateinit var bookmark: Bookmark

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the @Args field bookmark is read before the OK handler uses it.
        BookmarkDeleteConfirmDialogCreator.read(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context)
            .setTitle("しおりを削除しますか？")
            .setPositiveButton("OK") { _, _ ->
                val target = targetFragment
                // With no target fragment, OK just closes the dialog and no result is delivered.
                if (target != null) {
                    target.onActivityResult(
                        REQUEST_CODE,
                        Activity.RESULT_OK,
                        Intent().also {
                            // The receiver must read the bookmark back under RESULT_BOOKMARK_ID
                            // and check REQUEST_CODE to tell this result apart.
                            it.putExtra(RESULT_BOOKMARK_ID, bookmark)
                        }
                    )
                }
            }
            .setNegativeButton("キャンセル") { _, _ ->
            }
            .create()
    }
}
