/*
 * Recognized only by the literal ここで字下げ終わり anywhere in the text; nothing is parsed.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models.commands

class EndIndentationRangeCommand(rawData: String) : Command(rawData) {

    companion object {
        fun isMatch(commandText: String): Boolean {
            return commandText.contains("ここで字下げ終わり")
        }
    }
}
