/*
 * Implements the classification source by calling the API client inside dispatchers.withIO. Each
 * level's call takes only the id of its parent Classification, so callers walk the hierarchy from
 * large to middle to small. Classification lists come back from the client as they are, while book
 * pages are converted with toModel().
 */
package jp.garlevio.sys1.aozora.legacy.data.api.category

import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.domain.classification.ClassificationCollection
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient

class CategoryRemoteDataSource(
    val dispatchers: AppCoroutineDispatchers,
    val api: ApiClient
) : CategoryDataSource {

    /**
     * The top level needs no parent, so this call has no parameter.
     */
    override suspend fun getLargeClassification(): ClassificationCollection = dispatchers.withIO {
        api.largeClassification()
    }

    override suspend fun getMiddleClassification(largeClassification: Classification): ClassificationCollection =
        dispatchers.withIO {
            api.middleClassification(largeClassification.id)
        }

    override suspend fun getSmallClassification(middleClassification: Classification): ClassificationCollection =
        dispatchers.withIO {
            api.smallClassification(middleClassification.id)
        }

    /**
     * Sends both the classification id and the page number, then maps the API response into the
     * domain ItemPage.
     */
    override suspend fun getBooks(classification: Classification, page: Int): ItemPage = dispatchers.withIO {
        api.smallClassificationBooks(classification.id, page).toModel()
    }
}
