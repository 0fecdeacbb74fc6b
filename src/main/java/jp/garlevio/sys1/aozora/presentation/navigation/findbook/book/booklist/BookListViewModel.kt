/*
 * Declares an AndroidX ViewModel that holds a BookFromIndexRepository but has no members of its
 * own.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist

import androidx.lifecycle.ViewModel
import jp.garlevio.sys1.aozora.domain.book.BookFromIndexRepository

class BookListViewModel(private val bookFromIndexRepository: BookFromIndexRepository) : ViewModel()
