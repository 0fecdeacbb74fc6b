package jp.garlevio.sys1.aozora.util;

/**
 * Per segment, HTMLParser calls the tag or text callback, then that tag's attributes, then
 * isAbort. onParseEnd comes last. Offsets are always 0, and tag names may be null.
 */
public interface HTMLParserCallback {

    /**
     * 開始タグ
     *
     * @param name タグ名
     * @param offset 文字列位置
     */
    public void handleStartTag(String name, int offset);
    /**
     * 終了タグ
     *
     * @param name タグ名
     * @param offset 文字列位置
     */
    public void handleEndTag(String name, int offset);

    /**
     * 自己完結タグ
     *
     * @param name タグ名
     * @param offset 文字列位置
     */
    public void handleSimpleTag(String name, int offset);

    /**
     * テキスト
     *
     * @param text テキスト
     * @param offset 文字列位置
     */
    public void handleText(String text, int offset);

    /**
     * 属性
     *
     * @param name 属性名
     * @param value 値
     * @param offset 文字列位置
     */
    public void handleAttribute(String name, String value, int offset);

    /**
     * パース終了
     */
    public void onParseEnd();

    /**
     * 中断を行う場合true
     *
     * @return true:中断
     */
    public boolean isAbort();
}
