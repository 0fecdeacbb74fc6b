/*
 * Passes the list's page loads and cache clears for a key straight to the book-from-index
 * repository.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist

import jp.garlevio.sys1.aozora.domain.book.BookFromIndexRepository
import jp.garlevio.sys1.aozora.domain.value.ItemPage

class BookListInteractor(private val repository: BookFromIndexRepository) :
  BookListContract.Interactor {

  override suspend fun loadBooks(key: String, page: Int): ItemPage {
    return repository.fromKeyword(key, page)
  }

  override suspend fun clearCache(key: String) {
    repository.refresh(key)
  }
}
