/*
 * Holds one favourite author as mutable fields, with id defaulting to 0L and text fields to empty
 * strings.
 */
package jp.garlevio.sys1.aozora.legacy.models.database

/**
 * お気に入りに追加した著者。
 */
class FavoriteAuthor {
    var id: Long = 0L

    /**
     * 著者の名前。
     */
    var authorName: String = ""

    /**
     * 著者ページのURL。
     */
    var authorUrl: String = ""

    /**
     * 作品数。
     */
    var bookCount: Int = 0
}
