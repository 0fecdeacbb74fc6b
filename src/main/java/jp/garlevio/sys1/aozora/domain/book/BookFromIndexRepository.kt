/*
 * Suspending contract with a URL refresh and a keyword lookup returning an ItemPage, where page
 * defaults to 1.
 */
package jp.garlevio.sys1.aozora.domain.book

import jp.garlevio.sys1.aozora.domain.value.ItemPage

interface BookFromIndexRepository {

    suspend fun refresh(url: String)

    suspend fun fromKeyword(url: String, page: Int = 1): ItemPage
}
