/*
 * Exception that holds an OkHttp Response as its only property.
 */
package com.miderix.read_all_of_osamu_dazai.infrastructure.network.api

import okhttp3.Response

data class RequestException(val response: Response) : Exception()
