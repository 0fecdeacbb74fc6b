/*
 * Supplies WorkManager with workers that need the app's shared Settings, BookmarkDataSource and
 * AnalyticsMaster. createWorker normalises the requested class name and matches it against the
 * fully qualified names of the two worker classes. It then constructs the matching worker with its
 * dependencies.
 */
package jp.garlevio.sys1.aozora.legacy.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkDataSource
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.presentation.util.TimeProvider

class AozoraWorkerFactory(
    val settings: Settings,
    val bookmarkDataSource: BookmarkDataSource,
    val analyticsMaster: AnalyticsMaster,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Work stored under the jp.garlevio.sys1.aozora.data.worker prefix is mapped to the legacy
        // package, so class names with either prefix resolve to the same workers.
        val className = workerClassName.replace(
            "jp.garlevio.sys1.aozora.data.worker",
            "jp.garlevio.sys1.aozora.legacy.data.worker"
        )
        return when (className) {
            // Each reading worker gets its own new TimeProvider, while settings, bookmark source
            // and analytics are the single instances held by this factory.
            ReadingNotificationWorker::class.java.name -> ReadingNotificationWorker(
                appContext,
                workerParameters,
                TimeProvider(),
                settings,
                bookmarkDataSource,
                analyticsMaster,
            )
            // KickWorker needs nothing beyond the context and the worker parameters.
            KickWorker::class.java.name -> KickWorker(
                appContext,
                workerParameters
            )
            else -> TODO("not implemented $workerClassName")
        }
    }
}
