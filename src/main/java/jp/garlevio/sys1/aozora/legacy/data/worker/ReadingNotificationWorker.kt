/*
 * Periodic worker that posts a reminder for the most recently dated unfinished bookmark.
 * startReadingNotification enqueues it hourly under one unique name. doWork exits quietly unless
 * notifications are on and the current hour is 21; otherwise it builds the notification, attaches
 * a back-stack PendingIntent to the book detail screen, posts it and reports the push to
 * analytics. Each return in doWork is success, so no path asks WorkManager to retry.
 */
package jp.garlevio.sys1.aozora.legacy.data.worker

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.concurrent.TimeUnit
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkDataSource
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerDefaultActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.main.MainActivity
import jp.garlevio.sys1.aozora.presentation.util.TimeProvider

class ReadingNotificationWorker(

    appContext: Context,
    params: WorkerParameters,

    val timeProvider: TimeProvider,
    val settings: Settings,
    val bookmarkRepository: BookmarkDataSource,
    private val analyticsMaster: AnalyticsMaster,

    ) :
    CoroutineWorker(appContext, params) {

    companion object {
        fun startReadingNotification(context: Context) {
            val workRequest = PeriodicWorkRequest
                .Builder(ReadingNotificationWorker::class.java, 1, TimeUnit.HOURS)
                .build()
            // KEEP leaves an already enqueued periodic request untouched, so repeated kicks do not
            // reset its hourly schedule.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TAG_READING, ExistingPeriodicWorkPolicy.KEEP, workRequest)
        }

        private const val TAG_READING = "reading"
    }

    override suspend fun doWork(): Result {
        // The flag is read from a fresh Settings built on the application context, not from the
        // injected settings.
        if (!Settings(applicationContext).notification) {
            return Result.success()
        }
        if (shouldNotify(timeProvider) == false) {
            return Result.success()
        }

        // Picks one candidate that is not finished and is under 90 percent read, taking the newest
        // date first. A bookmark at 95 percent is skipped, and if nothing qualifies the run ends
        // without a notification.
        val bookmark = bookmarkRepository.getBookmarkList()
            .filter { !it.finish }
            .filter { it.read < 90 }
            .sortedByDescending { it.date }
            .firstOrNull()
            ?: return Result.success()

        val message = "${bookmark.title}(${bookmark.author}) 読了率:${bookmark.read}%"
        val notificationBuilder = createNotification(
            applicationContext,
            "読みかけの作品があります",
            "読みかけの作品があります",
            message,
            "1"
        )
        // The parent intent sits at the bottom of the back stack, so leaving the detail screen
        // returns to MainActivity or AozoraViewerDefaultActivity, depending on the new-UI
        // preference.
        val parentIntent = if (NewUserPref.shouldShowNewUi()) {
            MainActivity.createIntent(applicationContext)
        } else {
            AozoraViewerDefaultActivity.createIntent(applicationContext)
        }
        val intent = BookDetailActivity.createIntent(
            applicationContext,
            bookmark.url,
            true
        )
        val pending = TaskStackBuilder.create(applicationContext)
            .addNextIntent(parentIntent)
            .addNextIntent(intent)
            .getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT)
        notificationBuilder.setContentIntent(pending)

        // Because the id is fixed at 10, a later reminder replaces one still showing instead of
        // appearing beside it.
        notify(applicationContext, 10, notificationBuilder)

        analyticsMaster.sendPublishPush()

        return Result.success()
    }

    /**
     * ビルドされた Notification をマネージャー経由で通知します.
     */
    fun notify(context: Context, notificationId: Int, builder: NotificationCompat.Builder?) {
        if (builder == null) return
        val notification = builder.build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, notification)
    }

    fun shouldNotify(timeProvider: TimeProvider): Boolean {
        val now = timeProvider.now()
        val cal = Calendar.getInstance().also {
            it.timeInMillis = now
        }
        // Returns true only within local hour 21 of the provided time: 21:40 passes, while 22:05
        // and 20:59 do not. With hourly runs, this limits posting to runs that fall in that hour.
        return cal.get(Calendar.HOUR_OF_DAY) == 21
    }

    /**
     * Notification の設定をします.
     *
     * @param context コンテキスト
     * @param title   通知タイトル（大）
     * @param ticker  通知タイトル（小）
     * @param message 本文
     * @param channelId 通知チャンネルID
     * @return 設定済みのNotificationBuilderインスタンス
     */
    fun createNotification(
        context: Context,
        title: String,
        ticker: String,
        message: String,
        channelId: String
    ):NotificationCompat.Builder {
        // Auto-cancel dismisses the notification when it is tapped, and doWork passes the same
        // text for both the ticker and the title.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.push_icon)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setTicker(ticker)
            .setDefaults(4)
            .setContentText(message)
        return builder
    }
}
