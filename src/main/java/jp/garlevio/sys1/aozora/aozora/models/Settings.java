/*
 * Plain holder for page layout values: the four margins, line spacing, font size, column count and
 * background color. The fields are public, and each setter only assigns its own field.
 */
package jp.garlevio.sys1.aozora.aozora.models;

public class Settings {
    // 縦書き表示のマージン
    public int marginTop;
    /**
     * No setter checks its value, so zero or negative numbers pass through unchanged to whatever
     * reads them.
     */
    public int marginBottom;
    public int marginLeft;
    public int marginRight;

    // 行間
    public int lineSpacing;

    // テキストのフォントサイズ
    public int fontSize;

    // カラム数設定
    public int columnCount;

    // 背景色
    public int backgroundColor;

    public final void setMarginLeft(int margin) {
        marginLeft = margin;
    }

    public final void setMarginTop(int margin) {
        marginTop = margin;
    }

    public final void setLineSpacing(int spacing) {
        lineSpacing = spacing;
    }

    public final void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public final void setMarginRight(int margin) {
        marginRight = margin;
    }

    public final void setMarginBottom(int margin) {
        marginBottom = margin;
    }

    public final void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
