/*
 * Suspending contract returning one ItemPage for a URL, offset, amount and page.
 */
package jp.garlevio.sys1.aozora.domain.book

import jp.garlevio.sys1.aozora.domain.value.ItemPage

interface BookFromAmountRepository {

    suspend fun fromKeyword(url: String, offset: Int, amount: Int, page: Int): ItemPage
}
