/*
 * Exposes the repository's author data as cold flows, so the repository is called again each time
 * a flow is collected.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist

import androidx.lifecycle.ViewModel
import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.domain.author.AuthorListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthorListViewModel(
    private val authorListRepository: AuthorListRepository
) : ViewModel(), AuthorListViewModelInterface {
    /**
     * Emits one list, the repository result for the key; an exception from the repository reaches
     * the collector.
     */
    override fun authorList(key: String): Flow<List<AuthorInfo>> = flow {
        emit(authorListRepository.from(key))
    }

    override fun refresh(key: String): Flow<List<AuthorInfo>> = flow {
        authorListRepository.refresh(key)
    }
}
