/*
 * Robolectric tests of what happens when the app starts: the launcher registers an anonymous user,
 * keeps or renews its token and forwards to the home; it shows an error state while the backend is
 * down; card links open a book's detail; and the Application's start-up creates notification
 * channels and the kick work. Tokens are read through the TokenRepository from koin, and each
 * screen's next step is read from the Intent it started.
 */
package jp.garlevio.sys1.aozora

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.WorkManager
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRepository
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerActivity
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViwerViewModel
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import standin.StandIns

/** Start (splash, anonymous account, token), card links, the Application's start-up work. */
class StartTest : AppTest() {

    /**
     * Reads the stored token through the repository, blocking until the suspend call returns.
     */
    private fun token() = runBlocking { koin<TokenRepository>().getToken() }

    @Test
    fun launcherRegistersAnAnonymousUserKeepsItsTokenAndOpensTheHome() {
        // No token exists before the first start.
        assertNull(token())
        val launcher = start(AozoraViewerActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted(launcher)?.component?.className)
        val first = token()
        // The first start has registered a user and stored a token for it.
        assertNotNull(first?.token)

        // the next start signs in with the kept user and token instead of registering again
        val again = start(AozoraViewerActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted(again)?.component?.className)
        // The data-class equality compares every field, so the second start kept both the token
        // and its expiry.
        assertEquals(first, token())
    }

    @Test
    fun anExpiredTokenIsRenewedOnStart() {
        start(AozoraViewerActivity::class.java)
        // An expiry of zero lies in the past, so the next start must treat the token as expired.
        val expired = token()!!.copy(expire = 0L)
        runBlocking { koin<TokenRepository>().save(expired) }

        val launcher = start(AozoraViewerActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted(launcher)?.component?.className)
        val renewed = token()!!
        assertNotEquals(expired.token, renewed.token)
        // The new token differs from the expired one and expires later than now.
        assertTrue(renewed.expire!! > System.currentTimeMillis())
    }

    @Test
    fun withTheBackendDownTheErrorScreenShowsAndRetryWorksOnceItIsBack() {
        // With the backend's servers stopped the start cannot finish; finally starts them again so
        // later tests are not affected.
        StandIns.stop()
        try {
            val launcher = start(AozoraViewerActivity::class.java)
            val viewModel = launcher.getViewModel<AozoraViwerViewModel>()
            // The launcher's view model reports the Error status instead of forwarding.
            assertEquals(AozoraViwerViewModel.InitStatus.Error, viewModel.uiState.value)

            StandIns.start()
            // Once the servers are back, a retry completes the start and the launcher forwards to
            // the home.
            viewModel.retry()
            settle()
            assertEquals(MainActivity::class.java.name, nextStarted(launcher)?.component?.className)
        } finally {
            StandIns.start()
        }
    }

    @Test
    fun aCardLinkOpensThatBooksDetailAndAnotherLinkTheHome() {
        val card = "https://www.aozora.gr.jp/cards/000879/card127.html"
        val launcher = start(AozoraViewerActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(card), app, AozoraViewerActivity::class.java))
        val detail = nextStarted(launcher)!!
        assertEquals(BookDetailActivity::class.java.name, detail.component?.className)
        // The detail screen receives the card URL in the url extra.
        assertEquals(card, detail.getStringExtra("url"))

        // the manifest claims card pages only, not a book's text pages
        val view = { url: String -> app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName), 0).size }
        assertEquals(1, view(card))
        // A book's text page under files/ matches no filter.
        assertEquals(0, view("https://www.aozora.gr.jp/cards/000879/files/127_15260.html"))

        val other = start(AozoraViewerActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.aozora.gr.jp/index.html"), app, AozoraViewerActivity::class.java))
        // Any other link still opens the home.
        assertEquals(MainActivity::class.java.name, nextStarted(other)?.component?.className)
    }

    @Test
    fun startUpCreatesBothChannelsAndKicksTheReminder() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Both channels exist straight after the Application starts, without any Activity started
        // in this test.
        assertNotNull(manager.getNotificationChannel("1"))
        assertNotNull(manager.getNotificationChannel("2"))
        // The start-up also enqueues exactly one unique work named kick.
        val kick = WorkManager.getInstance(app).getWorkInfosForUniqueWork("kick").get()
        assertEquals(1, kick.size)
    }
}
