/*
 * Holds an impression of an item, with a rating, text, Long timestamps and three flags; every
 * field has a default, so an instance can be built with no arguments.
 */
package jp.garlevio.sys1.aozora.domain.impression

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the flags to the JSON keys spoiler, publish and hide instead of the property names.
 */
data class Impression(
    val id: Long = 0L,
    var itemId: Long = 0L,
    var idName: String = "",
    var rate: Int = 0,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L,
    var deletedAt: Long = 0L,
    var nickName: String = "",
    var description: String = "",
    @SerializedName("spoiler")
    var isSpoiler: Boolean = false,
    @SerializedName("publish")
    var isPublish: Boolean = false,
    @SerializedName("hide")
    var isHide: Boolean = false,
    var like: Int = 0,
)
