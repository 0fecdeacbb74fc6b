/*
 * Declares an AndroidX ViewModel that holds a BookFromIndexRepository and defines no members of
 * its own.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist

import androidx.lifecycle.ViewModel

import jp.garlevio.sys1.aozora.domain.book.BookFromIndexRepository

class BookListViewModel constructor(private val bookFromIndexRepository: BookFromIndexRepository) : ViewModel()
