package jp.garlevio.sys1.aozora.legacy.renderer.models.commands

open class Command(var rawData: String) {

    override fun toString(): String {
        return rawData
    }

    companion object {
        /**
         * The first matching check wins. BeginIndentationRangeCommand must come before
         * IndentationCommand, which accepts any text with full-width digits before 字下げ. Unmatched
         * text becomes a plain Command.
         */
        fun parse(commandText: String): Command {
            return when {
                ArtworkCommand.isMatch(commandText) -> ArtworkCommand(commandText)
                BeginIndentationRangeCommand.isMatch(commandText) -> BeginIndentationRangeCommand(
                    commandText
                )
                EndIndentationRangeCommand.isMatch(commandText) -> EndIndentationRangeCommand(
                    commandText
                )
                IndentationCommand.isMatch(commandText) -> IndentationCommand(commandText)
                HeadingCommand.isMatch(commandText) -> HeadingCommand(commandText)
                MiddleHeadingCommand.isMatch(commandText) -> MiddleHeadingCommand(commandText)
                else -> Command(commandText)
            }
        }
    }
}
