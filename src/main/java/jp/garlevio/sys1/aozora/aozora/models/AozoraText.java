/*
 * Holds one loaded text as a list of parsed lines, plus related files that can be looked up by
 * name. setText strips carriage returns and dashed separator blocks, then appends one Line per
 * newline-separated piece.
 */
package jp.garlevio.sys1.aozora.aozora.models;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 青空文庫のテキストファイルを表すモデルクラス。
 */
public class AozoraText {
    /**
     * DOTALL lets the block span lines, and the lazy middle pairs each opening dashed line with
     * the nearest closing one, so each block is removed whole.
     */
    static final Pattern separatorPattern = Pattern.compile(
            "\n-------------------------------------------------------.*?-------------------------------------------------------\n",
            Pattern.DOTALL);

    // ファイル内容の各行
    public List<Line> lines = new ArrayList<>();

    // 関連ファイル
    List<File> files = new ArrayList<>();

    public final void setText(String text) {
        if (text != null) {
            // 改行を正規化
            text = text.replaceAll("\r", "");

            // セパレータ行削除
            text = separatorPattern.matcher(text).replaceAll("");
        }

        // Null input leaves lines unchanged.
        if (text == null) {
            return;
        }

        // 行解析
        String[] lines = text.split("\n", -1);
        for (String s : lines) {
            Line line = Line.parse(s);
            this.lines.add(line);
        }
    }

    public final void addFile(File file) {
        files.add(file);
    }

    /**
     * Matches the exact, case-sensitive name and returns the first hit, or null when none matches.
     */
    public final File findFile(String fileName) {
        for (File file : files) {
            if (file.getName().equals(fileName)) {
                return file;
            }
        }

        return null;
    }
}
