/*
 * Pairs a classification id and name with its books and a count.
 */
package jp.garlevio.sys1.aozora.domain.classification

import jp.garlevio.sys1.aozora.domain.value.BookInfo

data class Classification(
    val books: List<BookInfo>,
    val count: Int,
    val id: String,
    val name: String,
) {
    companion object {
        /**
         * Empty placeholder: no books, count zero, and a blank name unless one is given.
         */
        fun withId(id: String, name: String = ""): Classification =
            Classification(emptyList(), 0, id, name)
    }
}
