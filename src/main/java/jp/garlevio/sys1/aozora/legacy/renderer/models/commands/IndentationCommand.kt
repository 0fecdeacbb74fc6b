package jp.garlevio.sys1.aozora.legacy.renderer.models.commands

import java.util.regex.Pattern

class IndentationCommand(rawData: String) : Command(rawData) {

    var count: Int = 0
    var data = "　"

    init {
        val m = PATTERN.matcher(rawData)
        if (m.matches()) {
            count = Integer.parseInt(m.group(1))
            data = (1..count).joinToString("") { "　" }
        }
    }

    companion object {
        /**
         * Any run of full-width digits qualifies, so "３字下げ" gives count 3 and three ideographic
         * spaces.
         */
        val PATTERN = Pattern.compile(".*?([１２３４５６７８９０]+).*")

        fun isMatch(commandText: String): Boolean {
            val m = PATTERN.matcher(commandText)
            return m.find()
        }
    }

}
