/*
 * Implements AgeDataSource by running each ApiClient call inside dispatchers.withIO. The list
 * calls return the response's items directly, and book pages are converted with toModel.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.age

import jp.garlevio.sys1.aozora.domain.age.AgeItems
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient

class AgeRepository(
    val dispatchers: AppCoroutineDispatchers,
    val api: ApiClient
) : AgeDataSource {
    override suspend fun getAgeList(age: AgeItems): List<AgeItems> = dispatchers.withIO {
        api.ageList(age.year).items
    }

    override suspend fun getAgeListPer10Years(): List<AgeItems> = dispatchers.withIO {
        api.ageListPer10Years().items
    }

    /**
     * Only the age's year is sent to the API, and page is passed through unchanged.
     */
    override suspend fun getAgeBookList(age: AgeItems, page: Int): ItemPage = dispatchers.withIO {
        api.ageBookList(age.year, page).toModel()
    }
}
