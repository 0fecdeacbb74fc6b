/*
 * Data class whose only property is one message string.
 */
package jp.garlevio.sys1.aozora.infrastructure.api.entity

data class OpinionPostBodEntity(val message: String)
