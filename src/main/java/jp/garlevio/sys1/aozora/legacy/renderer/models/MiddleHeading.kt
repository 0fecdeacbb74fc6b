package jp.garlevio.sys1.aozora.legacy.renderer.models

/**
 * a view model for a book index data.
 *
 * @property heading heading text.
 * @property position position of the heading.
 */
data class MiddleHeading(val heading: String, val position: Int)
