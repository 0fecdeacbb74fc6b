/*
 * Sets up the app process at launch: dependency injection, preferences, a one-time new-user check,
 * Firebase offline caching, notification channels, background work and data migrations. onCreate
 * runs these in a fixed order, because every `by inject()` field resolves through Koin and can
 * only be read once startKoin has run. The same injected repository serves the new-user check, the
 * Firebase read and the worker factory. The Firebase read and the migrations run on GlobalScope,
 * so they may still be running after onCreate returns.
 */
package jp.garlevio.sys1.aozora

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.chibatching.kotpref.Kotpref
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import jp.garlevio.sys1.aozora.billing.BillingClientProxy
import jp.garlevio.sys1.aozora.infrastructure.di.aozoraModule
import jp.garlevio.sys1.aozora.infrastructure.di.viewModelModule
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.data.worker.AozoraWorkerFactory
import jp.garlevio.sys1.aozora.legacy.data.worker.KickWorker
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.bookDetailFactory
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist.bookmarkListFactory
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist.finishedListFactory
import jp.garlevio.sys1.aozora.presentation.navigation.bookreader.bookReaderFactory
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist.authorBookListFactory
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.bookListFactory
import jp.garlevio.sys1.aozora.presentation.util.migration.BookmarkMigrator
import jp.garlevio.sys1.aozora.presentation.util.migration.FavoriteAuthorMigrator
import jp.garlevio.sys1.aozora.presentation.util.migration.UserImpressionMigrator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class AozoraBunkoViewerApplication : MultiDexApplication(), Configuration.Provider {

    /**
     * Koin's inject() is lazy, so these fields resolve on first access; reading any of them before
     * startKoin below would fail.
     */
    private val bookmarkMigrator: BookmarkMigrator by inject()
    private val userImpressionMigrator: UserImpressionMigrator by inject()
    private val favoriteAuthorMigrator: FavoriteAuthorMigrator by inject()
    private val bookmarkRepository: BookmarkRepository by inject()

    private val settings: Settings by inject()
    private val analyticsMaster: AnalyticsMaster by inject()

    /**
     * Public and lazy; the hashCode call at the end of onCreate forces it to be created during
     * startup rather than on first use elsewhere.
     */
    val billingClientProxy: BillingClientProxy by inject()

    override fun onCreate() {
        super.onCreate()

        MultiDex.install(this)

        // Initialize Koin
        startKoin {
            androidContext(this@AozoraBunkoViewerApplication)
            modules(
                aozoraModule,
                viewModelModule,

                // Navigation
                bookmarkListFactory,
                finishedListFactory,
                authorBookListFactory,
                bookReaderFactory,
                bookDetailFactory,
                bookListFactory
            )
        }

        AnalyticsMaster.initialize(this)

        initStetho()

        // Initialized before initNewUser, which reads and writes NewUserPref.
        Kotpref.init(this)

        // "新規ユーザ"フラグ立ち上げ
        initNewUser()

        initFirebaseDatabase()

        // start worker
        startWorker()

        migration()

        // Touch the lazily injected proxy so that it is created at startup
        billingClientProxy.hashCode()
    }

    /**
     * データベースキャッシュを有効化する
     */
    private fun initFirebaseDatabase() {
        val firebaseDatabase = FirebaseDatabase.getInstance()
        // Firebase only accepts this before the database instance is used in any other way, so it
        // has to precede the repository read launched below.
        firebaseDatabase.setPersistenceEnabled(true)

        // The returned list is discarded; any exception is reported to Crashlytics instead of
        // crashing the process.
        GlobalScope.launch {
            try {
                bookmarkRepository.getBookmarkList()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Blocks the calling thread until the check finishes, and runs its body once per install. On a
     * first launch with a recent bookmark, the user is marked not new and migrated becomes true.
     * With no bookmark, migrated still becomes true, so later launches return at once either way.
     */
    private fun initNewUser() {
        runBlocking {
            if (NewUserPref.migrated) {
                return@runBlocking
            }

            if (bookmarkRepository.getRecentBookmark() != null) {
                NewUserPref.setNotNewUser()
            }

            NewUserPref.migrated = true
        }
    }

    /**
     * Each read builds a new factory, which receives the injected settings, repository and
     * analytics.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
                .setWorkerFactory(AozoraWorkerFactory(settings, bookmarkRepository, analyticsMaster))
                .build()

    /**
     * WorkManagerの初期化（起動）
     */
    private fun startWorker() {
        // Notification channels exist only from API 26, so older devices skip this block and still
        // start the worker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create notification channel
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // For notification for book reading
            run {
                val channelName = getString(R.string.channel_name_reading)
                val description = getString(R.string.channel_name_reading_description)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                // Channel IDs "1" (reading) and "2" (recommendation) must match the IDs used when
                // posting; re-creating an existing channel updates it rather than adding a
                // duplicate.
                val channel = NotificationChannel("1", channelName, importance)
                channel.description = description
                notificationManager.createNotificationChannel(channel)
            }

            // For notification for book recommendation
            run {
                val channelName = getString(R.string.channel_name_recommend)
                val description = getString(R.string.channel_name_recommend_description)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel("2", channelName, importance)
                channel.description = description
                notificationManager.createNotificationChannel(channel)
            }
        }

        KickWorker.kick(this)
    }

    private fun migration() {
        // The three migrations run one after another on the IO dispatcher; each has its own try,
        // so a failure is ignored and does not stop the later ones.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                bookmarkMigrator.migrate()
            } catch (e: Exception) {
                // do nothing
            }

            try {
                userImpressionMigrator.migrate()
            } catch (e: Exception) {
                // do nothing
            }

            try {
                favoriteAuthorMigrator.migrate()
            } catch (e: Exception) {
                // do nothing
            }
        }
    }

    private fun initStetho() {
    }
}
