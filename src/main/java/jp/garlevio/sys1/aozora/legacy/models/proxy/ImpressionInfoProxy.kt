package jp.garlevio.sys1.aozora.legacy.models.proxy

import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo
import jp.garlevio.sys1.aozora.domain.like.LikeCount
import jp.garlevio.sys1.aozora.domain.value.BookInfo

class ImpressionInfoProxy(
        val bookInfo: BookInfo,
        val impression: Impression,
        likeCount: LikeCount?
) {
    val title: String = bookInfo.getItemName()
    val titleRuby: String = bookInfo.getItemNameRuby()
    val subTitle: String = bookInfo.getSubTitle()
    val subTitleRuby: String = bookInfo.getSubTitleRuby()
    /**
     * The last name comes first, joined by a single space, so last name "A" and first name "B"
     * give "A B".
     */
    val authorName: String =
            "${bookInfo.getAuthorLastName()} ${bookInfo.getAuthorFirstName()}"
    val bookmarkUrl: String = bookInfo.getBookmarkUrl()

    var likeCount: LikeCount? = likeCount
        set(value) {
            field = value
        }

    /**
     * Reads likeCount at call time, so a value set after construction is carried into the result.
     */
    fun toDomainObject() =
            ImpressionInfo(bookInfo, impression, likeCount)
}
