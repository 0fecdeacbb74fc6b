/*
 * Robolectric tests that drive the settings screens of both UIs through real clicks and dialogs,
 * then check the result in preferences, repositories, started Intents or posted notifications.
 * Each test builds its screens with the helpers inherited from AppTest (start, settle,
 * nextStarted, koin, launch). Purchases, the Firebase sign-in and the database are shared process
 * state, so they are reset after every test. Results of Activities started for a result are handed
 * back by hand with receiveResult. Cloud calls go through cloud(), which pumps the main looper
 * while a background coroutine waits for the answer. Workers are built with the app's own factory
 * and run directly with doWork().
 */
package jp.garlevio.sys1.aozora

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.android.billingclient.api.StandInStore
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import jp.garlevio.sys1.aozora.activities.SettingActivity
import jp.garlevio.sys1.aozora.activities.SettingViewActivity
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.data.worker.KickWorker
import jp.garlevio.sys1.aozora.legacy.data.worker.ReadingNotificationWorker
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.legacy.ui.colorpicker.ColorPickerActivity
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerActivity
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerDefaultActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.main.MainActivity
import jp.garlevio.sys1.aozora.presentation.navigation.settings.SettingsFragment
import jp.garlevio.sys1.aozora.presentation.navigation.settings.accountsettings.AccountSettingsActivity
import jp.garlevio.sys1.aozora.presentation.navigation.settings.accountsettings.nicknameedit.NickNameEditActivity
import jp.garlevio.sys1.aozora.presentation.navigation.settings.opinion.OpinionActivity
import jp.garlevio.sys1.aozora.presentation.navigation.userimpressions.UserImpressionsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandIns
import com.firebase.ui.auth.StandInSignInActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import jp.garlevio.sys1.aozora.domain.token.Token
import jp.garlevio.sys1.aozora.domain.value.User
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRepository
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowToast

/** Settings hub, display settings, nickname, sign-in, feedback, remove-ads purchase, reminder, reset. */
class SettingsTest : AppTest() {

    @After
    fun forgetPurchases() {
        // Runs after each test so that an owned product, a signed-in user or saved database
        // content cannot leak into the next test and change what its screens show.
        StandInStore.clear()
        FirebaseAuth.getInstance().signOut()
        FirebaseDatabase.reset()
    }

    /** The app's start (launcher), then the home's settings tab. */
    private fun settingsTab(): Pair<MainActivity, View> {
        // The launcher has to run before MainActivity is started directly; the home is then built
        // on its own rather than taken from the launcher's Intent.
        launch()
        val home = start(MainActivity::class.java)
        home.binding.bottomNavView.settings.performClick()
        // The bottom-navigation click only schedules the fragment change, so the looper must run
        // before the NavHostFragment's shown fragment is the settings one.
        settle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // primaryNavigationFragment is the destination the NavHostFragment currently shows; the !!
        // and the type check fail the test if the tab did not switch.
        val shown = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(shown is SettingsFragment)
        return home to shown.requireView()
    }

    private fun MainActivity.clicked(tab: View, id: Int): Intent {
        tab.findViewById<View>(id).performClick()
        // A click that starts nothing fails with the row's id in the message, so the failing row
        // can be told apart in the loops below.
        return nextStarted(this) ?: error("nothing started by $id")
    }

    @Test
    fun eachSettingsRowOpensItsScreenOrLinkAndTheUiSwitchIsKept() {
        val (home, tab) = settingsTab()
        // Each row is checked by the class name in the component of the Intent it started, not by
        // building the Activity.
        val screens = mapOf(
            R.id.setting_view to SettingViewActivity::class.java.name,
            R.id.setting_account to AccountSettingsActivity::class.java.name,
            R.id.setting_impression to UserImpressionsActivity::class.java.name,
            R.id.opinion to OpinionActivity::class.java.name,
        )
        for ((row, screen) in screens) assertEquals(screen, home.clicked(tab, row).component?.className)
        val links = mapOf(
            R.id.font_info to "http://ipafont.ipa.go.jp/ipa_font_license_v1.html",
            R.id.fundraising to "http://honnomirai.net/",
        )
        for ((row, url) in links) {
            val intent = home.clicked(tab, row)
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
            // This extra is the Custom Tabs session key, so the check proves the link opens in a
            // Custom Tab rather than through a bare ACTION_VIEW.
            assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"))
        }
        val version = tab.findViewById<TextView>(R.id.version_name).text.toString()
        assertTrue(version, version.isNotBlank())
        // A row that is shown but has no click listener would do nothing when tapped; deadRows
        // returns such rows, so the list must be empty.
        assertEquals(emptyList<String>(), deadRows(tab)) // the old screen's reset row is not shown here

        // The new UI is on by default, so the box starts checked; one click turns the preference
        // off.
        val ui = tab.findViewById<CheckBox>(R.id.setting_new_ui_check)
        assertTrue(ui.isChecked)
        ui.performClick()
        assertFalse(NewUserPref.shouldShowNewUi())
        // With the preference off, the launcher forwards to the old UI's hub, which is what the
        // next assertion reads from the Intent it started.
        val launcher = start(AozoraViewerActivity::class.java)
        assertEquals("jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerDefaultActivity", nextStarted(launcher)?.component?.className)
    }

