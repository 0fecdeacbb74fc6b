/*
 * Lets the user pick a font from the settings' list, applying installed fonts at once and offering
 * to download the others. A download runs in an AsyncTask: it fetches a zip from the URL in
 * Settings.FONT_MAP with OkHttp, saves it in the fonts directory while updating a horizontal
 * progress dialog, then extracts the first .ttf entry. On success the extracted path is stored
 * through setFontName and the caller's callback runs. A Bag carries the dialog, progress, length,
 * result file and error between the background and UI threads.
 */
package jp.garlevio.sys1.aozora.models

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import io.fabric.sdk.android.services.concurrency.AsyncTask
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import jp.garlevio.sys1.aozora.common.util.SdCardManager

object FontManager {

    /**
     * The callback runs only after a font is applied: immediately for an installed font, or after
     * a successful download.
     */
    fun chooseFont(context: Context, setting: Settings, l: () -> Unit) {
        val availableFonts = setting.availableFonts
        AlertDialog.Builder(context).setTitle("フォント選択").setSingleChoiceItems(availableFonts, setting.chooseFont) { di, i ->
            if (!setting.isInstalledFont(availableFonts[i])) {
                showFontDownloadDialog(context, setting, availableFonts[i], l)
            } else {
                setting.setFontName(availableFonts[i], null)
                l()
            }
            di.dismiss()
        }.create().show()
    }


    fun showFontDownloadDialog(context: Context, setting: Settings, name: String, l: () -> Unit) {

        AlertDialog.Builder(context).setTitle("フォントインストール")
                .setMessage(setting.getFontDescription(name))
                .setPositiveButton("OK") { di, i ->
                    if (SdCardManager.canAccessSDCard()) {
                        val task = object : AsyncTask<Bag, Bag, Bag>() {

                            // Always returns the bag, with ttf set on success or e set on failure;
                            // every exception in the block ends up in e.
                            override fun doInBackground(vararg params: Bag): Bag {
                                val bag = params[0]
                                try {
                                    val client = OkHttpClient()
                                    val url = Settings.FONT_MAP[bag.fontName]
                                    val response = client.newCall(Request.Builder().url(url).build()).execute()
                                    if (response.isSuccessful) {
                                        // A missing Content-Length makes parseInt throw, so the
                                        // whole download counts as failed.
                                        bag.length = Integer.parseInt(response.header("Content-Length"))
                                        // A separate Bag carries the length, because the shared
                                        // bag's length is reset to -1 below, possibly before the
                                        // UI thread handles this update.
                                        publishProgress(Bag().apply { dialog = bag.dialog; length = bag.length })
                                        val fontsDir = SdCardManager.getFontsDir()

                                        val file = File(fontsDir, bag.fontName + ".zip")
                                        if (!file.parentFile.exists()) {
                                            if (!file.parentFile.mkdirs()) {
                                            }
                                        }
                                        val fos = FileOutputStream(file)
                                        val ins = response.body().byteStream()
                                        try {
                                        val buf = ByteArray(1024)
                                        var len = 0
                                        // With length at -1, the later publishes of the shared bag
                                        // take the progress branch in onProgressUpdate instead of
                                        // resetting max.
                                        bag.length = -1
                                        bag.progress = 0
                                        while (true) {
                                            len = ins.read(buf)
                                            if (len == -1) break
                                            bag.progress += len
                                            fos.write(buf, 0, len)
                                            // The same bag is published each chunk, so the UI may
                                            // see a later total. For example, a 3000-byte body
                                            // read in 1024-byte chunks reaches 1024, 2048, then
                                            // 3000.
                                            publishProgress(bag)
                                        }
                                        } finally {
                                            ins.close()
                                            fos.close()
                                        }
                                        val zipInput = ZipInputStream(FileInputStream(file))
                                        try {
                                        // The loop skips entries until one ends in .ttf; if none
                                        // does, the null entry makes the assignment throw, and the
                                        // failure is recorded in bag.e.
                                        var zip: ZipEntry = zipInput.nextEntry
                                        while (!zip.name.endsWith(".ttf")) {
                                            zip = zipInput.nextEntry
                                        }
                                        val fileOut = File(fontsDir, zip.name)
                                        val baseDir = File(fontsDir, ".").canonicalFile
                                        // Rejects entries that resolve outside the fonts
                                        // directory. For example, "../x.ttf" canonicalizes to the
                                        // parent directory and throws.
                                        if (!fileOut.canonicalFile.path.startsWith(baseDir.path + File.separator)) {
                                            throw IOException("invalid entry name: " + zip.name)
                                        }
                                        if (!fileOut.parentFile.exists()) {
                                            if (!fileOut.parentFile.mkdirs()) {
                                            }
                                        }
                                        // readBytes consumes only the current entry. The zip file
                                        // itself stays on disk.
                                        fileOut.writeBytes(zipInput.readBytes())
                                        bag.ttf = fileOut
                                        zipInput.closeEntry()
                                        } finally {
                                            zipInput.close()
                                        }
                                    } else {
                                        // The body is closed on this path as well, and the error
                                        // records the HTTP status code.
                                        response.body().close()
                                        bag.e = IOException("HTTP " + response.code())
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    bag.e = e
                                }

                                return bag

                            }

                            // The first branch sets the maximum from the length-only bag. The
                            // second advances progress, and a bag with both values at -1 changes
                            // nothing.
                            override fun onProgressUpdate(vararg values: Bag) {
                                val bag = values[0]
                                if (bag.length > 0) {
                                    bag.dialog.max = bag.length
                                } else if (bag.progress > 0) {
                                    bag.dialog.progress = bag.progress
                                }
                            }

                            override fun onPostExecute(result: Bag) {
                                if (!isCancelled) {
                                    if (result.e != null) {
                                        Toast.makeText(context, "フォントのダウンロードに失敗しました。::" + result.e, Toast.LENGTH_SHORT).show()
                                    } else {
                                        Toast.makeText(context, "フォントのダウンロードが完了しました。", Toast.LENGTH_SHORT).show()
                                        result.setting.setFontName(result.fontName, result.ttf.path)
                                        l()
                                    }


                                }
                                // The dialog is dismissed whether the task succeeded, failed or
                                // was cancelled.
                                result.dialog.dismiss()
                            }
                        }
                        val dialog = ProgressDialog(context)
                        dialog.setTitle("フォントダウンロード:" + name)
                        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                        dialog.setMessage("ダウンロードしています...")
                        dialog.setOnCancelListener({
                            Toast.makeText(context, "ダウンロードをキャンセルしました。", Toast.LENGTH_SHORT).show()
                            task.cancel(true)
                        })
                        dialog.show()

                        // The lateinit fields dialog, fontName and setting must be set here,
                        // before execute, because doInBackground and onPostExecute read them.
                        val bag = Bag()
                        bag.dialog = dialog
                        bag.fontName = name
                        bag.setting = setting
                        task.execute(bag)
                    } else {
                        Toast.makeText(context, "ダウンロードできません。SDカードが必要です。", Toast.LENGTH_SHORT).show()
                    }
                    di.dismiss()

                }
                .setNegativeButton("CANCEL", null)
                .create().show()

    }

    /**
     * Holds shared task state. progress and length use -1 for "not set", a non-null e signals
     * failure, and ttf is read only on the success path, where it has been assigned.
     */
    internal class Bag {
        lateinit var dialog: ProgressDialog
        internal var progress: Int = -1
        internal var length: Int = -1
        internal var e: Exception? = null
        lateinit var ttf: File
        lateinit var fontName: String
        lateinit var setting: Settings
    }

}
