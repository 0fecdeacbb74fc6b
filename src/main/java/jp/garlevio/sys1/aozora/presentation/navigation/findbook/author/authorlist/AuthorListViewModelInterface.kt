/*
 * The contract the author list screen uses to load and refresh author lists for an index key, as
 * flows.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist

import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import kotlinx.coroutines.flow.Flow

interface AuthorListViewModelInterface {
    fun authorList(key: String): Flow<List<AuthorInfo>>
    fun refresh(key: String): Flow<List<AuthorInfo>>
}