    /** The names of the rows shown in [list] (activity_setting) that nothing listens to. */
    private fun deadRows(list: View): List<String> {
        // The parent of the setting_view row is taken as the container of every row, so rows are
        // found without naming each one.
        val rows = list.findViewById<View>(R.id.setting_view).parent as ViewGroup
        // Only visible LinearLayout children count as rows; other children, and rows hidden with
        // GONE, are skipped. Each remaining row is reported by its resource entry name.
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .filter { it is LinearLayout && it.isShown && !it.hasOnClickListeners() }
            .map { list.resources.getResourceEntryName(it.id) }
    }

    @Test
    fun theOldUisSettingsSwitchBackToTheNewUiAndShowNoDeadRow() {
        // The preference is set before the launch so the app starts in the old UI, whose hub is
        // started directly below.
        NewUserPref.setUiMode(false)
        launch()
        val hub = start(AozoraViewerDefaultActivity::class.java)
        hub.findViewById<View>(R.id.setting_button).performClick()
        // The settings screen is built from the Intent the hub's button actually started, so any
        // extras it passes are kept.
        val screen = start(SettingActivity::class.java, nextStarted(hub)!!)
        val root = screen.window.decorView
        assertEquals(emptyList<String>(), deadRows(root)) // each row shown works or is hidden
        root.findViewById<View>(R.id.setting_account).performClick()
        assertEquals(AccountSettingsActivity::class.java.name, nextStarted(screen)?.component?.className)

        val ui = root.findViewById<CheckBox>(R.id.setting_new_ui_check)
        // In the old UI the box mirrors the preference set above, so it starts unchecked; checking
        // it turns the new UI back on.
        assertFalse(ui.isChecked)
        ui.performClick()
        assertTrue(NewUserPref.shouldShowNewUi())
        // The launcher now routes to MainActivity again, showing the switch works in this
        // direction too.
        assertEquals(MainActivity::class.java.name, nextStarted(start(AozoraViewerActivity::class.java))?.component?.className)
    }

    @Test
    fun theNicknameIsShownEditedAndSent() {
        val (home, tab) = settingsTab()
        val account = start(AccountSettingsActivity::class.java, home.clicked(tab, R.id.setting_account))
        val shownName = account.findViewById<TextView>(R.id.nick_name).text.toString()
        // The name loaded from the server must be present and must not be the text shown when
        // loading fails.
        assertTrue(shownName, shownName.isNotBlank() && shownName != "読み込みに失敗しました")

        account.findViewById<View>(R.id.edit_nick_name).performClick()
        val edit = start(NickNameEditActivity::class.java, nextStarted(account)!!)
        val field = edit.findViewById<EditText>(R.id.edit_nick_name)
        // The edit screen is opened with the name already filled in.
        assertEquals(shownName, field.text.toString())
        val update = edit.findViewById<View>(R.id.update)
        field.setText("")
        // The button's enabled state follows the text through a listener, so the looper must run
        // before it is read.
        settle()
        assertFalse(update.isEnabled) // an empty name is never sent
        field.setText("あおぞら太郎")
        settle()
        assertTrue(update.isEnabled)
        // The counter shows characters left: the limit of 12 minus the 6 characters of the new
        // name gives 6.
        assertEquals(app.getString(R.string.remain_text, 12 - 6), edit.findViewById<TextView>(R.id.edit_nick_name_limit).text.toString())
        update.performClick()
        settle()
        // After a successful send the edit screen finishes itself.
        assertTrue(edit.isFinishing)

        // A fresh account screen loads the name again, so the edited name must have reached the
        // server rather than only the screen.
        val again = start(AccountSettingsActivity::class.java)
        assertEquals("あおぞら太郎", again.findViewById<TextView>(R.id.nick_name).text.toString())
    }

