/*
 * Exposes a paged flow of impression entries for the new-impressions list, read through
 * NewImpressionItemPagingSource from the injected repository.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfoRepository
import kotlinx.coroutines.flow.Flow

class NewImpressionListViewModel(
    private val impressionInfoRepository: ImpressionInfoRepository
) : ViewModel() {

    /**
     * Pages of 20 start at key 0, a further page is fetched once 5 unloaded items remain, and
     * placeholders stand in for rows not yet loaded.
     */
    val newImpressionItemPager: Flow<PagingData<ImpressionInfo>> =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 20
            ),
            initialKey = 0,
            pagingSourceFactory = { NewImpressionItemPagingSource(impressionInfoRepository) }
        ).flow
}
