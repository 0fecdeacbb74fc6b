package jp.garlevio.sys1.aozora

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): starts the stand-in servers of stubs/ on this machine (AppTestRunner), runs the Application and an Activity under Robolectric, the app's host,
 * writes a PNG of the screen and prints its visible texts. Not part of the test suite (its name ends in no "Test").
 *
 *   -Dstart.activity=CLASS   the Activity to start (default: the manifest's launcher)
 *   -Dstart.url=URL          the Intent's data (ACTION_VIEW when given)
 *   -Dstart.extras=k=v,...   extras: true/false as Boolean, anything else as String
 *   -Dstart.png=FILE         where the PNG goes (default target/screenshots/start.png)
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val url = System.getProperty("start.url").orEmpty()
        val name = System.getProperty("start.activity").orEmpty().ifEmpty {
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo?.name
                ?: error("the manifest has no launcher Activity: give -Dstart.activity=CLASS")
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        val intent = Intent(app, type)
        if (url.isNotEmpty()) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(url)
        System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }
            .forEach {
                val value = it.substringAfter('=')
                if (value == "true" || value == "false") intent.putExtra(it.substringBefore('='), value.toBoolean())
                else intent.putExtra(it.substringBefore('='), value)
            }

        val controller = Robolectric.buildActivity(type, intent).setup()
        val shown = settle(controller.get())
        val root = shown.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png") ?: "target/screenshots/start.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${shown.javaClass.name}  (PNG: $png)")
        texts(root).forEach { println(it) }
    }

    /** Lets the main looper and the app's background work run; follows the Activities that the screen starts. */
    private fun settle(first: Activity): Activity {
        var current = first
        repeat(40) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
            val next = org.robolectric.Shadows.shadowOf(current).nextStartedActivity
            if (next != null && next.component == null) println("(sent $next)")
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<out Activity>
                current = Robolectric.buildActivity(type, next).setup().get()
            }
        }
        ShadowLooper.idleMainLooper()
        return current
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
