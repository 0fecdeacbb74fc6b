/*
 * Pairs a cached value with the date stored alongside it, if any.
 */
package jp.garlevio.sys1.aozora.legacy.models

import java.util.Date

data class CacheData<out T>(val cache: T, val date: Date?)
