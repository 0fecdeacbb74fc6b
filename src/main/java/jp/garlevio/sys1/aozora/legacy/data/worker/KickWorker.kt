/*
 * Schedules a one-shot KickWorker for roughly the next top of the hour. When it runs, it starts
 * the hourly ReadingNotificationWorker, so that periodic work begins near an hour boundary.
 */
package jp.garlevio.sys1.aozora.legacy.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * ReadingNotificationWorker を登録するだけの Worker.
 */
class KickWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        fun kick(context: Context) {
            val cal = Calendar.getInstance().also {
                it.timeInMillis = System.currentTimeMillis()
            }
            // This is the number of minutes left in the current hour. At 14:25 the delay is 35,
            // landing near 15:00, and at exactly 14:00 it is a full 60.
            val delayMinute = 60 - cal.get(Calendar.MINUTE)
            val workRequest = OneTimeWorkRequest.Builder(KickWorker::class.java)
                .setInitialDelay(delayMinute.toLong(), TimeUnit.MINUTES)
                .build()
            // REPLACE under the same unique name drops any kick still pending, so repeated calls
            // keep only one delayed request.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(TAG_KICK, ExistingWorkPolicy.REPLACE, workRequest)
        }

        private const val TAG_KICK = "kick"
    }

    override suspend fun doWork(): Result {
        ReadingNotificationWorker.startReadingNotification(applicationContext)
        return Result.success()
    }
}
