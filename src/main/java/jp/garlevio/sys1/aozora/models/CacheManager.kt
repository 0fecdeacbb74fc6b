/*
 * Persists Cacheable objects as properties-style text files in the SD card directory, one file per
 * object, named by the base64 encoding of the object's name. The instance methods only delegate to
 * the companion's functions, so both paths share the same files. Saving writes the object's
 * decompose() map as escaped key=value lines; loading parses the file with Properties, re-decodes
 * each value as UTF-8 and hands the pairs to onLoad. The companion also deletes single caches,
 * clears every file under the directory recursively, checks whether a cache exists and lists
 * cached names by prefix by decoding the file names back.
 */
package jp.garlevio.sys1.aozora.models

import com.crashlytics.android.Crashlytics
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.Properties
import java.util.TreeMap
import javax.inject.Inject
import javax.inject.Singleton
import jp.garlevio.sys1.aozora.common.util.SdCardManager
import jp.garlevio.sys1.aozora.common.util.Util
import jp.garlevio.sys1.aozora.util.Log
import rx.Observable

@Singleton
class CacheManager @Inject constructor() {

    fun loadCache(c: Cacheable): Boolean {
        return loadCacheOld(c)
    }

    fun saveCache(c: Cacheable): Boolean {
        return saveCacheOld(c)
    }

    fun hasCache(name: String): Boolean {
        return hasCacheOld(name)
    }

    companion object {

        internal val TAG = CacheManager::class.java.simpleName

        /**
         * Returns true only after every entry has reached onLoad. It returns false when the SD
         * card is inaccessible or anything throws, such as a missing file or a non-string key;
         * onLoad may already have received some entries before the failure.
         */
        fun loadCacheOld(c: Cacheable): Boolean {
            if (SdCardManager.canAccessSDCard()) {
                val properties = Properties()
                val file = File(SdCardManager.getSDCardDir(), Util.base64Encode(c.name))
                try {
                    Log.d(TAG, "load cache:" + Util.base64Encode(c.name))
                    FileInputStream(file).use { properties.load(it) }

                    // Properties reads ISO-8859-1, so the values are re-decoded as UTF-8
                    for ((key, value) in TreeMap<Any, Any>(properties)) {
                        c.onLoad(key as String, (value as String).toByteArray(Charset.forName("ISO-8859-1")).toString(charset("utf-8")))
                    }
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return false
        }

        /**
         * An existing file counts as success and is not rewritten. A null name throws at the !!
         * before any file access.
         */
        fun saveIfNotExistCache(c: Cacheable): Boolean {
            val cacheName = c.name
            return if (hasCacheOld(cacheName!!)) true else saveCacheOld(c)
        }

        /**
         * Returns true only when decompose() yields a non-empty map and writing finishes. A null
         * or empty map returns false and leaves any existing file as it was. Exceptions go to
         * Crashlytics and also return false.
         */
        fun saveCacheOld(c: Cacheable): Boolean {
            if (SdCardManager.canAccessSDCard()) {
                val file = File(SdCardManager.getSDCardDir(), Util.base64Encode(c.name))
                try {
                    Log.d(TAG, "cache.getParentFile():" + file.parentFile.exists())
                    if (!file.parentFile.exists()) {
                        // A failed mkdirs is only logged; the FileOutputStream below then fails
                        // and the catch returns false.
                        if (!file.parentFile.mkdirs()) {
                            Log.d(TAG, "mkdir failed! : " + file.parentFile.absolutePath)
                        }
                    }
                    val map = c.decompose()
                    if (map != null && !map.isEmpty()) {
                        // The writer uses the platform default charset, which is UTF-8 on Android
                        // and matches the UTF-8 re-decoding in loadCacheOld.
                        BufferedWriter(OutputStreamWriter(FileOutputStream(file))).use { writer ->
                            for ((key, value) in map) {
                                writer.write(escapeProperty(key.toString(), true) + "=" + escapeProperty(value.toString(), false))
                                writer.newLine()
                            }
                        }
                        Log.d(TAG, "save:" + file)
                        return true
                    }
                } catch (e: Exception) {
                    Crashlytics.logException(e)
                }

            } else {
                Log.d(TAG, "sdcard not mounted.")
            }
            return false
        }

        /**
         * Escapes text so that Properties.load reads it back unchanged. A key escapes every space,
         * '=' and ':', and escapes '#' or '!' only in first position, where they would start a
         * comment line. A value escapes only a leading space, because load strips leading
         * whitespace from values. For example, key "a b=c" becomes "a\ b\=c", and value " x=y"
         * becomes "\ x=y".
         */
        private fun escapeProperty(s: String, isKey: Boolean): String {
            val sb = StringBuilder()
            for ((i, ch) in s.withIndex()) {
                when (ch) {
                    '\\' -> sb.append("\\\\")
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\t' -> sb.append("\\t")
                    '\u000c' -> sb.append("\\f")
                    ' ' -> if (i == 0 || isKey) sb.append("\\ ") else sb.append(ch)
                    '=', ':' -> if (isKey) sb.append('\\').append(ch) else sb.append(ch)
                    '#', '!' -> if (i == 0 && isKey) sb.append('\\').append(ch) else sb.append(ch)
                    else -> sb.append(ch)
                }
            }
            return sb.toString()
        }

        /**
         * Returns false for a null cacheable, an inaccessible SD card or a failed delete.
         */
        fun deleteCache(cacheable: Cacheable?): Boolean {
            if (cacheable != null && SdCardManager.canAccessSDCard()) {
                val file = File(SdCardManager.getSDCardDir(), Util.base64Encode(cacheable.name))
                return file.delete()
            }
            return false
        }


        /**
         * Deletes every regular file under the SD directory, including files in subdirectories;
         * the directories themselves remain, because files() emits only non-directories. It
         * returns true whenever the card is accessible, whatever the individual delete results.
         */
        fun allCacheClear(): Boolean {
            if (SdCardManager.canAccessSDCard()) {
                val dir = SdCardManager.getSDCardDir()
                files(dir).subscribe({ file ->
                    Log.d("dump", "dir?:" + file.isDirectory + ", file:" + file.absolutePath)
                    file.delete()
                })
                return true
            }
            return false

        }

        /**
         * Recursively flattens a directory tree into its leaf files. For example, dir containing a
         * and sub/b emits a, then b; a null file yields an empty stream.
         */
        internal fun files(file: File?): Observable<File> {
            if (file == null) return Observable.empty()
            if (file.isDirectory) return Observable.from(file.listFiles()).flatMap({ files(it) })

            return Observable.just(file)
        }

        /**
         * Unlike the other calls, this checks only that the directory is non-null, not
         * canAccessSDCard.
         */
        fun hasCacheOld(name: String): Boolean {
            val dir = SdCardManager.getSDCardDir()
            return if (dir != null) File(dir, Util.base64Encode(name)).exists() else false
        }

        /**
         * Returns decoded cache names, not file names. The order follows listFiles, and an empty
         * prefix matches every decodable name.
         */
        fun getCachesFromName(prefix: String): List<String> {
            val lists = ArrayList<String>()
            val dir = SdCardManager.getSDCardDir()
            if (dir != null) {
                val files = dir.listFiles()
                if (files != null) {
                    for (file in files) {

                        try {
                            val decordeName = Util.base64Decode(file.name)
                            if (decordeName.startsWith(prefix)) {
                                lists.add(decordeName)
                            }
                        } catch (e: Exception) {
                            // file names that cannot be decoded are skipped
                        }

                    }
                }
            }
            return lists
        }
    }
}
