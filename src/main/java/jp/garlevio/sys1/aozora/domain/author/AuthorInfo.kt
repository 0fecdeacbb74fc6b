package jp.garlevio.sys1.aozora.domain.author

data class AuthorInfo(
        val authorId: Long,
        /**
         * 作家名
         */
        val authorName: String,
        val authorNameRuby: String,
        val authorNameRubySort: String,
        /**
         * 作家生年月日
         */
        val authorBirthDay: String,
        /**
         * 著作権フラグ
         */
        val authorCopyrightFlag: String,
        /**
         * 没年月日
         */
        val authorDiedDay: String,
        val bookCount: Int
) {

    companion object {
        /**
         * Placeholder instance with id and book count set to zero and every text field blank.
         */
        fun empty() = AuthorInfo(0, "", "", "", "", "", "", 0)
    }
}
