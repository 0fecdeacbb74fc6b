/*
 * Reads an image file name, a width and a height from command text that contains ".png". Each
 * value keeps its default, "" or 0, when its pattern finds nothing.
 */
package jp.garlevio.sys1.aozora.renderer.models.commands

import java.util.regex.Pattern

class ArtworkCommand(rawData: String) : Command(rawData) {

    companion object {

        val PATTERN = Pattern.compile(".*?([a-zA-Z0-9_]+\\.png).*")
        val W_PATTERN = Pattern.compile("横([0-9]+)")
        val H_PATTERN = Pattern.compile("縦([0-9]+)")

        fun isMatch(commandText: String): Boolean {
            return commandText.contains(".png")
        }
    }

    var fileName = ""
        internal set
    var width = 0
        internal set
    var height = 0
        internal set

    /**
     * For "［＃abc.png、横320×縦240］" this gives fileName "abc.png", width 320 and height 240; only
     * ASCII digits after 横 and 縦 are read.
     */
    init {
        val matcher = PATTERN.matcher(rawData)
        if (matcher.matches()) {
            fileName = matcher.group(1)
        }
        var vmatcher = W_PATTERN.matcher(rawData)
        if (vmatcher.find()) {
            width = Integer.parseInt(vmatcher.group(1))
        }
        vmatcher = H_PATTERN.matcher(rawData)
        if (vmatcher.find()) {
            height = Integer.parseInt(vmatcher.group(1))
        }
    }
}
