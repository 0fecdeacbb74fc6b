/*
 * Base type for parsed ［＃…］ commands, whose toString gives back the raw text. parse picks the
 * subtype by testing in a fixed order and falls back to a plain Command.
 */
package jp.garlevio.sys1.aozora.renderer.models.commands

open class Command protected constructor(protected var rawData: String) {

    override fun toString(): String {
        return rawData
    }

    companion object {

        fun parse(commandText: String): Command {
            // Order matters: "ここから２字下げ" also contains a digit and would become an
            // IndentationCommand if that test came first. Any leftover text with a full-width
            // digit does become one.
            return if (ArtworkCommand.isMatch(commandText)) {
                ArtworkCommand(commandText)
            } else if (BeginIndentationRangeCommand.isMatch(commandText)) {
                BeginIndentationRangeCommand(commandText)
            } else if (EndIndentationRangeCommand.isMatch(commandText)) {
                EndIndentationRangeCommand(commandText)
            } else if (IndentationCommand.isMatch(commandText)) {
                IndentationCommand(commandText)
            } else {
                Command(commandText)
            }
        }
    }
}
