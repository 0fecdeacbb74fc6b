/*
 * Holds the options-menu logic and the save, delete and unpublish actions for the impression
 * editing screen, for an activity that forwards its menu callbacks here. The caller sets bookInfo
 * and calls setImpression before the menu is prepared. onPrepareOptionsMenu then shows delete only
 * for an unpublished impression that exists locally for the book, and shows unpublish only for a
 * published one. Delete removes the local impression, marks it removed and finishes the activity,
 * after which shouldSaveImpression returns false. saveImpression copies the form fields into a new
 * or existing Impression and hands it to the observable.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.editimpression

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityEditImpressionFormBinding
import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.UserWithToken
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditImpressionActivityHelper(
    private val impressionObservable: UserImpressionObservable,
    private val coroutineScope: CoroutineScope
) {
    var bookInfo: BookInfo? = null

    var impressionInfo: Impression? = null
        internal set

    /**
     * Set once the local impression has been deleted. shouldSaveImpression reads it so the
     * activity does not save the impression again while finishing.
     */
    private var isRemoved = false

    private fun deleteLocalImpression(activity: AppCompatActivity) {
        // Without a loaded impression, or when the impression is published, nothing is deleted and
        // the activity stays open.
        val impression = impressionInfo ?: return

        if (impression.isPublish) {
            return
        }

        // bookInfo must be set before this point, because a null value throws here.
        impressionObservable.delete(bookInfo!!)
        Toast.makeText(activity, "感想を削除しました", Toast.LENGTH_SHORT).show()

        isRemoved = true

        activity.finish()
    }

    @SuppressLint("CheckResult")
    private fun unPublishImpression(activity: AppCompatActivity) {
        // The dialog cannot be cancelled, so the user waits for the request. The finally block
        // dismisses it on success and on failure.
        val dialog = ProgressDialog(activity)
        dialog.isIndeterminate = true
        dialog.setMessage(activity.getString(R.string.progress_publish))
        dialog.setCancelable(false)
        dialog.show()

        coroutineScope.launch {
            try {
                val success = impressionObservable.unPublish(impressionInfo)
                impressionInfo?.let {
                    // isPublish takes the returned flag. invalidateOptionsMenu then makes
                    // onPrepareOptionsMenu run again, so both menu items follow the new value.
                    it.isPublish = success
                }
                if (!success) {
                    Toast.makeText(activity, "感想を非公開にしました", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, "通信に失敗しました", Toast.LENGTH_SHORT).show()
                }
                activity.invalidateOptionsMenu()
            } catch (e: Exception) {
                Toast.makeText(activity, "通信に失敗しました", Toast.LENGTH_SHORT).show()
            } finally {
                dialog.dismiss()
            }
        }
    }

    private fun updateDeleteMenu(item: MenuItem?) {
        if (item == null) {
            return
        }

        // bookInfo is checked here before it is passed to exists below.
        if (bookInfo == null) {
            item.isVisible = false
            return
        }

        // A published impression hides delete. Otherwise delete is shown only if the observable
        // holds an impression for this book.
        if (impressionInfo?.isPublish == true) {
            item.isVisible = false
            return
        }

        item.isVisible = impressionObservable.exists(bookInfo!!)
    }

    private fun updateImpression(
        binding: ActivityEditImpressionFormBinding,
        impressionInfo: Impression?,
        user: UserWithToken?
    ): Impression {
        // A new Impression gets its createdAt once. An existing one keeps its createdAt, and only
        // updatedAt changes.
        val impression = impressionInfo ?: Impression().apply {
            createdAt = System.currentTimeMillis()
        }
        impression.apply {
            description = binding.bodyEdit.text.toString()
            // The rating is converted to Int by truncation, so 3.5 stars is stored as 3.
            rate = binding.rating.rating.toInt()
            itemId = bookInfo!!.itemId
            isSpoiler = binding.isSpoiler.isChecked
            updatedAt = System.currentTimeMillis()
            if (user != null) {
                user.user?.let { nickName = it.nickName ?: "" }
            }
            if (user != null) {
                idName = user.user!!.idName ?: ""
            }
        }

        return impression
    }

    private fun updateUnPublishMenu(item: MenuItem) {
        // When no impression is loaded, unpublish is hidden.
        item.isVisible = impressionInfo?.isPublish ?: false
    }

    fun onCreateOptionsMenu(
        activity: AppCompatActivity,
        menu: Menu
    ): Boolean {

        activity.menuInflater.inflate(R.menu.edit_impression, menu)
        return true
    }

    fun onOptionsItemSelected(activity: AppCompatActivity, item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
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

    fun onPrepareOptionsMenu(menu: Menu) {
        updateDeleteMenu(menu.findItem(R.id.action_delete))
        updateUnPublishMenu(menu.findItem(R.id.action_unpublish))
    }

    fun saveImpression(
        binding: ActivityEditImpressionFormBinding,
        impression: Impression?,
        userWithToken: UserWithToken,
        bookInfo: BookInfo
    ): Impression {
        val new = updateImpression(binding, impression, userWithToken)
        // A save failure is only printed. The built impression is returned either way, so the
        // caller cannot tell from the result whether the save succeeded.
        try {
            impressionObservable.save(new, bookInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return new
    }

    fun setImpression(proxy: ImpressionInfoProxy?) {
        if (proxy == null) return

        // A null proxy leaves the current impressionInfo unchanged.
        impressionInfo = proxy.impression
    }

    fun shouldSaveImpression(): Boolean {
        return !isRemoved
    }
}
