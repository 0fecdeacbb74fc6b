/*
 * Unpacks a zipped text archive into one AozoraText. Every .txt entry is decoded as Shift_JIS and
 * parsed, and other entries with acceptable relative names are copied out through FileCacheManager
 * and attached. Any IOException turns the whole result into null.
 */
package jp.garlevio.sys1.aozora.legacy.tools

import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class ZipLock {

    val cacheManager: FileCacheManager

    constructor(cacheManager: FileCacheManager) {
        this.cacheManager = cacheManager
    }

    fun fromStream(zip: InputStream): AozoraText? {
        val text = AozoraText()

        try {
            ZipInputStream(zip).use { zis ->

            var entry: ZipEntry?

            while (true) {
                entry = (zis.nextEntry ?: break)
                val name = entry.name
                if (name.toLowerCase(Locale.JAPAN).endsWith(".txt")) {
                    // The reader is left open because closing it would close the shared
                    // ZipInputStream; readText stops at the end of the current entry.
                    val string = zis.bufferedReader(Charset.forName("SHIFT_JIS")).readText()
                    text.parse(string)
                } else if (isRelativeEntryName(name)) {
                    val file = cacheManager.saveTmp(zis, name)
                    text.addFile(file)
                }
            }
            return text
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    private fun isRelativeEntryName(name: String): Boolean {
        if (name.startsWith("/") || name.startsWith("\\") || name.contains(':')) {
            return false
        }
        // Rejects any '..' segment after splitting on either separator, so "img/../a.png" fails
        // while "img/a.png" passes.
        return name.split('/', '\\').none { it == ".." }
    }
}