    @Test
    fun signingInCopiesTheLocalDataToTheCloudWhichTheAppThenReads() {
        launch()
        val card = "https://www.aozora.gr.jp/cards/000879/card127.html"
        runBlocking {
            // A bookmark and a favourite author are saved to the local store before the home
            // starts, so the sign-in has local data to copy.
            koin<BookmarkLocalDataSource>().saveBookmark(Bookmark().apply { url = card; title = "羅生門" })
            koin<FavoriteAuthorLocalDataSource>().saveFavoriteAuthor(FavoriteAuthor().apply { authorName = "芥川 竜之介"; authorUrl = "https://www.aozora.gr.jp/index_pages/person879.html" })
        }
        val home = start(MainActivity::class.java)
        fun menu() = home.binding.toolbar.menu.findItem(R.id.login).title.toString()
        // Before sign-in the toolbar item is labelled for logging in; the label switches to log
        // out once signed in.
        assertEquals("ログイン", menu())

        // the home's sign-in item opens the sign-in screen, whose result starts the copy
        assertTrue(home.binding.toolbar.menu.performIdentifierAction(R.id.login, 0))
        val signIn = nextStarted(home)!!
        // The sign-in screen is built from the Intent the home started, and it sets its own result
        // when created.
        val screen = Robolectric.buildActivity(StandInSignInActivity::class.java, signIn).setup().get()
        // Robolectric does not deliver results on its own, so the sign-in screen's result is
        // passed back to the home by hand; this is what starts the copy.
        shadowOf(home).receiveResult(signIn, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
        assertEquals("ログアウト", menu())
        // the cloud (whose answers come on the main thread) now holds what the local store held
        assertEquals(emptyList<Bookmark>(), cloud { koin<BookmarkLocalDataSource>().getBookmarkList() })
        assertEquals(emptyList<FavoriteAuthor>(), cloud { koin<FavoriteAuthorLocalDataSource>().getFavoriteAuthor() })
        // Reads through the repositories now reach the cloud, which holds the copied bookmark and
        // author.
        assertEquals(listOf(card), cloud { koin<BookmarkRepository>().getBookmarkList() }.map { it.url })
        assertEquals(listOf("芥川 竜之介"), cloud { koin<FavoriteAuthorRepository>().getFavoriteAuthor() }.map { it.authorName })
        // The token held locally and the one in the cloud must carry the same value.
        assertEquals(cloud { koin<TokenLocalDataSource>().getToken() }!!.token, cloud { koin<TokenRemoteDataSource>().getToken() }!!.token)
        // The copy also leaves a user record in the cloud.
        assertNotNull(cloud { koin<UserRemoteDataSource>().getUser() })

        // signing out goes back to the local store, which the copy emptied
        home.binding.toolbar.menu.performIdentifierAction(R.id.login, 0)
        settle()
        assertEquals("ログアウトしました", ShadowToast.getTextOfLatestToast())
        assertEquals("ログイン", menu())
        // After sign-out the repository reads the local store, which the copy emptied, so no
        // bookmark comes back.
        assertEquals(emptyList<Bookmark>(), cloud { koin<BookmarkRepository>().getBookmarkList() })
    }

    @Test
    fun anotherAccountSignedInAfterTheFirstGetsItsOwnCloudDataNotTheFirstOnes() {
        launch()
        // Sets the signed-in Firebase user directly, without the sign-in screen; the uid is the
        // only part that differs between the two accounts.
        fun signIn(uid: String) = FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(uid, "n", "$uid@example.invalid", "google.com"))
        signIn("first-account")
        // All four kinds of cloud data are written while the first account is signed in.
        cloud { koin<BookmarkRemoteDataSource>().saveBookmark(Bookmark().apply { url = "https://www.aozora.gr.jp/cards/000879/card127.html"; title = "羅生門" }) }
        cloud { koin<FavoriteAuthorRemoteDataSource>().saveFavoriteAuthor(FavoriteAuthor().apply { authorName = "芥川 竜之介"; authorUrl = "https://www.aozora.gr.jp/index_pages/person879.html" }) }
        cloud { koin<UserRemoteDataSource>().save(User(idName = "first-user")) }
        cloud { koin<TokenRemoteDataSource>().save(Token(token = "first-token")) }
        assertEquals(1, cloud { koin<BookmarkRemoteDataSource>().getBookmarkList() }.size)
        assertEquals(1, cloud { koin<FavoriteAuthorRemoteDataSource>().getFavoriteAuthor() }.size)
        assertEquals("first-user", cloud { koin<UserRemoteDataSource>().getUser() }!!.idName)
        assertEquals("first-token", cloud { koin<TokenRemoteDataSource>().getToken() }!!.token)

        FirebaseAuth.getInstance().signOut()
        signIn("second-account")
        // The second account reads empty lists and null records, so the cloud data is kept per
        // account and is not shared.
        assertEquals(emptyList<Bookmark>(), cloud { koin<BookmarkRemoteDataSource>().getBookmarkList() })
        assertEquals(emptyList<FavoriteAuthor>(), cloud { koin<FavoriteAuthorRemoteDataSource>().getFavoriteAuthor() })
        assertEquals(null, cloud { koin<UserRemoteDataSource>().getUser() })
        assertEquals(null, cloud { koin<TokenRemoteDataSource>().getToken() })
        // Writing a user for the second account must not overwrite the first account's user, which
        // the last assertion checks after signing the first account back in.
        cloud { koin<UserRemoteDataSource>().save(User(idName = "second-user")) }

        FirebaseAuth.getInstance().signOut()
        signIn("first-account")
        assertEquals("first-user", cloud { koin<UserRemoteDataSource>().getUser() }!!.idName)
    }

