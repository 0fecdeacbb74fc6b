/*
 * Exposes the classification data to callers by passing each call unchanged to the remote source.
 * It adds no caching, merging or conversion of its own.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.category

import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.domain.classification.ClassificationCollection
import jp.garlevio.sys1.aozora.domain.value.ItemPage

/**
 * Depends on the concrete CategoryRemoteDataSource rather than the interface, so another source
 * needs a constructor change here.
 */
class CategoryRepository(
    private val remote: CategoryRemoteDataSource
) : CategoryDataSource {
    override suspend fun getLargeClassification(): ClassificationCollection = remote.getLargeClassification()

    override suspend fun getMiddleClassification(largeClassification: Classification): ClassificationCollection =
        remote.getMiddleClassification(largeClassification)

    override suspend fun getSmallClassification(middleClassification: Classification): ClassificationCollection =
        remote.getSmallClassification(middleClassification)

    override suspend fun getBooks(classification: Classification, page: Int): ItemPage =
        remote.getBooks(classification, page)
}
