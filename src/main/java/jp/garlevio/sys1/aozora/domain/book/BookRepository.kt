package jp.garlevio.sys1.aozora.domain.book

import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.Summary

/**
 * Each method takes the work's URL. Info and summary may be null, but detail is not.
 */
interface BookRepository {

    /**
     * 作品のブック情報を取得する
     * @param url 作品のURL
     * @return ブック情報
     */
    suspend fun getBookInfo(url: String): BookInfo?

    /**
     * 作品の概要を取得する
     * @param url 作品のURL
     * @return 作品の概要
     */
    suspend fun getBookSummary(url: String): Summary?

    /**
     * 作品の詳細を取得する
     * @param url 作品のURL
     * @return 作品の詳細
     */
    suspend fun getBookDetail(url: String): BookDetail
}
