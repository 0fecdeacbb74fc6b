/*
 * Wraps a list of classifications so they travel as one value.
 */
package jp.garlevio.sys1.aozora.domain.classification

data class ClassificationCollection(
    val items: List<Classification>
)
