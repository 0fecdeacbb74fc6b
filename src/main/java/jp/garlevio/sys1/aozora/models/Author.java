/*
 * Holds one author's name and works as title and URL pairs, filled either from the old-format
 * cache or by parsing the author's HTML page. getAuthor resolves the address and decides whether
 * caching is allowed, and getAuthorData prefers an existing cache entry over handing a fresh
 * Author to NetworkUtil as the parser callback. The handle methods share status, title and url as
 * a state machine over title, ol, li and a tags. decompose flattens the result into a sorted map,
 * and onLoad rebuilds it one map entry at a time.
 */
package jp.garlevio.sys1.aozora.models;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.garlevio.sys1.aozora.common.util.SdCardManager;
import jp.garlevio.sys1.aozora.common.util.Util;
import jp.garlevio.sys1.aozora.util.HTMLParserCallback;
import jp.garlevio.sys1.aozora.util.Log;
import jp.garlevio.sys1.aozora.util.NetworkUtil;

/**
 * 作家データ
 *
 */
public class Author implements Cacheable, HTMLParserCallback {

    private static final String TAG = Author.class.getSimpleName();

    /** itemの一時置き場 */
    private String title, url;
    /** 書籍一覧 */
    private List<Pair<String, String>> bookList = new ArrayList<>();
    /** 動作状態 */
    private int status = 0;
    /** 作家のURL */
    private String authorUrl;
    /** 作家名 */
    private String authorName;
    /** タイトルから削除する文字列 */
    private static final String TITLE_REMOVAL = "作家別作品リスト：";

    /**
     * A title start tag gives TITLE until the title ends. An ol start gives OL_START, li gives LI
     * and a gives A, and a link with href and text gives A_END. An li end returns to OL_START. An
     * ol end sets OL_END, which a later ol start cannot leave, so only links in the first ordered
     * list become books.
     */
    private static final int STATE_SKIP = 0, STATE_OL_START = 1, STATE_OL_END = 2, STATE_TITLE = 3, STATE_LI = 4, STATE_A = 5, STATE_A_END = 6;

    /**
     * Keys written by decompose and matched by onLoad; each book key is BOOK_LIST, a dot and a
     * number, and BOOK_TITLE and BOOK_URL prefix the parts inside the value.
     */
    private static final String AUTHOR_NAME = "activity_author";
    private static final String AUTHOR_URL = "url";
    private static final String BOOK_LIST = "book";
    private static final String BOOK_TITLE = "t";
    private static final String BOOK_URL = "b";


    public static Author getAuthor(String url) {
        Author result = null;
        if(url != null) {
            if(!url.startsWith("http://")) {
                url = "http://www.aozora.gr.jp/index_pages/" + url;
            }
            if(SdCardManager.canAccessSDCard()) {
                result = getAuthorData(url);
            } else {
                // SDカードにアクセスできない場合はキャッシュを使わない
                result = getAuthorData(url, false);
            }
        }
        return result;
    }

    public Author(String authorUrl) {
        this.authorUrl = authorUrl;
    }

    public static Author getAuthorData(String key) {
        return getAuthorData(key, true);
    }

    /**
     * 作家データを取得する
     * @param useCache キャッシュの有無
     * @return Author
     */
    public static Author getAuthorData(String key, boolean useCache) {
        Author result;
        // An existing old-format cache entry is used even when useCache is false; the flag only
        // reaches the network loader.
        if(CacheManager.Companion.hasCacheOld(key)) {
            Log.d(TAG, "load cache");
            result = loadCache(key);
        } else {
            Log.d(TAG, "load network");
            result = loadNetwork(key, useCache);
        }
        return result;
    }

    /** キャッシュ読み込みを行う */
    private static Author loadCache(String key) {
        Author result = new Author(key);
        // On failure the partly filled instance is dropped and null is returned.
        if (CacheManager.Companion.loadCacheOld(result)) {
            Log.d(TAG, "cache load." + result.bookList.size());
        } else {
            result = null;
        }
        return result;
    }
    /** ネットワークからの読み込みを行う */
    private static Author loadNetwork(String key, boolean useCache) {
        return (Author) NetworkUtil.INSTANCE.loadNetwork(key, new Author(key), "utf-8", useCache);
    }

