package jp.garlevio.sys1.aozora.legacy.renderer.models.commands

import java.util.regex.Matcher
import java.util.regex.Pattern

class ArtworkCommand(rawData: String) : Command(rawData) {

    var fileName = ""
        internal set
    var width: Int = 0
        internal set
    var height: Int = 0
        internal set

    init {
        // The lazy prefix lets the group start at the earliest position that fits, so the first
        // .png name is taken. For example, ［＃挿絵（fig01.png、横320×縦240）入る］ gives fileName fig01.png,
        // width 320 and height 240. Anything not found keeps its default of "" or 0.
        var m: Matcher = PATTERN.matcher(rawData)
        if (m.matches()) {
            fileName = m.group(1)
        }

        m = W_PATTERN.matcher(rawData)
        if (m.find()) {
            // [0-9] is ASCII only here, so full-width digits after 横 or 縦 leave the size at 0. Too
            // many digits throw NumberFormatException.
            width = Integer.parseInt(m.group(1))
        }

        m = H_PATTERN.matcher(rawData)
        if (m.find()) {
            height = Integer.parseInt(m.group(1))
        }
    }

    companion object {
        val PATTERN = Pattern.compile(".*?([a-zA-Z0-9_]+\\.png).*")
        val W_PATTERN = Pattern.compile("横([0-9]+)")
        val H_PATTERN = Pattern.compile("縦([0-9]+)")

        fun isMatch(commandText: String): Boolean {
            return commandText.contains(".png")
        }
    }

}
