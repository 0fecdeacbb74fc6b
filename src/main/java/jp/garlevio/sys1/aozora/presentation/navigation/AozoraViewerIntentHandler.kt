/*
 * Turns the intent that launched the app into the intent that should actually be started. A VIEW
 * intent whose URI path contains "/cards/" becomes a book detail intent. Anything else falls back
 * to a home screen, which is either the newer main screen or the legacy menu depending on
 * NewUserPref. Analytics user properties are written only on that fallback path.
 */
package jp.garlevio.sys1.aozora.presentation.navigation

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.BookListPref
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.main.MainActivity

class AozoraViewerIntentHandler(
    val analyticsMaster: AnalyticsMaster,
) {
    private fun createBookDetail(
        context: Context,
        intent: Intent,
    ): Intent? {
        if (intent.action != Intent.ACTION_VIEW) {
            return null
        }

        val data = intent.data ?: return null
        val path = data.path ?: return null
        if (TextUtils.isEmpty(path)) {
            return null
        }

        if (!path.contains("/cards/")) {
            return null
        }

        val scheme = data.scheme ?: return null
        return BookDetailActivity.createIntent(context, "$scheme://${data.host}$path")
    }

    /**
     * Both analytics properties are set on every call before the intent is returned.
     */
    private fun defaultIntent(context: Context): Intent {
        analyticsMaster.setShowImpressionOnAuthorBookList(
            BookListPref.showImpressionOnAuthorBookList)

        return if (NewUserPref.shouldShowNewUi()) {
            analyticsMaster.setUserPropertyNewUiUser(true)
            MainActivity.createIntent(context)
        } else {
            analyticsMaster.setUserPropertyNewUiUser(false)
            AozoraViewerDefaultActivity.createIntent(context)
        }
    }

    /**
     * A null intent goes straight to the default screen, skipping the detail check.
     */
    fun handleIntent(
        context: Context,
        intent: Intent?,
    ): Intent {
        // 起動インテントを作成
        intent ?: return defaultIntent(context)
        return createBookDetail(context, intent) ?: defaultIntent(context)
    }
}
