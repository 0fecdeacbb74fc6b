/*
 * Marks command text containing "ここで字下げ終わり"; it parses no values.
 */
package jp.garlevio.sys1.aozora.renderer.models.commands

class EndIndentationRangeCommand(rawData: String) : Command(rawData) {

    companion object {

        fun isMatch(commandText: String): Boolean {
            return commandText.contains("ここで字下げ終わり")
        }
    }
}
