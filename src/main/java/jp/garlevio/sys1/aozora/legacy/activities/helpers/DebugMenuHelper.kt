/*
 * Routes debug menu item ids to actions: showing the initialize dialog, logging cached bookmarks,
 * removing the stored token, or consuming a test purchase in the background. onOptionsItemSelected
 * returns true for the first five ids and false for the billing id and any unknown id.
 */
package jp.garlevio.sys1.aozora.legacy.activities.helpers

import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import jp.garlevio.sys1.aozora.billing.BillingClientProxy
import jp.garlevio.sys1.aozora.legacy.api.TokenManager
import jp.garlevio.sys1.aozora.legacy.dialogs.InitializeDialog
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import jp.garlevio.sys1.aozora.legacy.observables.UserModifyObservable
import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** デバッグ用メニュー項目の処理を行う */
class DebugMenuHelper(
    private var tokenManager: TokenManager,
    val userModifyObservable: UserModifyObservable,
    private val billingClientProxy: BillingClientProxy,
    private val cacheManager: CacheManager
) {
    companion object {
        private val TAG: String = DebugMenuHelper::class.java.simpleName

        /**
         * Menu item ids matched against MenuItem.itemId; each must stay distinct, or the when
         * takes the first match.
         */
        const val INITIALIZE = 0
        const val DUMP_BOOKMARK = 1
        const val CLEAR_USER_DATA = 2
        const val DUMP_USER_DATA = 3
        const val MODIFY_USER_DATA = 4
        const val CLEAR_BILLING_DATA = 5
    }

    private fun dumpBookmark() {
        // Logs each cache entry returned for the name bookmark_, one debug line apiece.
        cacheManager.getCachesFromName("bookmark_").forEach { Log.d(TAG, "bookmark:$it") }
    }

    fun onOptionsItemSelected(activity: FragmentActivity, item: MenuItem) =
        when (item.itemId) {
            INITIALIZE -> {
                InitializeDialog.newInstance()
                    .show(activity.supportFragmentManager, InitializeDialog::class.java.simpleName)
                true
            }

            DUMP_BOOKMARK -> {
                dumpBookmark()
                true
            }

            CLEAR_USER_DATA -> {
                // runBlocking blocks the calling thread until removal finishes, so this branch
                // returns only after the token is gone.
                runBlocking { tokenManager.remove() }
                true
            }

            DUMP_USER_DATA -> {
                true
            }

            MODIFY_USER_DATA -> {
                true
            }

            CLEAR_BILLING_DATA -> {
                // Runs in the activity's lifecycle scope, so the consume is cancelled if the
                // activity is destroyed, and the method returns before it completes.
                activity.lifecycleScope.launch {
                    billingClientProxy.consumeForTest("remove_ad")
                }
                false
            }

            else ->
                false
        }

    fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
