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
         * A run of full-width digits before 字下げ, so "３字下げ" gives count 3 and three ideographic
         * spaces.
         */
        val PATTERN = Pattern.compile(".*?([１２３４５６７８９０]+)字下げ.*")

        fun isMatch(commandText: String): Boolean {
            val m = PATTERN.matcher(commandText)
            return m.find()
        }
    }

}
