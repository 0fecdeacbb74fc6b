/*
 * Gives the app's activities shared behaviour: analytics start and stop reports paired across
 * onCreate and onDestroy, a default Up-enabled action bar, and lambda callbacks for activity
 * results. A caller registers a listener through the three-argument startActivityForResult, and
 * onActivityResult looks it up by request code, runs it and drops it. Subclasses here call or
 * extend setupActionBar after setting their layout.
 */
package jp.garlevio.sys1.aozora.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.util.SparseArray
import android.view.MenuItem

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.util.DrawableUtils

/**
 * Base for the app's activities: screen-tracking reports and per-request-code result callbacks.
 * Dependencies come from Koin (by inject()) in each activity.
 */
open class BaseActivity : AppCompatActivity() {
    // Result callbacks keyed by request code
    val callbackList: SparseArray<(Int, Intent?) -> Unit> by lazy { SparseArray<(Int, Intent?) -> Unit>() }

    /**
     * Returns the activity typed as Activity, so code inside lambdas or anonymous objects can
     * reach it where a bare this would mean the inner object.
     */
    protected open fun This(): Activity {
        return this
    }

    /**
     * Overriding this to false skips both reports, which keeps start and stop paired.
     */
    protected open val isAnalyticsScreenTracking: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isAnalyticsScreenTracking) {
            AnalyticsMaster.reportActivityStart(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (isAnalyticsScreenTracking) {
            AnalyticsMaster.reportActivityStop(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null when no listener was registered for this code, such as for a launch through the
        // plain two-argument startActivityForResult; such results pass through untouched.
        val callback = callbackList[requestCode]
        if (callback != null) {
            callback.invoke(resultCode, data)
            // Removed after the call, so each listener runs at most once per registration.
            callbackList.remove(requestCode)
        }
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, listener: (Int, Intent?) -> Unit) {
        // Registered before launching so the result can find it; put replaces any earlier listener
        // that used the same request code.
        callbackList.put(requestCode, listener)
        startActivityForResult(intent, requestCode)
    }

    protected open fun setupActionBar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(DrawableUtils.getDrawable(this, R.drawable.ic_action_search_opt))
            actionBar.setTitle(R.string.about_us)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up finishes this activity and returns true to mark the item as handled.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