    private fun <T> cloud(call: suspend () -> T): T {
        // The call runs on the IO dispatcher because the remote answers arrive on the main thread;
        // waiting on the main thread without running its looper would leave them undelivered.
        val answer = GlobalScope.async(Dispatchers.IO) { call() }
        // The main looper is run in small steps until the coroutine completes, which lets the
        // callbacks that finish the call run.
        while (!answer.isCompleted) settle(1)
        // The coroutine is already complete here, so await returns at once and rethrows any
        // exception the call threw.
        return runBlocking { answer.await() }
    }

    @Test
    fun feedbackIsSentWithTheAppVersionAndAnEmptyOneIsRefused() {
        val (home, tab) = settingsTab()
        val opinion = start(OpinionActivity::class.java, home.clicked(tab, R.id.opinion))
        val send = opinion.findViewById<View>(R.id.send_button)
        // With an empty body the send button is disabled, so an empty message cannot be sent.
        assertFalse(send.isEnabled)
        opinion.findViewById<EditText>(R.id.body_edit).setText("文字をもっと大きく")
        settle()
        assertTrue(send.isEnabled)
        send.performClick()
        settle()
        val version = tab.findViewById<TextView>(R.id.version_name).text.toString()
        // StandIns.opinions() lists every message the backend received; exactly one must have
        // arrived.
        val sent = StandIns.opinions()
        assertEquals(sent.toString(), 1, sent.size)
        // The message must carry both the typed text and the version string shown on the settings
        // tab.
        assertTrue(sent[0], sent[0].contains("文字をもっと大きく") && sent[0].contains(version))
        assertTrue(opinion.isFinishing)
    }

    @Test
    fun theRemoveAdsPurchaseEndsUnpaidUntilTheStoreOwnsIt() {
        val (home, tab) = settingsTab()
        val purchase = tab.findViewById<View>(R.id.purchase)
        assertTrue(purchase.isShown && purchase.isEnabled)
        // The click starts the purchase, but the store does not own the product, so the row stays.
        purchase.performClick()
        settle()
        assertTrue(purchase.isShown) // unpaid: the row still offers the purchase

        // Once the store owns the product, a newly built settings tab hides the purchase row with
        // GONE.
        StandInStore.own("remove_ad")
        val (_, again) = settingsTab()
        assertEquals(View.GONE, again.findViewById<View>(R.id.purchase).visibility)
    }

