/*
 * Contract for objects that CacheManager saves as a string map and restores one entry at a time.
 */
package jp.garlevio.sys1.aozora.legacy.models

interface Cacheable {

    fun decompose(): Map<String, String>
    fun onLoad(key: String, value: String)
    fun getName(): String
}
