/*
 * Declares a suspending call that fetches one ItemPage for a given page number.
 */
package jp.garlevio.sys1.aozora.domain.newitem

import jp.garlevio.sys1.aozora.domain.value.ItemPage

interface NewItemListRepository {

    suspend fun fromPage(page: Int): ItemPage

}