    @Test
    fun theDisplaySettingsScreenKeepsSizeFontColourScreenAndReminder() {
        val screen = start(SettingViewActivity::class.java) // what the settings tab opens (above)
        fun label(id: Int) = screen.findViewById<TextView>(id).text.toString()
        // only the rows this screen handles (ruby size and bold are set in the reader's menu)
        val list = screen.findViewById<ViewGroup>(R.id.setting_view).getChildAt(0) as ViewGroup
        // Only rows currently shown are listed, in layout order, by their resource entry names.
        val shown = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.map { screen.resources.getResourceEntryName(it.id) }
        assertEquals(listOf("settingFontSizeWrapper", "settingSpaceSizeWrapper", "settingFontColorWrapper", "settingFontTypeWrapper",
            "settingBackgroundColorWrapper", "settingKeepScreenOnWrapper", "settingNotificationWrapper"), shown)

        screen.findViewById<View>(R.id.settingFontSizeWrapper).performClick()
        settle()
        val sizeDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The seek bar starts at 15, so progress 25 stands for size 40, which the next assertions
        // read back from Settings and from the label.
        sizeDialog.findViewById<SeekBar>(R.id.seek).progress = 40 - 15
        sizeDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(40, Settings(app).fontSize)
        assertEquals("40px", label(R.id.setting_font_size_value))

        screen.findViewById<View>(R.id.settingFontTypeWrapper).performClick()
        settle()
        val fontDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The label of the second font is read before the click so it can be compared with what is
        // saved.
        val font = fontDialog.listView.adapter.getItem(1).toString()
        shadowOf(fontDialog).clickOnItem(1)
        settle()
        assertEquals(font, Settings(app).defaultFontName)
        assertEquals(font, label(R.id.setting_font_type_value))

        screen.findViewById<View>(R.id.settingFontColorWrapper).performClick()
        val pickerIntent = nextStarted(screen)!!
        // The colour picker is built from the Intent the screen started, its colour set, and its
        // choose button clicked, which sets its result.
        val picker = Robolectric.buildActivity(ColorPickerActivity::class.java, pickerIntent).setup().get()
        picker.binding.picker.color = 0xFF3366CC.toInt()
        picker.binding.chooseButton.performClick()
        // The picker's result is handed back by hand, as with the sign-in screen above.
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()
        assertEquals(0xFF3366CC.toInt(), Settings(app).fontColor)
        // The label shows the colour as RGB hex without alpha: 0xFF3366CC becomes #3366CC. It is
        // upper-cased so that either case matches.
        assertEquals("#3366CC", label(R.id.setting_font_color_value).uppercase())

        val keep = screen.findViewById<CheckBox>(R.id.settingKeepScreenCheck)
        val remind = screen.findViewById<CheckBox>(R.id.settingNotificationCheck)
        // Keeping the screen on and the reminder are both on by default.
        assertTrue(keep.isChecked && remind.isChecked)
        // A click on either row toggles its box and saves the new value at once, as the next two
        // assertions read back.
        screen.findViewById<View>(R.id.settingKeepScreenOnWrapper).performClick()
        screen.findViewById<View>(R.id.settingNotificationWrapper).performClick()
        assertFalse(Settings(app).keepScreenOn)
        assertFalse(Settings(app).notification)
        // A new screen reads the saved values, so the changes outlive the first screen.
        val again = start(SettingViewActivity::class.java)
        assertFalse(again.findViewById<CheckBox>(R.id.settingNotificationCheck).isChecked)
        assertEquals("40px", again.findViewById<TextView>(R.id.setting_font_size_value).text.toString())
    }

    /**
     * An already completed future with no value; the progress and foreground updaters must return
     * a future, and here they do nothing else.
     */
    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    /** A worker of [type] made by the app's own WorkManager factory. */
    private fun <T : CoroutineWorker> worker(type: Class<T>): T {
        // The parameters use a random work id, empty input, no tags and zero for the attempt count
        // and generation, with one new single-thread executor for both background and task work.
        val executor = Executors.newSingleThreadExecutor()
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        // The app's worker factory builds the worker, falling back to the default factory; the
        // cast makes the test fail if the type that comes back is wrong.
        return type.cast(factory.createWorkerWithDefaultFallback(app, type.name, params))!!
    }

