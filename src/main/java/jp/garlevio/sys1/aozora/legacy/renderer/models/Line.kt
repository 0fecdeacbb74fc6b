/*
 * Splits one line of Aozora-style text into text blocks and bracketed commands. parse builds a
 * Line and runs decomposeBlock, a character state machine that collects plain text, ruby-annotated
 * runs and ［＃…］ commands. It then runs handlePreCommand, which puts indentation blocks in front of
 * the parsed text. A begin-indentation-range command is kept in the companion's stickinessCommand
 * and reapplied to every later parsed line until an end command clears it. That state is shared by
 * all Line instances, so lines must be parsed in document order.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models

import android.text.TextUtils
import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.BeginIndentationRangeCommand
import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.Command
import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.EndIndentationRangeCommand
import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.IndentationCommand
import java.util.regex.Pattern

/**
 * Only parse creates instances; rawData keeps the unparsed input, and toString returns it.
 */
class Line private constructor(internal var rawData: String) {
    internal var commands: MutableList<Command> = mutableListOf()
    internal var blocks: MutableList<TextBlock> = mutableListOf()

    fun getCommands(): List<Command> = commands
    fun getBlocks(): List<TextBlock> = blocks

    fun blockCount(): Int = blocks.size
    fun commandCount(): Int = commands.size

    fun dump(): String {
        return "Line{" +
                "rawData='" + rawData + '\''.toString() +
                ", commands=" + commands +
                ", blocks=" + blocks +
                '}'.toString()
    }

    /**
     * Returns the commands of this line as a string, or null if there are none.
     */
    fun dumpCommand(): String? {
        if (commands.isEmpty()) {
            return null
        }
        return commands.toString()
    }

    fun isCommandOnly(): Boolean {
        return blocks.isNotEmpty() && TextUtils.isEmpty(blocks[0].data) && commands.isNotEmpty()
    }

    fun plainText(): String {
        return blocks.joinToString(separator = "") { it.data }
    }

    override fun toString(): String {
        return rawData
    }

    enum class State {
        STATE_READ_TEXT,
        STATE_FIND_TARGET,
        STATE_READ_RUBY,
        STATE_READ_COMMAND
    }

    /**
     * Characters go to result until a marker appears. A 《 moves the preceding target out of result
     * and reads ruby up to 》, and ［＃ reads a command up to ］. A ruby or command still open when
     * the line ends is never emitted; only the text left in result becomes the final block.
     */
    private fun decomposeBlock(mLine: String) {
        var state = State.STATE_READ_TEXT
        val chars = mLine.toCharArray()
        val count = chars.size
        val result = StringBuilder()
        val ruby = StringBuilder()
        val rubyTarget = StringBuilder()
        val command = StringBuilder()

        var lastRubyDivider = false
        for (i in 0..count - 1) {
            val ch = chars[i]
            val nextCh = if (i + 1 < count) chars[i + 1] else null

            if (state === State.STATE_READ_TEXT) {
                if (ch == RUBY_BEGIN) {
                    // A 《 at index 0 has nothing before it, so its ruby is read with an empty
                    // target.
                    state = if (i == 0) State.STATE_READ_RUBY else State.STATE_FIND_TARGET
                    // walk backwards to collect the ruby target (kanji run or text after a divider)
                    for (j in i - 1 downTo -1 + 1) {
                        if (state !== State.STATE_FIND_TARGET) {
                            break
                        }

                        val target = chars[j]
                        // The walk stops at the first non-kanji, so a divider is only reached when
                        // every character between it and 《 is kanji. For あ漢字《かんじ》 the target is 漢字
                        // and あ stays in result. For ｜かな《かな》 the walk stops at な and the target is
                        // empty.
                        if (target == RUBY_DIVIDER || isNotKanji(target) || j == 0) {
                            if (j == 0 && target != RUBY_DIVIDER && !isNotKanji(target)) {
                                rubyTarget.insert(0, target)
                            }

                            lastRubyDivider = target == RUBY_DIVIDER
                            state = State.STATE_READ_RUBY

                            if (result.isNotEmpty()) {
                                val consume = result.toString()
                                // Drops the target from the end of the buffered text, plus the
                                // divider when the divider ended the walk. For ある｜本 that is length
                                // 4 minus 1 minus 1, which leaves ある.
                                val data = consume.substring(0, consume.length - rubyTarget.length - if (lastRubyDivider) 1 else 0)
                                val block = TextBlock(data, "")
                                if (!block.isEmpty()) {
                                    blocks.add(block)
                                }
                                result.setLength(0)
                            }
                        } else {
                            rubyTarget.insert(0, target)
                        }
                    }
                } else if (ch == COMMAND_BEGIN && nextCh == COMMAND_BEGIN_2) {
                    state = State.STATE_READ_COMMAND
                    command.append(ch)
                } else {
                    result.append(ch)
                }
            } else if (state === State.STATE_READ_RUBY) {
                if (ch == RUBY_END) {
                    val data = rubyTarget.toString()
                    val ruby_text = ruby.toString()
                    val tb = TextBlock(data, ruby_text)

                    rubyTarget.setLength(0)
                    ruby.setLength(0)

                    if (!tb.isEmpty()) {
                        blocks.add(tb)
                    }

                    state = State.STATE_READ_TEXT
                } else {
                    ruby.append(ch)
                }
            } else if (state === State.STATE_READ_COMMAND) {
                command.append(ch)

                if (ch == COMMAND_END) {
                    val data = command.toString()
                    val cmd = Command.parse(data)
                    commands.add(cmd)
                    command.setLength(0)
                    state = State.STATE_READ_TEXT
                }
            }
        }

        // Added even when empty, so every parsed line has at least one block.
        val tb = TextBlock(result.toString(), "")
        blocks.add(tb)
    }

    /**
     * The sticky range command from earlier lines is applied before this line's own commands, so a
     * line holding the end command still gets the range's indentation. Each insert goes to index
     * 0, so the last indentation processed ends up first.
     */
    private fun handlePreCommand() {
        if (Line.stickinessCommand != null) {
            processPreCommand(Line.stickinessCommand!!)
        }
        for (command in commands) {
            processPreCommand(command)
        }
    }

    private fun processPreCommand(command: Command) {
        if (command is IndentationCommand) {
            blocks.add(0, TextBlock(command.data, ""))
        } else if (command is BeginIndentationRangeCommand) {
            blocks.add(0, TextBlock(command.data, ""))
            Line.stickinessCommand = command
        } else if (command is EndIndentationRangeCommand) {
            Line.stickinessCommand = null
        }
    }

    companion object {

        internal val COMMAND_BEGIN = '［'
        internal val COMMAND_BEGIN_2 = '＃'
        internal val COMMAND_END = '］'
        /**
         * Matches one character in U+4E00–U+9FA0 or U+3005; isNotKanji uses it as the boundary
         * test for ruby targets.
         */
        internal val KANJI = Pattern.compile("[\u4e00-\u9fa0\u3005]")
        internal val RUBY_DIVIDER = '｜'
        internal val RUBY_BEGIN = '《'
        internal val RUBY_END = '》'

        var stickinessCommand: Command? = null

        /**
         * check if the char is not a CJK ideograph
         */
        internal fun isNotKanji(string: Char): Boolean {
            return !KANJI.matcher(string.toString()).matches()
        }

        /**
         * parse a single line of text
         */
        fun parse(textLine: String): Line {

            // handlePreCommand must follow decomposeBlock, because its indentation blocks are
            // inserted in front of the blocks parsed here.
            val line = Line(textLine)
            line.decomposeBlock(textLine)
            line.handlePreCommand()
            return line
        }
    }
}
