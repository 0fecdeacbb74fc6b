/*
 * Recognizes 中見出し annotations in their bare or ［＃…は中見出し］ form. Command.parse checks HeadingCommand
 * first, so text holding both tags becomes a HeadingCommand.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models.commands

import kotlin.text.Regex

class MiddleHeadingCommand(rawData: String) : Command(rawData) {

    companion object {
        val PATTERNS: List<Regex> = listOf(
            Regex("［＃中見出し］"),
            Regex("［＃.*は中見出し］")
        )

        fun isMatch(commandText: String): Boolean {
            return PATTERNS.any { it.containsMatchIn(commandText) }
        }
    }
}
