/*
 * Turns a plain Aozora Bunko text into a list of Line objects and keeps a list of attached files.
 * parse cuts the text at the source-note marker and trims surrounding whitespace. It then removes
 * the two notation-explanation blocks, splits the text on newlines and parses each line. While
 * adding lines, it records the index of the first heading and the first middle heading. opening
 * and tableOfContents only read the stored lines, so parse must run first.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models

import java.io.File
import java.util.regex.Pattern

import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.HeadingCommand
import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.MiddleHeadingCommand

class AozoraText {
    var lines: MutableList<Line> = ArrayList()
    var files: MutableList<File> = ArrayList()
    var firstHeadingLinePosition: Int? = null
    var firstMiddleHeadingLinePosition: Int? = null
    fun addFile(file: File) {
        files.add(file)
    }

    fun findFile(name: String): File? =
        files.firstOrNull {
            it.name == name
        }

    /**
     * Skips the first three lines and appends block data while the buffer is at most 200
     * characters. The check comes before each append, so the result can overshoot: at length 195,
     * a 30-character block still goes in, giving 225. Newlines are removed afterwards.
     */
    val opening: String
        get() = lines.drop(3).fold(StringBuilder()) { acc: StringBuilder, line ->
            line.blocks.forEach {
                if (acc.length <= 200) acc.append(it.data)
            }
            acc
        }.toString().replace("\n", "")

    fun parse(txt: String) {
        var text = txt

        // 底本のあと削る
        val tekihon = text.indexOf("底本：")
        // Only the first marker counts; if there is none, indexOf returns -1 and the text is kept
        // whole.
        if (tekihon > -1) text = text.substring(0, tekihon)

        // trim
        var start = 0
        var end = text.length - 1
        var part = 0

        while (true) {
            if (start > end) break
            // Codes 32 and below (space, tab, newline and other control characters) count as
            // whitespace, while the ideographic space is kept. Part 0 advances start until a
            // visible character is found, then part 1 walks end backwards.
            val whiteSpace = text[if (part == 0) start else end].code <= 32
            if (part == 0) {
                if (!whiteSpace) {
                    part = 1
                } else {
                    start++
                }
            } else {
                if (whiteSpace) {
                    end -= 1
                } else {
                    break
                }
            }
        }

        // For empty or all-whitespace input the loop stops with start equal to end + 1, so the
        // substring is "".
        text = text.substring(start, end + 1)

        // 解析しやすくデータを整形
        dismantle(cleansing(text)!!)
            .map { Line.parse(it) }
            .forEach { l: Line ->
                val commands = l.commands
                var headingCommand:HeadingCommand? = null
                var middleHeadingCommand:MiddleHeadingCommand? = null

                for (command in commands){
                    if(command is HeadingCommand){
                        headingCommand = command
                        break
                    }
                }

                if(headingCommand != null){
                    // lines.size before the add equals the index this line will receive; later
                    // headings leave the first value unchanged.
                    if(firstHeadingLinePosition == null) firstHeadingLinePosition = lines.size
                }

                for (command in commands){
                    if(command is MiddleHeadingCommand){
                        middleHeadingCommand = command
                        break
                    }
                }

                if(middleHeadingCommand != null){
                    if(firstMiddleHeadingLinePosition == null) firstMiddleHeadingLinePosition = lines.size
                }

                lines.add(l)
            }
    }

    /**
     * Each heading or middle-heading command adds an entry at its line index with the line's
     * trimmed plain text, so a line holding two such commands adds two entries.
     */
    fun tableOfContents():TableOfContents?{
        val builder =  TableOfContents.Builder()
        lines.forEachIndexed { i, line ->
            line.commands.forEach {
                if(it is HeadingCommand){
                    builder.addHeading(i, line.plainText().trim())
                }else if(it is MiddleHeadingCommand){
                    builder.addMiddleHeading(i, line.plainText().trim())
                }
            }
        }
        return builder.build()
    }

    companion object {
        internal val LINE = "-------------------------------------------------------"
        internal val BR = "\n"
        internal val HEAD = Pattern.compile(
            BR +
                    LINE + BR +
                    "【テキスト中に現れる記号について】.*?" +
                    LINE + BR, Pattern.DOTALL
        )
        internal val HEAD2 = Pattern.compile(
            BR +
                    "［表記について］.*?" +
                    LINE + BR, Pattern.DOTALL
        )

        /**
         * Carriage returns go first so the patterns, which expect bare newlines, can match CRLF
         * text. Each pattern lazily spans from its title to the next dashed line followed by a
         * newline.
         */
        internal fun cleansing(src: String?): String? {
            if (src == null) return src
            return src.replace("\r".toRegex(), "").run {
                HEAD.matcher(this).replaceAll("")
            }.run {
                HEAD2.matcher(this).replaceAll("")
            }
        }

        internal fun dismantle(txt: String): Array<String> {
            return txt.split("\n".toRegex()).toTypedArray()
        }
    }
}
