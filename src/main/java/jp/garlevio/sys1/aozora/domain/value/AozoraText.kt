/*
 * Holds a text string together with a list of related files.
 */
package jp.garlevio.sys1.aozora.domain.value

import java.io.File

data class AozoraText(val text: String, val files: List<File>)
