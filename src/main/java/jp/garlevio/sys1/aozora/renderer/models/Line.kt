/*
 * Splits one line of text into text blocks, some carrying ruby, and the bracketed commands
 * embedded in it. parse builds the Line and runs decomposeBlock, which scans each character once
 * through a four-state machine and fills blocks and commands. It then runs handlePreCommand, which
 * needs the finished command list to put indentation blocks in front. Callers read the result
 * through the count, get and dump methods.
 */
package jp.garlevio.sys1.aozora.renderer.models

import android.text.TextUtils
import android.util.Log
import java.util.regex.Pattern
import jp.garlevio.sys1.aozora.renderer.models.Line.State.*
import jp.garlevio.sys1.aozora.renderer.models.commands.Command
import jp.garlevio.sys1.aozora.renderer.models.commands.IndentationCommand

class Line private constructor(internal var rawData: String) {

    enum class State {
        STATE_READ_TEXT,
        STATE_FIND_TARGET,
        STATE_READ_RUBY,
        STATE_READ_COMMAND
    }

    internal var commands: MutableList<Command> = ArrayList()
    internal var blocks: MutableList<TextBlock> = ArrayList()

    /**
     * True for a line such as "［＃改ページ］": no text remains, so blocks holds only the trailing empty
     * block. An indentation command makes it false, because its spaces become blocks[0].
     */
    val isCommandOnly: Boolean
        get() = !blocks.isEmpty() && TextUtils.isEmpty(blocks[0].data) && !commands.isEmpty()

    private fun handlePreCommand() {
        // Each one is inserted at index 0, so with several the last ends up first.
        for (command in commands) {
            // 字下げだけ特別扱い
            if (command is IndentationCommand) {
                blocks.add(0, TextBlock(command.data, ""))
            }
        }
    }

    /**
     * Plain text gathers in textStr; on 《 the kanji just before it are cut back out of that text
     * as the ruby target. For "今日は｜東京《とうきょう》へ" the blocks are "今日は", "東京" with ruby "とうきょう", and
     * "へ".
     */
    private fun decomposeBlock(rawData: String) {
        var state = State.STATE_READ_TEXT

        val dataLength = rawData.length
        val targetText = StringBuilder()
        val rubyText = StringBuilder()
        val textStr = StringBuilder()
        val commandStr = StringBuilder()
        for (i in 0..dataLength - 1) {
            val c = rawData[i]
            val n = if (i + 1 < dataLength) rawData[i + 1] else 0.toChar()

            if (state == STATE_READ_TEXT) {
                if (c == RUBY_BEGIN) {
                    // A 《 at index 0 has no target and reads ruby at once; otherwise the walk
                    // below goes back from the previous character.
                    state = if (i == 0) STATE_READ_RUBY else STATE_FIND_TARGET
                    (i - 1).downTo(0).forEach((fun(j: Int): Unit {
                        val jc = rawData[j]

                        // Each return only ends one step of forEach, so once the target is closed
                        // the rest of the walk does nothing.
                        if (state != STATE_FIND_TARGET) {
                            return
                        }

                        // ルビ区切り・漢字以外・先頭のいずれかに達したらルビ対象の終わり
                        if (jc == RUBY_DIVIDER || isNotKanji(jc) || j == 0) {
                            var offset = 0
                            // At index 0 a kanji has no earlier boundary, so it joins the target
                            // here.
                            if (j == 0 && jc != RUBY_DIVIDER && !isNotKanji(jc)) {
                                // 最後の文字が漢字の場合は挿入
                                targetText.insert(0, jc)
                            }
                            if (jc == RUBY_DIVIDER) {
                                // ルビ区切りはskip
                                offset = +1
                            }
                            state = STATE_READ_RUBY
                            // 読んだものを先にblocksに積み込む
                            if (textStr.length > 0) {
                                // In the example, textStr "今日は｜東京" has length 6; taking away the
                                // target 2 and the divider 1 leaves "今日は". Without a divider only
                                // the target is cut, and an empty remainder is not added.
                                val blockData = textStr.substring(0,
                                        textStr.toString().length
                                                - targetText.length
                                                - offset
                                )
                                var block = TextBlock(blockData, "")
                                if (!block.isEmpty()) {
                                    blocks.add(block)
                                }
                                textStr.setLength(0)
                            }
                        } else {
                            targetText.insert(0, jc)
                        }
                    }))
                } else if (c == COMMAND_BEGIN && n == COMMAND_BEGIN_2) {
                    state = STATE_READ_COMMAND
                    commandStr.append(c)
                } else {
                    textStr.append(c)
                }
            } else if (state == STATE_READ_RUBY) {
                // The ruby block is added even with an empty target: "あ《い》" gives "あ" and then a
                // block with empty data and ruby "い".
                if (c == RUBY_END) {
                    state = STATE_READ_TEXT

                    val block = TextBlock(targetText.toString(), rubyText.toString())
                    // 初期化
                    targetText.setLength(0)
                    rubyText.setLength(0)

                    if (!block.isEmpty()) {
                        blocks.add(block)
                    }
                } else {
                    rubyText.append(c)
                }
            } else if (state == STATE_READ_COMMAND) {
                // The brackets are kept, so Command.parse gets the whole text from ［＃ up to the
                // first ］.
                commandStr.append(c)
                if (c == COMMAND_END) {
                    val command = Command.parse(commandStr.toString())
                    Log.d("command", command.toString())
                    commands.add(command)

                    commandStr.setLength(0)
                    state = STATE_READ_TEXT
                }
            }
        }

        // 最後にTextblockに積み込む
        blocks.add(TextBlock(textStr.toString(), ""))
    }

    fun commandCount(): Int {
        return commands.size
    }

    fun blockCount(): Int {
        return blocks.size
    }

    fun getBlocks(): List<TextBlock> {
        return blocks
    }

    fun getCommands(): List<Command> {
        return commands
    }

    override fun toString(): String {
        return rawData
    }

    fun dumpCommand(): String? {
        return if (commands.isEmpty()) null else commands.toString()
    }

    fun dump(): String {
        return "Line{" +
                "rawData='" + rawData + '\'' +
                ", commands=" + commands +
                ", blocks=" + blocks +
                '}'
    }

    companion object {

        internal val COMMAND_BEGIN = '［'
        internal val COMMAND_BEGIN_2 = '＃'
        internal val COMMAND_END = '］'
        internal val KANJI: Pattern
        internal val RUBY_DIVIDER = '｜'
        internal val RUBY_BEGIN = '《'
        internal val RUBY_END = '》'

        init {
            // Matches one character from 一 to 龠, or 々; kana and punctuation count as not kanji and
            // stop a ruby target walk.
            KANJI = Pattern.compile("[一-龠々]")// test for decide first char for ruby
        }

        fun parse(textLine: String): Line {
            val line = Line(textLine)
            line.decomposeBlock(textLine)
            line.handlePreCommand()
            return line
        }

        internal fun isNotKanji(c: Char): Boolean {
            return !KANJI.matcher(c.toString()).matches()
        }

    }
}
