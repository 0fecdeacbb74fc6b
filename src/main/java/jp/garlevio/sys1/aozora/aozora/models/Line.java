/*
 * Parses one raw line into plain text blocks, ruby blocks (a base text with its reading) and
 * bracketed commands. parse walks the characters once with a small state machine. Text is buffered
 * until a ruby opener, a command or the line end cuts it into a block. The raw text is kept for
 * toString.
 */
package jp.garlevio.sys1.aozora.aozora.models;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jp.garlevio.sys1.aozora.aozora.models.commands.Command;

/**
 * 青空文庫ファイルの１行を表すモデルクラス。
 */
public class Line {
    static final Pattern hiraganaPattern = Pattern.compile("[ぁ-ん／″＼]");
    static final Pattern katakanaPattern = Pattern.compile("[ァ-ヴ]");
    /**
     * The CJK ideograph range plus 々; isNotKanji uses it to decide where an unmarked ruby base
     * begins.
     */
    static final Pattern kanjiPattern = Pattern.compile("[一-龠々]");

    String text;

    // この行を表すコマンド
    public List<Command> commands = new ArrayList<>();

    // この行を表すテキストブロック
    public List<TextBlock> blocks = new ArrayList<>();

    private Line(String text) {
        this.text = text;
    }

    /**
     * For "ある｜日《ひ》です" the blocks are ("ある",""), ("日","ひ") and ("です",""). For "漢字《かんじ》" the whole
     * run of kanji before 《, that is "漢字", becomes the base.
     */
    public static Line parse(String text) {
        Line line = new Line(text);

        int length = text.length();
        char c;
        char nc; // next char

        StringBuilder textBuffer = new StringBuilder();
        StringBuilder rubyBuffer = new StringBuilder();
        StringBuilder rubyBaseBuffer = new StringBuilder();
        StringBuilder commandBuffer = new StringBuilder();

        // 0 means plain text. 1 means reading a ［＃...］ command, and it is also used briefly during
        // the backward ruby-base scan. 2 means collecting the reading up to 》.
        int state = 0;

        for (int i = 0; i < length; i++) {
            c = text.charAt(i);
            nc = 0;

            if (i + 1 < length) {
                nc = text.charAt(i + 1);
            }

            if (state == 0) {
                if (c == '《') {
                    // A 《 at index 0 has no base, so it goes straight to reading.
                    state = i == 0 ? 2 : 1;

                    // 《 より前にある文字のうち、ルビとして扱える文字をすべて取得する。
                    for (int j = i - 1; j >= 0; j--) {
                        if (state != 1) { // 読み取り完了
                            break;
                        }

                        char cc = text.charAt(j);
                        // The scan stops at ｜, at a non-kanji or at index 0. It always reaches one
                        // of them, so after any 《 the state ends as 2.
                        if (cc == '｜' || isNotKanji(cc) || j == 0) {
                            // ただし、j = 0 ならそれもルビとして扱える
                            if (j == 0 && cc != '｜' && !isNotKanji(cc)) {
                                rubyBaseBuffer.insert(0, cc);
                            }

                            // ルビの開始記号 ｜ の有無で識別
                            int rubyBaseStartIndex = 0;

                            if (cc == '｜') {
                                rubyBaseStartIndex = 1;
                            }

                            if (textBuffer.length() > 0) {
                                // 文字列からルビ以外の部分を切り出す
                                String str = textBuffer.toString();
                                // The base characters (and ｜, if present) are still at the end of
                                // textBuffer, so they are cut off. For "ある｜日" the cut is 4 - 1 - 1
                                // = 2, leaving "ある".
                                str = str.substring(0, str.length() - rubyBaseBuffer.length() - rubyBaseStartIndex);

                                TextBlock block = new TextBlock(str, "");

                                if (!block.isEmpty()) {
                                    line.blocks.add(block);
                                }

                                textBuffer.setLength(0);
                            }

                            // 読み取り状態を変更
                            state = 2;
                        } else {
                            rubyBaseBuffer.insert(0, cc);
                        }
                    }
                } else if (c == '［' && nc == '＃') {
                    state = 1;
                    commandBuffer.append(c);
                } else {
                    textBuffer.append(c);
                }
            } else if (state == 2) {
                // Any character before 》, including ［, is taken as part of the reading.
                if (c == '》') {
                    state = 0;

                    TextBlock block = new TextBlock(rubyBaseBuffer.toString(), rubyBuffer.toString());
                    rubyBaseBuffer.setLength(0);
                    rubyBuffer.setLength(0);

                    if (!block.isEmpty()) {
                        line.blocks.add(block);
                    }
                } else {
                    rubyBuffer.append(c);
                }
            } else if(state == 1) {
                commandBuffer.append(c);

                // The buffer includes both brackets, so Command.create sees the whole "［＃...］"
                // text.
                if (c == '］') {
                    // コマンドの内容を解析する
                    Command cmd = Command.create(commandBuffer.toString());
                    line.commands.add(cmd);

                    // コマンドバッファを解放
                    commandBuffer.setLength(0);
                    state = 0;
                }
            }
        }

        // 残りの文字列を加える
        TextBlock block = new TextBlock(textBuffer.toString(),"");
        // Added even when empty, so every line ends with one plain block.
        line.blocks.add(block);

        return line;
    }

    private static boolean isNotKanji(char cc) {
        String s = Character.toString(cc);
        // Tests exactly one character: for example 々 counts as kanji and か does not.
        return !kanjiPattern.matcher(s).matches();
    }

    @Override
    public String toString() {
        // Returns the unparsed line, with ruby marks and commands still in it.
        return text;
    }
}
