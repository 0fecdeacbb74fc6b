/*
 * Returns the full generic Type of T, type arguments included, via an anonymous TypeToken
 * subclass.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

import com.google.gson.reflect.TypeToken

inline fun <reified T : Any> genericType() = object : TypeToken<T>() {}.type
