/*
 * Table-of-contents entry holding a heading's text, its line index and the MiddleHeading entries
 * nested under it.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models

data class Heading(
    val heading:String?,
    val linePosition:Int?,
    val middleHeading:List<MiddleHeading>
)
