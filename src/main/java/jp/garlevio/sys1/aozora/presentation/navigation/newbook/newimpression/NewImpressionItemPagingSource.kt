/*
 * Loads impressions page by page from ImpressionInfoRepository for Paging, using integer page keys
 * that start at 0.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression

import androidx.paging.PagingSource
import androidx.paging.PagingState
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfoRepository

class NewImpressionItemPagingSource(
    private val impressionInfoRepository: ImpressionInfoRepository,
) : PagingSource<Int, ImpressionInfo>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ImpressionInfo> {
        // The first load has no key, so it starts at page 0.
        val page = params.key ?: 0
        return try {
            val items = impressionInfoRepository.load(page)
            // For example, page 3 with items gives prevKey 2 and nextKey 4; page 0 has no earlier
            // page, and an empty result stops further appending.
            LoadResult.Page(
                data = items,
                prevKey = if (page > 0) page - 1 else null,
                nextKey = if (items.isNotEmpty()) page + 1 else null,
            )
        } catch (e: Exception) {
            // Paging reports this as LoadState.Error, which a footer can show with a retry button.
            LoadResult.Error(e)
        }
    }

    /**
     * Recovers the key of the page nearest the anchor, as its prevKey plus 1 or, on page 0, its
     * nextKey minus 1, so a refresh reloads around the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, ImpressionInfo>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
}
