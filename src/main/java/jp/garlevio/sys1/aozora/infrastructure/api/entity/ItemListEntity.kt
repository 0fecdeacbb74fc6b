/*
 * Gson fills items from the JSON key of the same name.
 */
package jp.garlevio.sys1.aozora.infrastructure.api.entity

import com.google.gson.annotations.SerializedName

data class ItemListEntity(
    @SerializedName("items")
    val items: List<BookInfoEntity>,
)
