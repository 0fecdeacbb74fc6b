/*
 * Builds the author list for one kana row page, grouped into sections by the page's h2 headings,
 * through the same cache-or-network path as Author. getAuthorList maps a row label to its page,
 * and getList prefers an existing old-format cache entry. While parsing, the handle methods share
 * status, index, indexName and tmp: each h2 opens the next bucket of authorList, and each li
 * builds one record that is committed when it ends. decompose stores every record's toString under
 * a bucket-prefixed key, and onLoad parses those entries back.
 */
package jp.garlevio.sys1.aozora.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.common.util.SdCardManager;
import jp.garlevio.sys1.aozora.common.util.Util;
import jp.garlevio.sys1.aozora.util.HTMLParserCallback;
import jp.garlevio.sys1.aozora.util.Log;
import jp.garlevio.sys1.aozora.util.NetworkUtil;

/**
 * 作家リストデータ
 *
 */
public class AuthorList implements Cacheable, HTMLParserCallback {
    public static final String LIST_ITEM_NAME = "name";
    public static final String LIST_ITEM_BOOK_COUNT = "books";
    private static final String TAG = AuthorList.class.getSimpleName();

    /**
     * SKIP ignores text, READ takes heading text as the section name, and LI_READ collects one
     * author's fields.
     */
    private static final int SKIP = 0, READ = 1, LI_READ = 2;

    /**
     * Parallel arrays of ten entries: position i of AUTHORS is the lookup label for the page at
     * position i of AUTHORS_URL.
     */
    public static final String[] AUTHORS = {"あいうえお", "かきくけこ", "さしすせそ", "たちつてと", "なにぬねの",
            "はひふへほ", "まみむめも", "やゆよ", "らりるれろ", "わ"};
    public static final String[] AUTHORS_URL = {"person_a.html", "person_ka.html", "person_sa.html",
            "person_ta.html", "person_na.html", "person_ha.html", "person_ma.html", "person_ya.html",
            "person_ra.html", "person_wa.html"};
    /** 頭文字と作家リストのurlの一覧 */
    public static final Map<String, String> AUTHORS_MAP = new HashMap<String, String>() {
        {
            for (int i = 0; i < AUTHORS.length; i++) {
                put(AUTHORS[i], AUTHORS_URL[i]);
            }
        }
    };
    /** 作家リストの表示用キー */
    public static final String[] LIST_ITEM_KEYS = {LIST_ITEM_NAME, LIST_ITEM_BOOK_COUNT};

    /**
     * Matched by position with LIST_ITEM_KEYS.
     */
    public static final int[] LIST_ITEM_ID = { R.id.activity_author, R.id.content_book};
    /** 索引ごとの作家リスト */
    public List<List<AuthorListInnerAuthor>> authorList = new ArrayList<List<AuthorListInnerAuthor>>(5) {
        {
            for(int i=0; i<5; i++) {
                add(new ArrayList<AuthorListInnerAuthor>());
            }
        }
    };
    /** 一時保存用 */
    private AuthorListInnerAuthor tmp;
    /** 動作状態 */
    private int status = SKIP;
    /** authorListの現在の索引位置 */
    private int index = -1;
    /** 索引の項目名 */
    private String indexName = "";
    /** データのURL */
    public String url;

    /**
     * Parcelable record for one author; its toString doubles as the cache line that onLoad parses
     * back.
     */
    public static class AuthorListInnerAuthor implements Parcelable {
        public static final String INDEX = "index", AUTHOR_NAME = "authorName", AUTHOR_URL = "authorUrl",
                IS_SURVIVAL = "isSurvival", BOOK_COUNT = "bookCount";
        /** 索引の項目名 */
        private String index;
        /** 作家名 */
        private String authorName;
        /** 作家URL */
        private String authorUrl;
        /** 書籍数 */
        private int bookCount;
        /** 著作権存続フラグ */
        private boolean isSurvival = false;

        public AuthorListInnerAuthor() {
        }

        /**
         * Reads fields in the order writeToParcel writes them: name, URL, count, index, then the
         * survival byte; the two must change together.
         */
        AuthorListInnerAuthor(Parcel source) {
            authorName = source.readString();
            authorUrl = source.readString();
            bookCount = source.readInt();
            index = source.readString();
            isSurvival = source.readByte() != 0;
        }

