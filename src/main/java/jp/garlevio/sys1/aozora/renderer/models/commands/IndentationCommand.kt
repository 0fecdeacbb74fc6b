/*
 * Turns command text holding a full-width number into that many full-width spaces in data, which
 * Line puts before the text blocks.
 */
package jp.garlevio.sys1.aozora.renderer.models.commands

import java.util.regex.Pattern

class IndentationCommand(rawData: String) : Command(rawData) {

    var data: String = "　"

    var count = 0

    init {
        val matcher = PATTERN.matcher(rawData)
        if (matcher.matches()) {
            count = Integer.parseInt(matcher.group(1))
            // count 個の全角空白を連ねる
            data = (1..count).joinToString("") { "　" }
        }
    }

    companion object {

        val PATTERN = Pattern.compile(".*?([１２３４５６７８９０]+).*")

        fun isMatch(commandText: String): Boolean {
            return PATTERN.matcher(commandText).find()
        }
    }
}
