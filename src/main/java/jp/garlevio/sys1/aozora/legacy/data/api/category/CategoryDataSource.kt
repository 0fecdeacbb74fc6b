/*
 * Declares how the classification hierarchy is read: large classifications, then the middle ones
 * under a chosen large one, then the small ones under a middle one, plus paged books for a
 * classification.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.category

import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.domain.classification.ClassificationCollection
import jp.garlevio.sys1.aozora.domain.value.ItemPage

interface CategoryDataSource {
    suspend fun getLargeClassification(): ClassificationCollection

    suspend fun getMiddleClassification(largeClassification: Classification): ClassificationCollection

    suspend fun getSmallClassification(middleClassification: Classification): ClassificationCollection

    suspend fun getBooks(classification: Classification, page: Int): ItemPage
}