        public String getAuthorName() {
            return authorName;
        }
        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }
        public int getBookCount() {
            return bookCount;
        }
        public void setBookCount(int bookCount) {
            this.bookCount = bookCount;
        }
        public String getIndex() {
            return index;
        }
        public void setIndex(String index) {
            this.index = index;
        }
        public boolean isSurvival() {
            return isSurvival;
        }
        public void setSurvival(boolean isSurvival) {
            this.isSurvival = isSurvival;
        }
        public String getAuthorUrl() {
            return authorUrl;
        }
        public void setAuthorUrl(String authorUrl) {
            this.authorUrl = authorUrl;
        }

        @Override
        public String toString() {
            // Writes each field as key:value followed by a tab, using the same constants onLoad
            // matches, so renaming a constant changes the stored format.
            return  new StringBuffer()
                    .append(INDEX + ":" + index + "\t")
                    .append(AUTHOR_NAME + ":" + authorName + "\t")
                    .append(AUTHOR_URL + ":" + authorUrl + "\t")
                    .append(BOOK_COUNT + ":" + bookCount + "\t")
                    .append(IS_SURVIVAL + ":" +  isSurvival + "\t")
                    .toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            dest.writeString(authorName);
            dest.writeString(authorUrl);
            dest.writeInt(bookCount);
            dest.writeString(index);
            dest.writeByte((byte) (isSurvival ? 1 : 0));
        }

