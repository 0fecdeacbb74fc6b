/*
 * Caches one page of new items, meaning a list of BookInfo plus total, current and next page
 * numbers, through the Cacheable contract. decompose flattens the state into string key/value
 * pairs: a JSON array body with the three id fields rewritten as strings, the save time and the
 * page numbers. onLoad is called once per stored pair to rebuild the matching field. isExpire
 * reports whether more than one day has passed since the restored save time.
 */
package jp.garlevio.sys1.aozora.models.proxy;

import android.os.Build;

import com.crashlytics.android.Crashlytics;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.miderix.aozora.api.api.model.BookInfo;
import com.miderix.aozora.api.api.model.ItemPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.garlevio.sys1.aozora.common.tools.GsonRack;
import jp.garlevio.sys1.aozora.models.Cacheable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewItemListCache implements Cacheable {

    /**
     * These keys tie decompose to onLoad. Renaming one without the other leaves that field
     * unrestored.
     */
    public static final String CACHE_KEY_BODY        = "body";
    public static final String CACHE_KEY_DATE        = "date";
    private static final String CACHE_KEY_TOTAL_PAGE   = "totalPage";
    private static final String CACHE_KEY_CURRENT_PAGE = "currentPage";
    private static final String CACHE_KEY_NEXT_PAGE    = "nextPage";

    private static final String REPLACE_KEY_ID = "id";
    private static final String REPLACE_KEY_AUTHOR_ID = "authorId";
    private static final String REPLACE_KEY_ITEM_ID = "itemId";

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, which is one day. It is computed in int, and the result
     * fits.
     */
    private static final long EXPIRE = 1000 * 60 * 60 * 24;

    String cacheName;

    List<BookInfo> bookInfoList;
    int totalPage;
    int currentPage;
    int nextPage;

    /**
     * Holds the save time in epoch milliseconds as restored by onLoad. It stays 0 for an instance
     * built from an ItemPage, so isExpire is true for that instance.
     */
    long date;

    /**
     * A null itemPage leaves the list null and the page numbers 0. decompose needs a non-null list
     * before it runs.
     */
    public NewItemListCache(String cacheName, ItemPage itemPage) {
        this.cacheName = cacheName;
        if (itemPage != null) {
            bookInfoList = itemPage.getBookInfoList();
            totalPage = itemPage.getTotalPage();
            currentPage = itemPage.getCurrentPage();
            nextPage = itemPage.getNextPage();
        }
    }
    @Override
    public String getName() {
        return cacheName;
    }

    /**
     * Removes the key first in every case, so a null value leaves the key absent rather than
     * holding the number. For example, 123L is stored as "123".
     */
    private void replaceKey(JSONObject json, String replaceKey, Long value) throws JSONException {
        json.remove(replaceKey);
        if(value!=null) {
            json.put(replaceKey, value.toString());
        }
    }

    /**
     * BookInfoをJSONに変換する
     * id系のkeyは文字列の値で入れ直す。
     * @param info BookInfo
     * @return JSON String
     */
    String toJson(BookInfo info) {
        try {
            // The Gson output is parsed again into a JSONObject only so its keys can be edited. A
            // JSONException is reported through Crashlytics.a and the method returns null.
            String json =  GsonRack.getInstance().toJson(info);
            JSONObject jsonObject = new JSONObject(json);
            replaceKey(jsonObject, REPLACE_KEY_ID, info.getId());
            replaceKey(jsonObject, REPLACE_KEY_ITEM_ID, info.getItemId());
            replaceKey(jsonObject, REPLACE_KEY_AUTHOR_ID, info.getAuthorId());
            return jsonObject.toString();
        } catch (JSONException e) {
            Crashlytics.a(e);
            return null;
        }
    }


    @Override
    public void onLoad(String key, String value) {
        // Each case sets its own field independently, so the keys may arrive in any order. Unknown
        // keys are ignored, and a null key makes the switch throw NullPointerException.
        switch (key) {
            case CACHE_KEY_BODY: {
                // The list is replaced before parsing, so a failed parse is only printed and
                // leaves the list as the attempt left it, never the earlier contents.
                bookInfoList = new ArrayList<>();
                try {
                    JsonFactory factory;
                    // Below HONEYCOMB, the app's own jp.garlevio...AndroidJsonFactory is used in
                    // place of the library class of the same simple name.
                    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ) {
                        factory = new AndroidJsonFactory();
                    } else {
                        factory = new jp.garlevio.sys1.aozora.api.json.AndroidJsonFactory();
                    }
                    JsonParser parser = factory.createJsonParser(value);
                    parser.parseArray(bookInfoList, BookInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case CACHE_KEY_DATE:
                // parseLong and the parseInt calls below throw NumberFormatException on a
                // malformed stored value. Nothing in this method catches it.
                date = Long.parseLong(value);
                break;
            case CACHE_KEY_TOTAL_PAGE:
                totalPage = Integer.parseInt(value);
                break;
            case CACHE_KEY_CURRENT_PAGE:
                currentPage = Integer.parseInt(value);
                break;
            case CACHE_KEY_NEXT_PAGE:
                nextPage = Integer.parseInt(value);
                break;
        }
    }

    @Override
    public Map<String, String> decompose() {
        Map<String, String> map = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray();
            // Each BookInfo goes through toJson, with its ids turned into strings, and is parsed
            // again so the array holds JSON objects rather than quoted strings.
            for(BookInfo bookInfo:bookInfoList) {
                jsonArray.put(new JSONObject(toJson(bookInfo)));
            }
            map.put(CACHE_KEY_BODY, jsonArray.toString());
            // The stored date is the moment of decompose, not anything taken from the ItemPage, so
            // expiry counts from the save.
            map.put(CACHE_KEY_DATE, Long.toString(System.currentTimeMillis()));
            map.put(CACHE_KEY_TOTAL_PAGE, Integer.toString(totalPage));
            map.put(CACHE_KEY_CURRENT_PAGE, Integer.toString(currentPage));
            map.put(CACHE_KEY_NEXT_PAGE, Integer.toString(nextPage));

        } catch (JSONException e) {
            Crashlytics.a(e);
            return null;
        }
        return map;
    }

    public List<BookInfo> getBookInfoList() {
        return bookInfoList;
    }

    /**
     * Saved 25 hours ago gives 90,000,000 > 86,400,000, so true. Exactly 24 hours gives false,
     * because the test is strictly greater.
     */
    public boolean isExpire() {
        long tmp = System.currentTimeMillis() - date;
        return tmp > EXPIRE;
    }

    public void setBookInfoList(List<BookInfo> bookInfoList) {
        this.bookInfoList = bookInfoList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

}
