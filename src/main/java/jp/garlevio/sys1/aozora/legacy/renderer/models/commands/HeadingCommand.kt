/*
 * Recognizes 大見出し annotations anywhere in the text, in either the bare form ［＃大見出し］ or the
 * ［＃…は大見出し］ form; no fields are parsed.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models.commands

import kotlin.text.Regex

class HeadingCommand(rawData: String) : Command(rawData) {

    companion object {
        val PATTERNS: List<Regex> = listOf(
            Regex("［＃大見出し］"),
            Regex("［＃.*は大見出し］")
        )

        fun isMatch(commandText: String): Boolean {
            return PATTERNS.any { it.containsMatchIn(commandText) }
        }
    }
}
