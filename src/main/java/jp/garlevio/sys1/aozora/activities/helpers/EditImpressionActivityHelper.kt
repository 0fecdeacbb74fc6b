/*
 * Drives the options menu of the impression editing screen and turns the form into a saved
 * Impression through the injected UserImpressionObservable. bookInfo and impressionInfo are set by
 * the caller before the menu is prepared or an item is chosen; the menu methods read them to
 * decide which items are visible. Deleting a local impression sets isRemoved and finishes the
 * activity, which makes shouldSaveImpression return false. Unpublishing runs on the io scheduler,
 * updates publish on the main thread and invalidates the menu, so onPrepareOptionsMenu runs again
 * with the new state.
 */
package jp.garlevio.sys1.aozora.activities.helpers

import android.app.ProgressDialog
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem

import com.miderix.android.toaster.Toaster
import com.miderix.aozora.api.api.model.BookInfo
import com.miderix.aozora.api.api.model.Impression
import com.miderix.aozora.api.api.model.UserWithToken

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityEditImpressionFormBinding
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class EditImpressionActivityHelper
@Inject
constructor() {

    var bookInfo: BookInfo? = null

    var impressionInfo: Impression? = null
        internal set

    @Inject
    lateinit var impressionObservable: UserImpressionObservable

    // Once true, it stays true for this helper; nothing here resets it.
    internal var isRemoved = false

    // A null argument leaves any earlier impression in place rather than clearing it.
    fun setImpression(info: ImpressionInfo?) {
        if (info != null) {
            this.impressionInfo = info.impression
        }
    }

    fun onCreateOptionsMenu(activity: AppCompatActivity, menu: Menu): Boolean {
        activity.menuInflater.inflate(R.menu.menu_activity_edit_impression, menu)
        return true
    }

    private fun updateDeleteMenu(item: MenuItem?) {
        item?.run {
            // Without a book there is nothing to look up, so the item is hidden.
            if (bookInfo == null) {
                isVisible = false
                return
            }
            // A published impression cannot be deleted locally
            val impression = impressionInfo
            // publish must be non-null here, or the !! throws.
            if (impression != null && impression.publish!!) {
                isVisible = false
                return
            }
            // Visible only when the observable reports a stored impression for this book.
            isVisible = impressionObservable.exists(bookInfo!!)
        }
    }

    private fun updateUnPublishMenu(item: MenuItem) {
        val impression = impressionInfo
        // Example: an unsaved form with no impression hides the item; a published one shows it.
        item.isVisible = impression != null && impression.publish!!
    }

    fun onPrepareOptionsMenu(menu: Menu) {
        updateDeleteMenu(menu.findItem(R.id.action_delete_local_impression))

        val item = menu.findItem(R.id.action_unpublish)
        updateUnPublishMenu(item)
    }

    fun onOptionsItemSelected(activity: AppCompatActivity, item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete_local_impression -> {
                deleteLocalImpression(activity)
                true
            }
            R.id.action_unpublish -> {
                unPublishImpression(activity)
                true
            }
            else -> false
        }
    }

    private fun deleteLocalImpression(activity: AppCompatActivity) {
        impressionInfo?.run {
            if (publish!!) {
                return
            }

            // Toast, flag and finish happen only when delete returns true; a false result leaves
            // the screen open.
            if (impressionObservable.delete(bookInfo!!)) {
                "感想を削除しました".run { Toaster.a(this) }
                isRemoved = true
                activity.finish()
            }
        }
    }

    private fun unPublishImpression(activity: AppCompatActivity) {
        // Not cancelable, so the user waits until doOnTerminate dismisses it after success or
        // error.
        val dialog = ProgressDialog(activity).apply {
            isIndeterminate = true
            setMessage(activity.getString(R.string.message_process_accessing_to_network))
            setCancelable(false)
            show()
        }

        impressionObservable.unPublish(impressionInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { dialog.dismiss() }
            .subscribe({ publish ->
                // The result is the publish state after the request; still published means it failed
                impressionInfo?.publish = publish
                if (!publish) {
                    "感想を非公開にしました".run { Toaster.a(this) }
                } else {
                    "通信に失敗しました".run { Toaster.a(this) }
                }
                // Re-runs onPrepareOptionsMenu so both items reflect the updated publish value.
                activity.invalidateOptionsMenu()
            }, { Toaster.a("通信に失敗しました") })
    }

    fun shouldSaveImpression(): Boolean {
        return !isRemoved
    }

    private fun updateImpression(binding: ActivityEditImpressionFormBinding,
                                 impression: Impression?,
                                 token: UserWithToken?): Impression {
        // createdAt is stamped only for a new impression; an existing one keeps its original value
        // while updatedAt is always refreshed.
        val result = impression ?: Impression().apply {
            createdAt = System.currentTimeMillis()
        }
        result.description = binding.bodyEdit.text.toString()
        result.rate = binding.rating.rating.toInt()
        // Reads the helper's bookInfo field, not saveImpression's parameter, so the field must be
        // set first.
        result.itemId = bookInfo!!.itemId
        result.isSpoiler = binding.isSpoiler.isChecked
        result.updatedAt = System.currentTimeMillis()
        // Inside run, nickName resolves to the user's nickName; a null token or user leaves the
        // existing values.
        token?.user?.run { result.nickName = nickName }
        token?.run { result.idName = user.idName }
        return result
    }

    fun saveImpression(binding: ActivityEditImpressionFormBinding,
                       impression: Impression?,
                       userWithToken: UserWithToken,
                       bookInfo: BookInfo): Impression {
        val calculatedImpression = updateImpression(binding, impression, userWithToken)

        // A failing save is only printed, so the caller still receives the updated impression even
        // if storage failed.
        try {
            impressionObservable.save(calculatedImpression, bookInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return calculatedImpression
    }
}
