/*
 * Wraps a list of AgeItems as one immutable value.
 */
package jp.garlevio.sys1.aozora.domain.age

data class AgeItemsCollection(
        val items: List<AgeItems>
)
