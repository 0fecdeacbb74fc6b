/*
 * Declares Retrofit endpoints for getting tokens and registering users. Retrofit generates the
 * implementation, and each suspend method becomes an HTTP GET whose headers or path segment come
 * from its parameters.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.token.Token
import jp.garlevio.sys1.aozora.domain.value.UserWithToken

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RegisterApiClient {
    /**
     * IDネームを用いてトークンを取得する.
     */
    @GET("_ah/api/api/v1/publishTokenWithIdName")
    suspend fun publishTokenWithIdName(
        @Header("id_name") idName: String,
        @Header("token") token: String,
        @Header("nance") nance: String,
        @Header("signature") signature: String
    ): Token

    /**
     * IDネーム無しでトークンを取得する.
     */
    @GET("_ah/api/api/v1/publishToken")
    suspend fun republish(
        @Header("token") token: String,
        @Header("nance") nance: String,
        @Header("signature") signature: String
    ): Token

    /**
     * The ID name fills the id_name path segment, so Retrofit URL-encodes it. The response is
     * deserialized into a user together with a token.
     */
    @GET("_ah/api/api/v1/userRegister/{id_name}")
    suspend fun userRegister(@Path("id_name") idName: String): UserWithToken
}