        /**
         * Required by Parcelable; rebuilds each record through the Parcel constructor.
         */
        public static final Creator<AuthorListInnerAuthor> CREATOR = new Creator<AuthorListInnerAuthor>() {

            @Override
            public AuthorListInnerAuthor createFromParcel(Parcel parcel) {
                return new AuthorListInnerAuthor(parcel);
            }

            @Override
            public AuthorListInnerAuthor[] newArray(int i) {
                return new AuthorListInnerAuthor[i];
            }
        };
    }

    public static AuthorList getAuthorList(String author) {
        AuthorList result = null;
        // Only an exact label from AUTHORS finds a page; anything else, null included, gives a
        // null result.
        String url = AUTHORS_MAP.get(author);
        if(url != null) {
            url = "http://www.aozora.gr.jp/index_pages/" + url;
            if(SdCardManager.canAccessSDCard()) {
                result = getList(url);
            } else {
                // SDカードにアクセスできない場合はキャッシュを使わない
                result = getList(url, false);
            }
        }
        return result;
    }
    /** Authorリスト */
    public AuthorList(String url) {
        this.url = url;
    }

    public static AuthorList getList(String key) {
        return getList(key, true);
    }

    /**
     * 一覧を取得する
     * @param useCache キャッシュの有無
     * @return AuthorList
     */
    public static AuthorList getList(String key, boolean useCache) {
        // As in Author, an existing old-format cache entry wins even when useCache is false.
        return CacheManager.Companion.hasCacheOld(key) ? loadCache(key) : loadNetwork(key, useCache);
    }

    /** キャッシュ読み込みを行う */
    private static AuthorList loadCache(String key) {
        AuthorList result = new AuthorList(key);
        if (CacheManager.Companion.loadCacheOld(result)) {
            // authorList.size() is the bucket count, always 5, not the number of authors.
            Log.d(TAG, "cache load." + result.authorList.size());
        } else {
            result = null;
        }
        return result;
    }
    /** ネットワークからの読み込みを行う */
    private static AuthorList loadNetwork(String key, boolean useCache) {
        return (AuthorList) NetworkUtil.INSTANCE.loadNetwork(key, new AuthorList(key), "utf-8", useCache);
    }

    @Override
    public void handleAttribute(String name, String value, int position) {
        if(status == LI_READ && "href".equals(name)) {
            // Drops everything from the first #, so a.html#x is stored as a.html.
            tmp.setAuthorUrl(value.split("#")[0]);
        }
    }

    @Override
    public void handleEndTag(String name, int position) {
        if("h2".equals(name)) {
            status = SKIP;
        } else if("li".equals(name)) {
            // 著作権存続中の作家は除外
            if( !tmp.isSurvival() ) {
                // Adds to the bucket of the most recent h2; an li before any heading leaves index
                // at -1, and get(-1) throws. Each li end expects tmp set by a matching li start.
                authorList.get(index).add(tmp);
            }
            // Cleared and reset to SKIP so text after the item is not attributed to it.
            tmp = null;
            status = SKIP;
        }
    }

    @Override
    public void handleSimpleTag(String name, int position) {

    }

    @Override
    public void handleStartTag(String name, int position) {
        if("h2".equals(name)) {
            status = READ;
            index++;
        } else if("li".equals(name)) {
            // Each item is stamped with the heading text read most recently.
            tmp = new AuthorListInnerAuthor();
            tmp.setIndex(indexName);
            status = LI_READ;
        }
    }

    @Override
    public void handleText(String str, int position) {
        // 索引の項目名
        if(status == READ) {
            // If the heading arrives in several text chunks, the last one becomes the section
            // name.
            indexName = str;
        } else if(status == LI_READ && str != null) {
            // The first text chunk of an item is the name; later chunks may carry the book count
            // or the survival mark.
            if(tmp.getAuthorName() == null) {
                // 作家名
                tmp.setAuthorName(str);
            } else {
                if(str.startsWith("　(公開中：")) {
                    // 書籍数
                    str = str.replace("　(公開中：", "").replaceAll("[)].*", "");
                    tmp.setBookCount(Integer.parseInt(str));
                }

                // 著作権存続フラグ
                if("＊著作権存続＊".equals(str)) {
                    tmp.setSurvival(true);
                }
            }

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
    public String getName() {
        // Returns the key passed to the constructor, used as the cache name.
        return url;
    }

    @Override
    public void onLoad(String key, String str) {

        // key: 索引番号.連番, str: index:あ\tauthorName:...\tauthorUrl:...\tbookCount:0\tisSurvival:false
        try {
            // Example: key 2.7 is split at the dot (escaped, since split takes a regular
            // expression) to give bucket 2. The sequence part is not read, so items are appended
            // in the order onLoad is called.
            int index = Integer.parseInt(key.split("\\.")[0]);
            AuthorListInnerAuthor tmp = new AuthorListInnerAuthor();
            for (String line : str.split("\t")) {
                String[] tmp_arr;
                // Split at the first ":" only, so a value holding a colon (such as an absolute URL)
                // is kept whole.
                tmp_arr = line.split(":", 2);
                if (AuthorListInnerAuthor.INDEX.equals(tmp_arr[0])) {
                    tmp.setIndex(tmp_arr[1]);
                } else if (AuthorListInnerAuthor.AUTHOR_NAME.equals(tmp_arr[0])) {
                    tmp.setAuthorName(tmp_arr[1]);
                } else if (AuthorListInnerAuthor.AUTHOR_URL.equals(tmp_arr[0])) {
                    tmp.setAuthorUrl(tmp_arr[1]);
                } else if (AuthorListInnerAuthor.BOOK_COUNT.equals(tmp_arr[0])) {
                    // A parseInt failure, or a matched key with no value after it, throws, and the
                    // catch below drops the whole record.
                    tmp.setBookCount(Integer.parseInt(tmp_arr[1]));
                } else if (AuthorListInnerAuthor.IS_SURVIVAL.equals(tmp_arr[0])) {
                    tmp.setSurvival(Boolean.parseBoolean(tmp_arr[1]));
                }
            }
            // Unlike handleEndTag, the survival flag is not checked here, so a stored flagged
            // record is kept.
            authorList.get(index).add(tmp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Map<String, String> decompose() {
        Map<String, String> list = new TreeMap<>();
        // j is not reset per bucket, so numbering runs across the whole list: with two authors in
        // bucket 0, the first author in bucket 1 gets j = 2. Bucket prefixes are single digits, so
        // the TreeMap's string order keeps bucket order.
        int i = 0;
        int j = 0;
        for (List<AuthorListInnerAuthor> arr : authorList) {
            for (AuthorListInnerAuthor item : arr) {
                list.put(i + "." + Util.getDigitsString(3, j), item.toString());
                j++;
            }
            i++;
        }
        return list;
    }
}
