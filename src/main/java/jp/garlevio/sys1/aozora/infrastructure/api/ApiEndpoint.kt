/*
 * Wraps a URL string in its own value type, compared by value.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

data class ApiEndpoint(val url:String)
