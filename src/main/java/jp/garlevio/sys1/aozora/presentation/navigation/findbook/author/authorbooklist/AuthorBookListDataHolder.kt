/*
 * Holds mutable author book list screen state: two favourite flags that start false and two book
 * lists that start empty.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist

import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpression

class AuthorBookListDataHolder {
    var isFav: Boolean = false
    var isFavEnabled: Boolean = false
    var originBookList: List<BookInfoWithImpression> = emptyList()
    var bookList: List<BookInfoWithImpression> = emptyList()
}
