/*
 * Adds debug entries to an options menu and runs the matching action when one is picked.
 * onCreateOptionsMenu fills the menu only for the "api" build type. onOptionsItemSelected
 * dispatches on the same companion ids, using the injected TokenManager, UserModifyObservable and
 * BillingProcessorProxy, plus CacheManager for the bookmark dump.
 */
package jp.garlevio.sys1.aozora.activities.helpers

import android.support.v4.app.FragmentActivity
import android.view.Menu
import android.view.MenuItem

import javax.inject.Inject

import jp.garlevio.sys1.aozora.BuildConfig
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy
import jp.garlevio.sys1.aozora.dialogs.InitializeDialog
import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.observables.UserModifyObservable
import jp.garlevio.sys1.aozora.util.Log

import rx.schedulers.Schedulers

class DebugMenuHelper @Inject constructor(
        var tokenManager: TokenManager,
        val userModifyObservable: UserModifyObservable,
        val billingProcessorProxy: BillingProcessorProxy) {
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Any other build type adds nothing but still returns true, so the menu is shown without
        // these items.
        if (BuildConfig.BUILD_TYPE == "api") {
            // Each item's order argument equals its id, so the entries sort from 0 to 5.
            menu.add(Menu.NONE, INITIALIZE, 0, "初期化(しおり、キャッシュ)")
            menu.add(Menu.NONE, DUMP_BOOKMARK, 1, "しおりダンプ")
            menu.add(Menu.NONE, CLEAR_USER_DATA, 2, "ユーザデータクリア")
            menu.add(Menu.NONE, DUMP_USER_DATA, 3, "ユーザデータダンプ")
            menu.add(Menu.NONE, MODIFY_USER_DATA, 4, "ユーザ modify")
            menu.add(Menu.NONE, CLEAR_BILLING_DATA, 5, "課金キャッシュクリア")
        }
        return true
    }

    fun onOptionsItemSelected(activity: FragmentActivity, item: MenuItem): Boolean {
        // Ids not matched here fall through to the final false, leaving the item to the activity's
        // own handling.
        when (item.itemId) {
            INITIALIZE -> {
                InitializeDialog.newInstance().show(activity.supportFragmentManager, InitializeDialog.TAG)
                return true
            }
            DUMP_USER_DATA -> {
                // A failure only prints a stack trace; nothing is shown to the user.
                tokenManager.getUserWithToken_2().a({
                    android.util.Log.d(TAG, it.toString())
                }, {
                    it.printStackTrace()
                })
                return true
            }
            DUMP_BOOKMARK -> {
                dumpBookmark()
                return true
            }
            CLEAR_USER_DATA -> {
                tokenManager.remove()
                return true
            }
            MODIFY_USER_DATA -> {
                // The modify call needs ut.user from the first result, so it is built inside the
                // first success callback, with Schedulers.io() passed to b. A failure at either
                // stage only prints a stack trace.
                tokenManager.getUserWithToken_2().a({ ut ->
                    userModifyObservable.user(ut.user)
                            .b(Schedulers.io())
                            .a({
                                Log.d(TAG, "update ok.")
                            }, {
                                it.printStackTrace()
                            })
                }, {
                    it.printStackTrace()
                })
                return true
            }
            CLEAR_BILLING_DATA -> {
                billingProcessorProxy.clear(activity)
            }
        }
        return false;
    }

    private fun dumpBookmark() {
        // Each entry CacheManager returns for the name "bookmark_" is logged on its own line under
        // TAG.
        CacheManager.getCachesFromName("bookmark_").forEach {
            Log.d(TAG, "bookmark:$it")
        }
    }

    companion object {
        private val TAG = DebugMenuHelper::class.java.simpleName

        /**
         * These values are both the item ids passed to menu.add and the cases matched in
         * onOptionsItemSelected.
         */
        const val INITIALIZE = 0
        const val DUMP_BOOKMARK = 1
        const val CLEAR_USER_DATA = 2
        const val DUMP_USER_DATA = 3
        const val MODIFY_USER_DATA = 4
        const val CLEAR_BILLING_DATA = 5
    }

}
