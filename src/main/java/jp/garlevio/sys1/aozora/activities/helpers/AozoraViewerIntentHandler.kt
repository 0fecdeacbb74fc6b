/*
 * Turns an incoming intent into the intent to launch. Checks run in a fixed order: a null intent
 * gets the default viewer. A VIEW intent whose path contains "/cards/" opens book detail. Any
 * other VIEW intent with a non-empty path opens the default viewer with detail. Everything else
 * gets the default viewer. The "/cards/" check must run first, because the push branch accepts any
 * non-empty path.
 */
package jp.garlevio.sys1.aozora.activities.helpers

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import javax.inject.Inject

import jp.garlevio.sys1.aozora.activities.AozoraViewerDefaultActivity
import jp.garlevio.sys1.aozora.activities.BookDetailActivity
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster

class AozoraViewerIntentHandler
@Inject
constructor() {

    fun handleIntent(context: Context, intent: Intent?): Intent {
        if (intent == null) {
            return defaultIntent(context)
        }

        var result: Intent? = createBookDetail(context, intent)
        if (result !=  null) return result


        result = createBookDetailWithPush(context, intent)
        if (result != null) return result

        return AozoraViewerDefaultActivity.createIntent(context)
    }

    private fun createBookDetail(context: Context, intent: Intent): Intent? {
        if (Intent.ACTION_VIEW != intent.action) {
            return null
        }

        val data = intent.data ?: return null
        val path = data.path
        if (TextUtils.isEmpty(path)) {
            return null
        }

        if (!path!!.contains("/cards/")) {
            return null
        }


        AnalyticsMaster.sendOpenBookDetailFromHookUrl()

        return BookDetailActivity.createIntent(context,
                null,
                data.scheme + "://" + data.host + path)
    }

    private fun createBookDetailWithPush(context: Context, intent: Intent): Intent? {
        if (Intent.ACTION_VIEW != intent.action) {
            return null
        }

        val data = intent.data ?: return null
        val path = data.path
        if (TextUtils.isEmpty(path)) {
            return null
        }

        AnalyticsMaster.sendOpenBookDetailFromPush()
        // substring(1) strips the leading slash, so "/123" yields "123".
        return AozoraViewerDefaultActivity.createIntentWithOpenDetail(context,
                path!!.substring(1))
    }

    private fun defaultIntent(context: Context): Intent {
        return AozoraViewerDefaultActivity.createIntent(context)
    }
}
