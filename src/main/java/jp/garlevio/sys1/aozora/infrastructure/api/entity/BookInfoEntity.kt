/*
 * Holds one book record as received from an API response and converts it into the domain value
 * BookInfo. toModel copies every property positionally into BookInfo, and the nullable indexName
 * is the only one it rewrites, turning null into an empty string. The companion's empty() builds a
 * blank instance with every text field empty and every number zero. itemId is the only var, so it
 * can be reassigned after construction, and toModel reads whatever value it holds at call time.
 */
package jp.garlevio.sys1.aozora.infrastructure.api.entity

import jp.garlevio.sys1.aozora.domain.value.BookInfo

/**
 * [BookInfo]へのレスポンスエンティティ
 */
data class BookInfoEntity(
        val authorFirstName: String,
        val authorId: Long,
        val authorLastName: String,
        val bookmarkUrl: String,
        val bottomName: String,
        val bottomParentName: String,
        val bottomParentPublish: String,
        val bottomParentPublishDate: String,
        val bottomPublish: String,
        val bottomPublishDate: String,
        val characterType: String,
        val classNumber: String,
        val copyrightFlag: String,
        val firstAppearance: String,
        val htmlEncode: String,
        val htmlLastUpdate: String,
        val htmlUrl: String,
        val id: Long,
        val indexName: String?,
        val inputVersion: String,
        val inputs: String,
        var itemId: Long,
        val itemName: String,
        val itemNameRuby: String,
        val itemNameSort: String,
        val originalTitle: String,
        val proofreader: String,
        val proofreadingVersion: String,
        val publishDate: String,
        val readTime: Int,
        val subTitle: String,
        val subTitleRuby: String,
        val textEncode: String,
        val textLastUpdate: String,
        val textUrl: String,
        val updatedDate: String
) {

  /**
   * 自身が持つ情報から[BookInfo]を取得します。
   */
  fun toModel(): BookInfo {
    // Arguments are positional, so their order must match the BookInfo constructor; swapping two
    // neighbouring arguments of the same type would still compile but store the values in the
    // wrong fields. For example, an entity with indexName = null yields a BookInfo whose indexName
    // is "".
    return BookInfo(
            authorFirstName,
            authorId,
            authorLastName,
            bookmarkUrl,
            bottomName,
            bottomParentName,
            bottomParentPublish,
            bottomParentPublishDate,
            bottomPublish,
            bottomPublishDate,
            characterType,
            classNumber,
            copyrightFlag,
            firstAppearance,
            htmlEncode,
            htmlLastUpdate,
            htmlUrl,
            id,
            indexName ?: "",
            inputVersion,
            inputs,
            itemId,
            itemName,
            itemNameRuby,
            itemNameSort,
            originalTitle,
            proofreader,
            proofreadingVersion,
            publishDate,
            readTime,
            subTitle,
            subTitleRuby,
            textEncode,
            textLastUpdate,
            textUrl,
            updatedDate)
  }

  companion object {

    /**
     * 空のエンティティを返します。
     */
    fun empty(): BookInfoEntity {
      // The three Long slots (authorId, id, itemId) get 0L and readTime gets 0; every other slot,
      // indexName included, gets "" rather than null, so calling toModel on this instance passes
      // only blanks and zeros through.
      return BookInfoEntity(
              "",
              0L,
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              0L,
              "",
              "",
              "",
              0L,
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              0,
              "",
              "",
              "",
              "",
              "",
              "")
    }
  }
}
