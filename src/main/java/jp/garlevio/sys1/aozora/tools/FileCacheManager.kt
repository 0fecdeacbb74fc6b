/*
 * Saves, loads and deletes files in three places: the app's files directory, an external
 * directory, and the cache directory. The JSON helpers serialize with the injected gson and turn
 * any exception into a logged null result, while the raw stream saves let IOException propagate.
 * listFiles flattens a directory tree into an Observable of non-directory files, which
 * cacheFileCount, clearCache and scanFromFile consume. gson is field-injected after construction,
 * so it must be set before any JSON method runs.
 */
package jp.garlevio.sys1.aozora.tools

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import javax.inject.Singleton
import jp.garlevio.sys1.aozora.common.util.SdCardManager
import org.apache.commons.io.FileUtils
import rx.Observable

/**
 * キャッシュやファイルを扱うマネージャー
 */
@Singleton
class FileCacheManager @Inject constructor(internal var context: Context) {

  @Inject
  lateinit var gson: Gson

  val fileDir: File
    get() = context.filesDir

  /**
   * Evaluated on every access: the SD card directory when SdCardManager returns one, otherwise the
   * internal files directory.
   */
  val externalFileDir: File
    get() = SdCardManager.getSDCardDir() ?: context.filesDir

  fun getExternalFile(name: String): File = File(externalFileDir, name)

  fun hasExternalFile(name: String): Boolean = File(externalFileDir, name).exists()

  @Throws(IOException::class)
  fun saveExternalFile(input: InputStream, name: String): File {
    val new = File(externalFileDir, name)
    FileUtils.copyInputStreamToFile(input, new)
    return new;
  }

  fun saveExternalFileToJson(obj: Any, fileName: String): File? {
    val file = File(externalFileDir, fileName);
    return try {
      val data = gson.toJson(obj);
      FileUtils.writeStringToFile(file, data)
      file;
    } catch (e: Exception) {
      Crashlytics.logException(e)
      null;
    }
  }

  fun deleteExternalFile(fileName: String) = File(externalFileDir, fileName).delete();

  /**
   * Returns null both for a missing file and for a read or parse failure, so callers cannot tell
   * the two apart.
   */
  fun <T> loadExternalFileFromJson(fileName: String, clazz: Class<T>): T? {
    val file = File(externalFileDir, fileName)
    return if (file.exists()) {
      try {
        gson.fromJson(FileUtils.readFileToString(file), clazz);
      } catch (e: Exception) { Crashlytics.logException(e); null; }
    } else null
  }

  companion object {
    @Throws(IOException::class)
    fun copyLarge(input: InputStream, output: OutputStream, buffer: ByteArray): Long {
      var count: Long = 0
      while (true) {
        val n = input.read(buffer)
        if (EOF == n) break
        output.write(buffer, 0, n)
        count += n.toLong()
      }
      return count
    }

    private val EOF = -1
    private val DEFAULT_BUFFER_SIZE = 1024 * 4
  }

  @Throws(IOException::class)
  fun saveTmp(input: InputStream, name: String): File {
    val _dir = context.cacheDir;
    val _file = File(_dir, name);
    // Replaces any cache file with the same name; the finally closes it even if the copy fails,
    // while the input stream is left to the caller.
    val fos = FileOutputStream(_file);
    try {
      copyLarge(input, fos, ByteArray(DEFAULT_BUFFER_SIZE))
    } finally {
      fos.close()
    }
    return _file
  }

  fun cacheFileCount(): Int {
    val dir = context.cacheDir;
    if (dir != null && dir.isDirectory) {
      // Every emitted file maps to 1, and the sum starts at 0. Directories are not counted, and
      // toBlocking waits for the whole traversal.
      return listFiles(dir).map { 1 }.reduce(0, {v1, v2 -> (v1 + v2) }).toBlocking().single()
    }
    return 0;
  }

  fun clearCache(): Boolean {
    var result = false;
    val dir = context.cacheDir;
    if (dir != null && dir.isDirectory) {
      // Only files are deleted, so subdirectories remain. The result is true whenever the cache
      // directory exists, whatever each delete returns.
      listFiles(dir).forEach { it.delete() }
      result = true;
    }
    return result;
  }

  fun saveFileToJson(obj: Any, fileName: String): File? {
    val file = File(fileDir, fileName);
    return try {
      val data = gson.toJson(obj);
      FileUtils.writeStringToFile(file, data)
      file;
    } catch (e: Exception) {
      Crashlytics.logException(e)
      null;
    }
  }

  fun removeFile(fileName: String) {
    File(fileDir, fileName).delete()
  }

  fun <T> loadFileFromJson(fileName: String, clazz: Class<T>): T? {
    val file = File(fileDir, fileName)
    return if (file.exists()) {
      try {
        gson.fromJson(FileUtils.readFileToString(file), clazz);
      } catch (e: Exception) { e.printStackTrace(); Crashlytics.logException(e); null; }
    } else null
  }

  /**
   * Recurses through flatMap: a directory expands into its children, and any other file is emitted
   * as is.
   */
  fun listFiles(f: File): Observable<File> {
    return when (f.isDirectory) {
      true -> {
        Observable.from(f.listFiles())
            .flatMap { listFiles(it) }
      }
      else -> {
        Observable.just(f);
      }
    }
  }

  fun scanFromFile(predicate: (File) -> Boolean): Observable<File> {
    // Nothing is scanned until a subscriber arrives.
    return listFiles(externalFileDir).filter(predicate)
  }
}
