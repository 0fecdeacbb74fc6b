/*
 * Holds the app's shared string constants: addresses on the Aozora Bunko site, keys for passing
 * values between screens in intents, HTML tag and attribute names, storage directory names and a
 * CSS block. Every member is static final and built only from literals, so each is a compile-time
 * constant and the class keeps no state.
 */
package jp.garlevio.sys1.aozora.models;

/**
 * 定数クラス
 */
public class Const {
    // ブラウザから使う文字列定数-----------------------------

    /** ベースになるURL　*/
    public static final String BASE_URL = "http://www.aozora.gr.jp/";

    /**
     * The full address is written out here rather than built from BASE_URL, so a change to
     * BASE_URL does not move it.
     */
    public static final String RANKING_URL = "http://www.aozora.gr.jp/access_ranking/";

    public static final String INDEX_PAGE = "index_pages/";

    public static final String INDEX_PAGE_URL = BASE_URL + INDEX_PAGE;

    /** htmlファイルを開くintentkey */
    public static final String INTENT_URL_KEY = "url";

    /** 2つ目のURLのintentkey */
    public static final String INTENT_URL_KEY2 = "url2";

    /** htmlファイルを開くintentkey */
    public static final String INTENT_TITLE_KEY = "title";

    /** ブックデータintentkey */
    public static final String INTENT_TITLE_DATA = "title_data";

    /** 作者ページintentkey　*/
    public static final String INTENT_AUTHOR_DATA = "author_data";

    /** 文字エンコード */
    public static final String INTENT_ENCODE = "encode";

    /** refresh intenkey */
    public static final String INTENT_IS_REFRESH = "isRefresh";

    // ----------------------------------------------------------

    // html文字分割用
    public static final String TAG_H2 = "h2";
    /**
     * These are bare lower-case element names without angle brackets; ATTR_HREF below is an
     * attribute name, not a tag.
     */
    public static final String TAG_A = "a";
    public static final String TAG_LI = "li";
    public static final String TAG_OL = "ol";
    public static final String TAG_TABLE = "table";
    public static final String TAG_TR = "tr";
    public static final String TAG_TD = "td";
    public static final String TAG_IMG = "img";
    public static final String TAG_TITLE = "title";
    public static final String TAG_BR = "br";
    public static final String ATTR_HREF = "href";

    /**
     * Both paths are relative. FONT_PATH repeats the "aozoraviewer" prefix as a literal, while
     * CACHE_PATH builds on SDCARD_DIR to give "aozoraviewer/activity_bookmark", so renaming
     * SDCARD_DIR moves only the cache path.
     */
    public static final String FONT_PATH = "aozoraviewer/font";
    public static final String SDCARD_DIR = "aozoraviewer";
    public static final String CACHE_PATH = SDCARD_DIR + "/activity_bookmark";

	/**
	 * This is a complete style element rather than bare CSS, so it can be inserted into an HTML
	 * document as is. It sets the body margins and background and styles div elements with class
	 * head (grey, rounded) and text.
	 */
	public static final String BOOK_DETAIL_CSS = "<style>\n" +
            "body{\n" +
            "    margin-left: 10%;\n" +
            "    margin-right: 10%;\n" +
            "    margin-bottom: 5%;\n" +
			"\t background-color:#ccdeee;\n"+
			"}\n" +
			"div.head{" +
            "text-align:left;" +
            "font-size:small;" +
            "padding:5px;" +
            "padding-left:10px;" +
            "background-color:#bbbbbb;" +
            "border-radius:10px;" +
            "}" +
            "div.text{" +
            "text-align:left;" +
            "font-size:small;" +
            "padding:5px;" +
            "padding-bottom:10px;" +
            "border-radius:10px;" +
            "}" +
            "</style>\n";

}