    @Override
    public void handleAttribute(String name, String value, int position) {
        // href is taken only while inside a link that opened within a list item.
        if(status == STATE_A && "href".equals(name)) {
            url = value;
        }

    }

    @Override
    public void handleEndTag(String name, int position) {
        if("title".equals(name)) {
            if(status == STATE_TITLE) {
                status = STATE_SKIP;
            }
        } else if("li".equals(name)) {
            if(status == STATE_LI || status == STATE_A_END) {
                status = STATE_OL_START;
            }
        } else if("ol".equals(name)) {
            status = STATE_OL_END;
        } else if("a".equals(name) && status == STATE_A) {
            // A link that closes without producing a book goes back to LI, so a later link in the
            // same item can still be used.
            status = STATE_LI;
        }
    }

    @Override
    public void handleSimpleTag(String name, int position) {

    }

    @Override
    public void handleStartTag(String name, int position) {
        if("title".equals(name)) {
            status = STATE_TITLE;
        } else if("ol".equals(name)) {
            if(status != STATE_OL_END) {
                status = STATE_OL_START;
            }
        } else if("li".equals(name)) {
            if(status == STATE_OL_START) {
                status = STATE_LI;
            }
        } else if("a".equals(name) && status == STATE_LI) {
            status = STATE_A;
            // すべて初期化
            url = null;
            title = null;
        }
    }

    @Override
    public void handleText(String str, int position) {
        if(status == STATE_TITLE) {
            // 作家名
            setAuthorName( str.replace(TITLE_REMOVAL, ""));
        } else if(status == STATE_A) {
            // Only the first text chunk inside the link counts. With an href it becomes a book and
            // moves to A_END, which ignores further links until the item ends; without an href the
            // text is dropped and the state stays A.
            title = str;
            if(title != null && url != null) {
                // 書籍
                bookList.add(new Pair<String, String>(title, url));
                status = STATE_A_END;
            }
            // 捨てる
            title = null;
            url = null;
        }
    }

    @Override
    public void onParseEnd() {

    }

    @Override
    public boolean isAbort() {
        return false;
    }

    @Override
    public Map<String, String> decompose() {
        // TreeMap keeps keys sorted as strings. Each book value is t: and the title, a tab, then
        // b: and the URL; onLoad splits on the tab and the first colon, so a URL holding a colon
        // stays whole.
        Map<String, String> list = new TreeMap<>();
        list.put(AUTHOR_NAME, getAuthorName());
        list.put(AUTHOR_URL, getAuthorUrl());
        int i = 0;
        for ( Pair<String, String> item : bookList ) {
            list.put(BOOK_LIST + "." + Util.getDigitsString(3, i), BOOK_TITLE+":"+item.first+"\t" +
                            BOOK_URL+":"+item.second);
            i++;
        }

        return list;
    }

    @Override
    public String getName() {
        // Returns the constructor's key, so it doubles as the cache name; onLoad may later replace
        // it with the stored url.
        return authorUrl;
    }

    @Override
    public void onLoad(String key, String str) {
        // Called once per stored entry. Any key other than the name and url keys is read as a
        // book, and an entry lacking either the t or the b part adds nothing. Exceptions are
        // printed and swallowed, so the method returns normally.
        String title = null;
        String url = null;
        try {
            if(AUTHOR_NAME.equals(key)) {
                authorName = str;
            } else if (AUTHOR_URL.equals(key)) {
                authorUrl = str;
            } else {
                for (String line : str.split("\t")) {
                    String[] tmp = line.split(":", 2);

                    if (BOOK_TITLE.equals(tmp[0])) {
                        title = tmp[1];
                    } else if (BOOK_URL.equals(tmp[0])) {
                        url = tmp[1];
                    }

                }
                if (title != null && url != null) {
                    bookList.add(new Pair<String, String>(title, url));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorUrl() {
        return authorUrl;
    }

    public void setAuthorUrl(String authorUrl) {
        this.authorUrl = authorUrl;
    }


    public List<Pair<String, String>> getBookList() {
        // Returns the internal list itself, so changes made by callers show up in this object.
        return bookList;
    }
}
