package jp.garlevio.sys1.aozora

import android.app.Activity
import android.content.Intent
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests: the Application (and its Koin graph) is made anew for every test, with
 * the stand-in servers running.
 */
@RunWith(AppTestRunner::class)
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication() as AozoraBunkoViewerApplication

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @After
    fun stopApp() {
        stopKoin()
        // Kotpref's models are objects that outlive the test's Application
        NewUserPref.clear()
    }

    /** Runs the main looper and lets the app's background work (network, database) finish. */
    fun settle(rounds: Int = 30) {
        repeat(rounds) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Lets the app work until [done] holds (up to about 15 s). */
    fun until(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            settle(2)
        }
        assertTrue("the app did not get there", done())
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    /** The app's start (launcher): registers the anonymous user whose token signs every backend call. */
    fun launch() {
        assertNotNull(nextStarted(start(AozoraViewerActivity::class.java)))
    }

    /** The next Activity that [activity] started, waiting up to 10 s for the app's work; or null. */
    fun nextStarted(activity: Activity): Intent? {
        repeat(100) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            settle(1)
            Thread.sleep(80)
        }
        return null
    }
}
