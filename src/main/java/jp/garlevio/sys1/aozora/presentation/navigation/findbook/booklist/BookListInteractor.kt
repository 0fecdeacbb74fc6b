/*
 * Passes the presenter's page loads and cache clears for an index key straight to the repository,
 * so the presenter never uses the repository directly; both calls suspend.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist

import jp.garlevio.sys1.aozora.domain.book.BookFromIndexRepository
import jp.garlevio.sys1.aozora.domain.value.ItemPage

class BookListInteractor(private val repository: BookFromIndexRepository) : BookListContract.Interactor {

    override suspend fun loadBooks(index: String, nextPage: Int): ItemPage {
        return repository.fromKeyword(index, nextPage)
    }

    override suspend fun clearCache(index: String) {
        repository.refresh(index)
    }
}
