/*
 * Holds fixed string values for categories, grouped by the comments below into reading, author and
 * tab sections, with no behavior of its own.
 */
package jp.garlevio.sys1.aozora.tools.analytics;

public class Categories {

    /**
     * 読書関連
     */
    public static final String BOOK_DETAIL = "book_detail";
    /**
     * Like every value here, each string equals its constant name in lowercase.
     */
    public static final String BOOK_READER = "book_reader";
    public static final String BOOK = "book";
    public static final String BOOK_LOG = "book_log";
    public static final String WIKIPEDIA = "wikipedia";
    public static final String FINISHING_READING = "finishing_reading";
    public static final String DONATION = "donation";
    public static final String IMPRESSION = "impression";
    public static final String RECOMMEND = "recommend";
    public static final String PRO = "pro";

    /**
     * 作者関連
     */
    public static final String AUTHOR = "author";
    public static final String FAVORITE_AUTHOR = "favorite_author";

    /**
     * タブ関連
     */
    public static final String BOOK_LIST_TAB = "book_list_tab";
    public static final String AUTHOR_TAB = "author_tab";
}
