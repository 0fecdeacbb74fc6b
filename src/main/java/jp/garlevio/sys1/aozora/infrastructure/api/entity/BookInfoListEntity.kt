/*
 * Gson fills bookInfoList from the JSON key of the same name.
 */
package jp.garlevio.sys1.aozora.infrastructure.api.entity

import com.google.gson.annotations.SerializedName

data class BookInfoListEntity(
    @SerializedName("bookInfoList")
    val bookInfoList: List<BookInfoEntity>,
)
