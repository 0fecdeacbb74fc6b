/*
 * Manages files in three places: the app cache dir, the internal files dir, and an external dir
 * that is the SD card or, failing that, filesDir. It copies streams to disk and persists objects
 * as JSON with Gson. listFilesFlow walks a tree lazily, and scanning, counting and clearing the
 * cache are all built on it. JSON loads and saves return null when they fail. saveFile and saveTmp
 * instead throw IOException.
 */
package jp.garlevio.sys1.aozora.legacy.tools

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import jp.garlevio.sys1.aozora.common.util.SdCardManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

open class FileCacheManager(val context: Context, val gson: Gson) {

    // Recursively flattens a directory into a flow of the files it contains
    fun listFilesFlow(f: File): Flow<File> {
        // A non-directory path, even one that does not exist, is emitted as itself. Directories
        // are never emitted, only their leaf files. A null listFiles result gives an empty flow.
        return if (f.isDirectory) {
            (f.listFiles()?.asFlow() ?: emptyFlow()).flatMapConcat {
                listFilesFlow(it)
            }
        } else {
            flowOf(f)
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun scanFromFileFlow(predicate: suspend (File) -> Boolean): Flow<File> {
        return listFilesFlow(externalFileDir).filter(predicate)
    }

    val cacheDir: File get() = context.cacheDir

    fun getFile(name: String): File {
        return File(cacheDir, name)
    }

    fun hasFile(name: String) : Boolean {
        return getFile(name).exists()
    }

    @Throws(IOException::class)
    fun saveFile(input: InputStream, name: String): File {
        val file = getFile(name)
        // This overwrites any existing file of the same name. use closes the output even if the
        // copy fails. The input stream is not closed here, so the caller owns it.
        FileOutputStream(file).use { input.copyTo(it) }
        return file
    }

    @Throws(IOException::class)
    fun saveTmp(`in`: InputStream, name: String) : File {
        // This resolves to the same path as getFile(name), but the copy goes through copyLarge
        // with a 4096-byte buffer.
        val tmpFile = File(context.cacheDir, name)
        FileOutputStream(tmpFile).use { outputStream ->
            copyLarge(`in`, outputStream, ByteArray(DEFAULT_BUFFER_SIZE))
        }
        return tmpFile
    }

    suspend fun cacheFileCount() : Int {
        val cacheDir = context.cacheDir
        if(cacheDir == null || !cacheDir.isDirectory())
            return 0
        // Only files are counted, not directories.
        return listFilesFlow(cacheDir).count()
    }

    suspend fun clearCache(): Boolean {
        val cacheDir = context.cacheDir
        if(cacheDir == null || !cacheDir.isDirectory())
            return false
        // Directories survive because only leaf files are emitted. Failed deletes are ignored, and
        // the method still returns true.
        listFilesFlow(cacheDir).collect {
            it.delete()
        }
        return true
    }

    val fileDir: File get() = context.filesDir

    fun getFileFromFileDir(name: String): File {
        return File(fileDir, name)
    }

    fun <T> loadFileFromJson(fileName: String, clazz: Class<T>): T? {
        val file = getFileFromFileDir(fileName)
        // A missing file returns null without any report. A read or parse failure is printed, sent
        // to Crashlytics, and then also turned into null.
        if (!file.exists()) return null
        return try {
            gson.fromJson(FileInputStream(file).reader().buffered().use { it.readText() }, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    fun <T> loadExternalFileFromJson(fileName: String, clazz: Class<T>): T? {
        val file = File(externalFileDir, fileName)
        if (!file.exists()) return null
        return try {
            // Unlike loadFileFromJson, this failure is reported to Crashlytics but not printed.
            gson.fromJson(file.reader().buffered().use { it.readText() }, clazz)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    fun saveExternalFileToJson(`object`: Any, fileName: String): File? {
        val file = File(externalFileDir, fileName)
        return try {
            // use closes and flushes the writer before run returns the file. Exceptions are only
            // printed.
            file.writer().buffered().use { it.write(gson.toJson(`object`)); it }.run {
                file
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveFileToJson(`object`: Any, fileName: String): File? {
        val file = getFileFromFileDir(fileName)
        return try {
            file.outputStream().use {
                // Only the underlying stream is closed by use, so the buffered writer must be
                // flushed explicitly or the buffered JSON would be lost.
                it.writer().buffered().also { writer -> writer.write(gson.toJson(`object`)); writer.flush() }
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun removeFile(fileName: String) {
        // The delete result is ignored, so a missing file is not an error.
        getFileFromFileDir(fileName).delete()
    }

    fun deleteExternalFile(fileName: String) : Boolean {
        val file = File(externalFileDir, fileName)
        return file.delete()
    }

    val externalFileDir: File get() =
        SdCardManager.getSDCardDir() ?: context.filesDir

    companion object {
        private const val EOF = -1
        private const val DEFAULT_BUFFER_SIZE = 1024 * 4
        @Throws(IOException::class)
        fun copyLarge(input: InputStream, output: OutputStream, buffer: ByteArray): Long {
            var count: Long = 0
            var n: Int
            // read returns -1 at end of stream. For 10000 bytes and a 4096-byte buffer, writes
            // happen as 4096, 4096 and 1808, and the method returns 10000.
            while (EOF != input.read(buffer).also { n = it }) {
                output.write(buffer, 0, n)
                count += n.toLong()
            }
            return count
        }
    }
}
