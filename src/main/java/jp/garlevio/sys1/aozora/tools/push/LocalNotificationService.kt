/*
 * Runs on an IntentService worker thread to remind the user of a partly read book when
 * notifications are enabled in Settings. It injects its dependencies and picks one bookmark
 * through the observable chain. It then posts a notification whose tap opens that book through an
 * aozorabunko URI, records the publish event and calls reserveHelper.reserve.
 */
package jp.garlevio.sys1.aozora.tools.push

import android.app.IntentService
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import jp.garlevio.sys1.aozora.AozoraBunkoViewerApplication
import jp.garlevio.sys1.aozora.models.Settings
import jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable
import jp.garlevio.sys1.aozora.renderer.models.AozoraTextBookmark
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.common.util.ListUtils

/**
 * ローカルPush
 */
class LocalNotificationService : IntentService("LocalNotificationService") {

    @Inject
    lateinit var notificationHelper: LocalNotificationHelper

    @Inject
    lateinit var aozoraTextBookmarkObservable: AozoraTextBookmarkObservable

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var reserveHelper: ReserveHelper

    /**
     * The lateinit fields are empty until the application's inject call at the top of this method,
     * so that call must come before any field is read.
     */
    override fun onHandleIntent(intent: Intent) {
        (application as AozoraBunkoViewerApplication).inject(this)

        if (settings.getNotification()) {
            // The predicates accept a bookmark only if it is unfinished and its finishRate is
            // below 70. The comparator returns 1 when item2 is newer (saveDates 100 and 200 give
            // 1), so newer bookmarks rank first before ListUtils.head is applied.
            val item = aozoraTextBookmarkObservable.create()
                .b { item -> !item.isFinishReading() }
                .b { item -> item.finishRate < 70 }
                .a { item1, item2 -> if (item2.saveDate == item1.saveDate) {
                    0
                } else (if (item2.saveDate.minus(item1.saveDate) > 0) 1 else -1) } //降順ソート
                .d { list -> ListUtils.head(list) }
                .b(null as AozoraTextBookmark?)
                .h().a() as AozoraTextBookmark?

            item?.let {
                val title = "読みかけの作品があります"
                val message = it.title + "(" + it.authorName + ") " + "読了率:" + it.finishRate + "%"

                val builder = notificationHelper
                    .createNotification(title, title, message)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("aozorabunko://open_detail/" + it.url))
                builder.a(PendingIntent.getActivity(applicationContext, 0, intent, 0))

                AnalyticsMaster.sendPublishPush()

                notificationHelper.notify(10, builder)
            }
            // Runs whether or not a bookmark was found, but only while notifications are enabled.
            reserveHelper.reserve()
        }
    }
}
