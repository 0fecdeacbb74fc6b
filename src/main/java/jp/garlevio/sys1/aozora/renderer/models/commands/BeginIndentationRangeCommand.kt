/*
 * Reads the indent count from "ここからN字下げ" command text, with N in full-width digits; count stays 0
 * unless the whole text matches.
 */
package jp.garlevio.sys1.aozora.renderer.models.commands

import java.util.regex.Pattern

class BeginIndentationRangeCommand(rawData: String) : Command(rawData) {

    var count: Int = 0

    init {
        val matcher = PATTERN.matcher(rawData)
        if (matcher.matches()) {
            // parseInt accepts full-width digits, so "ここから１２字下げ" gives 12.
            count = Integer.parseInt(matcher.group(1))
        }
    }

    companion object {

        val PATTERN = Pattern.compile(".*?ここから([１２３４５６７８９０]+)字下げ.*")

        fun isMatch(commandText: String): Boolean {
            return PATTERN.matcher(commandText).find()
        }
    }
}
