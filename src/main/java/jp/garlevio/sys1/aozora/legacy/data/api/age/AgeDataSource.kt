/*
 * Suspend contract for listing age entries, listing them per ten years, and fetching one page of
 * books for an age.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.age

import jp.garlevio.sys1.aozora.domain.age.AgeItems
import jp.garlevio.sys1.aozora.domain.value.ItemPage

interface AgeDataSource {
    suspend fun getAgeList(age: AgeItems): List<AgeItems>

    suspend fun getAgeListPer10Years(): List<AgeItems>

    suspend fun getAgeBookList(age: AgeItems, page: Int): ItemPage
}
