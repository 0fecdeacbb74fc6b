/*
 * Stores and reads values in the Cache table of the Orma database from provider.get(), keyed by
 * string, with the payload held as Gson JSON. Cacheable objects are saved as their decompose() map
 * under getName() and restored by handing each map entry back to onLoad. The typed loaders select
 * with first(), while the Cacheable overload of loadCache uses firstOrNull and reports a missing
 * row as false. getCachesFromName is the exception: it lists SD card files instead of querying the
 * database.
 */
package jp.garlevio.sys1.aozora.legacy.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.internal.`$Gson$Types`

import java.lang.reflect.ParameterizedType

import jp.garlevio.sys1.aozora.common.util.SdCardManager
import jp.garlevio.sys1.aozora.legacy.data.api.CacheNotFoundException
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.models.database.Cache
import jp.garlevio.sys1.aozora.presentation.util.Util

class CacheManager(val gson: Gson, val provider: OrmaDatabaseProvider) {

    /**
     * Returns true only when the insert result is positive.
     */
    fun saveCache(key: String, value: Any): Boolean =
            provider.get()
                    .insertIntoCache(Cache().let {
                        it.key = key
                        it.data = gson.toJson(value)
                        it
                    }) > 0

    /**
     * An existing entry is left untouched and still counts as success.
     */
    fun saveIfNotExistCache(c: Cacheable): Boolean =
            if (hasCache(c.getName())) true else saveCache(c)

    fun saveCache(c: Cacheable): Boolean =
            provider.get()
                    .insertIntoCache(Cache().let {
                        it.key = c.getName()
                        it.data = gson.toJson(c.decompose())
                        it
                    }) > 0

    /**
     * Reified T lets T::class.java reach Gson; the row date is read but dropped here, while
     * loadCacheWithDate keeps it.
     */
    inline fun <reified T : Any> loadCache(key: String): T =
            provider.get().selectFromCache().keyEq(key).first()
                    .let { CacheData(gson.fromJson(it.data, T::class.java), it.date) }
                    .cache

    inline fun <reified T : Any> loadCacheWithDate(key: String): CacheData<T> =
            provider.get()
                    .selectFromCache()
                    .keyEq(key)
                    .first()
                    .let { Pair(gson.fromJson(it.data, T::class.java), it.date) }
                    .let { CacheData(it.first, it.second) }

    inline fun <reified T : Any> loadCacheList(key: String, duration: Long? = null): List<T> {
        val cache = provider.get()
                .selectFromCache()
                .keyEq(key)
                .first()

        // Expiry check: for a date of 1,000,000 ms and a duration of 60,000, the call throws once
        // the current time passes 1,060,000. A null duration or null date skips it.
        if (duration != null && cache.date != null) {
            if (System.currentTimeMillis() > (cache.date!!.time + duration)) {
                throw CacheNotFoundException()
            }
        }

        // An ArrayList<T> type is built so that Gson deserializes each element as T rather than
        // from the raw class alone.
        val type: ParameterizedType = `$Gson$Types`.newParameterizedTypeWithOwner(
                null, ArrayList::class.java, T::class.java
        )

        return gson.fromJson<List<T>>(cache.data, type)
    }

    /**
     * Returns the number of deleted rows, where deleteCacheKey reduces this to a Boolean.
     */
    fun remove(key: String): Int =
            provider.get().deleteFromCache().keyEq(key).execute()

    fun deleteCacheKey(key: String): Boolean =
            provider.get().deleteFromCache().keyEq(key).execute() > 0

    /**
     * A null cacheable deletes nothing and yields false.
     */
    fun deleteCache(cacheable: Cacheable?): Boolean =
            cacheable?.let {
                provider.get().deleteFromCache().keyEq(cacheable.getName()).execute() > 0
            } ?: false

    /**
     * Removes every row, and returns false when the table was already empty.
     */
    fun allCacheClear(): Boolean =
            provider.get().deleteFromCache().execute() > 0

    fun loadCache(cacheable: Cacheable): Boolean {
        val cache = provider.get()
                .selectFromCache()
                .keyEq(cacheable.getName())
                .firstOrNull()

        return cache?.apply {
            // The stored JSON must be an object with string values, which is the shape
            // saveCache(Cacheable) writes.
            val map = gson.fromJson<Map<String, String>>(
                    data,
                    object : TypeToken<Map<String, String>>() {
                    }.type
            )

            for (entry in map.entries) {
                cacheable.onLoad(entry.key, entry.value)
            }
        } != null
    }

    fun hasCache(name: String): Boolean =
            provider.get()
                    .selectFromCache()
                    .keyEq(name)
                    .count() > 0

    /**
     * SDカード上にあるキャッシュファイルで，与えられたPrefixを持つデータ一覧を取得する．
     */
    fun getCachesFromName(prefix: String): List<String> {
        val ret = ArrayList<String>()
        val dir = SdCardManager.getSDCardDir()
        // A missing directory or a failed listing yields an empty list.
        if (dir != null) {
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    try {
                        // File names are expected to be base64-encoded keys; any name that fails
                        // to decode is skipped by the empty catch.
                        val key = Util.base64Decode(file.name)
                        if (key.startsWith(prefix)) {
                            ret += key
                        }
                    } catch (e: Exception) {
                    }

                }
            }
        }
        return ret
    }
}