    @Test
    fun theReminderAtNineOpensTheUnfinishedBookOnlyWhenItIsOn() {
        launch()
        // The default time zone is changed below and is put back in finally, so later tests see
        // the original zone.
        val zone = TimeZone.getDefault()
        try {
            // a time zone in which it is now 21 o'clock
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // The offset is (21 minus the current UTC hour) hours, so local time is 21 o'clock. At
            // 05 UTC the offset is +16 hours; at 23 UTC it is -2 hours.
            TimeZone.setDefault(SimpleTimeZone((21 - utc.get(Calendar.HOUR_OF_DAY)) * 3_600_000, "AT21"))
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

            // The KickWorker's run leaves exactly one unique work named reading.
            runBlocking { worker(KickWorker::class.java).doWork() }
            val reading = WorkManager.getInstance(app).getWorkInfosForUniqueWork("reading").get()
            assertEquals(1, reading.size)

            runBlocking { worker(ReadingNotificationWorker::class.java).doWork() }
            // With no bookmarks the reminder posts nothing.
            assertEquals(0, notifications.size()) // no unfinished book yet

            val url = StandIns.urls().site + "/cards/000081/card456.html"
            runBlocking {
                // One bookmark is finished at 100 and one is unfinished at 45; the notification
                // must point to the unfinished one.
                koin<BookmarkRepository>().saveBookmark(Bookmark().apply { this.url = "done"; title = "読了"; finish = true; read = 100; date = 2 })
                koin<BookmarkRepository>().saveBookmark(Bookmark().apply { this.url = url; title = "銀河鉄道の夜"; author = "宮沢賢治"; read = 45; date = 1 })
            }
            // With the reminder setting off, nothing is posted even though an unfinished book
            // exists.
            Settings(app).notification = false
            runBlocking { worker(ReadingNotificationWorker::class.java).doWork() }
            assertEquals(0, notifications.size())

            Settings(app).notification = true
            runBlocking { worker(ReadingNotificationWorker::class.java).doWork() }
            val posted = notifications.allNotifications.single()
            // The reminder is posted on the channel with id 1, one of the two channels the
            // start-up creates.
            assertEquals("1", posted.channelId)
            // The last Intent saved in the content PendingIntent is what a tap opens: the book's
            // detail screen.
            val opened = shadowOf(posted.contentIntent).savedIntents.last()
            assertEquals(BookDetailActivity::class.java.name, opened.component?.className)
            // The book's URL has to be among the extras' values, whatever key carries it.
            assertEquals(url, opened.extras!!.keySet().map { opened.extras!!.get(it) }.firstOrNull { it == url })

            // a book read 90 % is no longer reminded, nor is any book outside 21 o'clock
            (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            runBlocking { koin<BookmarkRepository>().saveBookmark(Bookmark().apply { this.url = url; title = "銀河鉄道の夜"; read = 90; date = 3 }) }
            // Saving the same URL at 90 read leaves no book to remind, so nothing is posted.
            runBlocking { worker(ReadingNotificationWorker::class.java).doWork() }
            assertEquals(0, notifications.size())
            // At 89 read the book would qualify again, but the zone is then moved to 20 o'clock,
            // so the hour alone keeps the reminder away.
            runBlocking { koin<BookmarkRepository>().saveBookmark(Bookmark().apply { this.url = url; title = "銀河鉄道の夜"; read = 89; date = 3 }) }
            TimeZone.setDefault(SimpleTimeZone((20 - utc.get(Calendar.HOUR_OF_DAY)) * 3_600_000, "AT20"))
            runBlocking { worker(ReadingNotificationWorker::class.java).doWork() }
            assertEquals(0, notifications.size())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theResetDeletesBookmarksAndCacheOnlyAfterConfirmation() {
        launch()
        val bookmarks = koin<BookmarkRepository>()
        runBlocking { bookmarks.saveBookmark(Bookmark().apply { url = "https://www.aozora.gr.jp/cards/000081/card456.html"; title = "銀河鉄道の夜" }) }
        assertTrue(koin<CacheManager>().saveCache("bookmark_x", listOf("a")))
        // Returns the bookmark count paired with whether the cache entry exists, so one assertion
        // checks both stores.
        fun kept() = runBlocking { bookmarks.getBookmarkList().size } to koin<CacheManager>().hasCache("bookmark_x")

        // The reset row lives on the old UI's settings screen, which is started directly here.
        val screen = start(SettingActivity::class.java) // the old-UI hub's settings screen
        fun confirm(button: Int) {
            // The reset row opens a confirmation dialog; the looper runs so it is shown before its
            // button is clicked.
            screen.findViewById<View>(R.id.initialize).performClick()
            settle()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            settle()
        }
        // Cancelling leaves the bookmark and the cache entry in place.
        confirm(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(1 to true, kept())
        // Confirming deletes both the bookmark and the cache entry.
        confirm(AlertDialog.BUTTON_POSITIVE)
        assertEquals(0 to false, kept())
    }
}
