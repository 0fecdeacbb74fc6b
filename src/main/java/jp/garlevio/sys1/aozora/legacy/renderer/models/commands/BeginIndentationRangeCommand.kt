package jp.garlevio.sys1.aozora.legacy.renderer.models.commands

import java.util.regex.Pattern

class BeginIndentationRangeCommand(rawData: String) : Command(rawData) {

    var count: Int = 0
    var data = "　"

    init {
        val m = PATTERN.matcher(rawData)
        if (m.matches()) {
            // Integer.parseInt reads full-width digits, so "ここから２字下げ" gives count 2 and two
            // ideographic spaces.
            count = Integer.parseInt(m.group(1))
            data = (1..count).joinToString("") { "　" }
        }
    }

    companion object {
        val PATTERN = Pattern.compile(".*?ここから([１２３４５６７８９０]+)字下げ.*")

        fun isMatch(commandText: String): Boolean {
            val m = PATTERN.matcher(commandText)
            return m.find()
        }
    }

}
