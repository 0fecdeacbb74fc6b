/*
 * Caches one page of a paged book listing: the page's book records plus its total, current and
 * next page numbers, stored as string key/value pairs for the Cacheable store. The constructor
 * copies these values from an ItemPage. decompose writes the records as a JSON array under the
 * body key, along with the save time and the three page numbers, and onLoad restores those keys
 * one call at a time. Records are serialized with their id, itemId and authorId fields turned into
 * strings. isExpire applies a one-week window to the loaded date, and the setters let callers
 * change the page state before the next save.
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

public class BookInfoListFromIndexCache implements Cacheable {

    private static final long EXPIRE = 1000l * 60 * 60 * 24 * 7; // 1 week

    public static final String CACHE_KEY_BODY = "body";
    public static final String CACHE_KEY_DATE = "date";
    private static final String CACHE_KEY_TOTAL_PAGE = "totalPage";
    private static final String CACHE_KEY_CURRENT_PAGE = "currentPage";
    private static final String CACHE_KEY_NEXT_PAGE = "nextPage";

    private static final String REPLACE_KEY_AUTHOR_ID = "authorId";
    private static final String REPLACE_KEY_ID = "id";
    private static final String REPLACE_KEY_ITEM_ID = "itemId";

    String cacheName;
    long date;
    List<BookInfo> bookInfoList;

    /**
     * All three page numbers stay 0 until the constructor, onLoad or a setter assigns them.
     */
    int totalPage;
    int currentPage;
    int nextPage;

    /**
     * A null itemPage leaves the list null and every page number at 0. Such a cache must be filled
     * through onLoad or setBookInfoList before decompose, which iterates the list.
     */
    public BookInfoListFromIndexCache(String cacheName, ItemPage itemPage) {
        this.cacheName = cacheName;
        if (itemPage != null) {
            this.bookInfoList = itemPage.getBookInfoList();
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
     * Removes key and puts it back as a decimal string only for a non-null value, so a null id is
     * absent from the stored JSON.
     */
    private void replaceKey(JSONObject jobj, String key, Long newValue) throws JSONException {
        jobj.remove(key);

        if (newValue != null) {
            jobj.put(key, newValue.toString());
        }
    }

    /**
     * Returns the adjusted JSON text, or null when the Gson output does not parse as a JSON
     * object.
     */
    String toJson(BookInfo bookInfo) {
        String json = null;
        try {
            json = GsonRack.getInstance().toJson(bookInfo);

            JSONObject jobj = new JSONObject(json);
            replaceKey(jobj, REPLACE_KEY_ID, bookInfo.getId());
            replaceKey(jobj, REPLACE_KEY_ITEM_ID, bookInfo.getItemId());
            replaceKey(jobj, REPLACE_KEY_AUTHOR_ID, bookInfo.getAuthorId());

            json = jobj.toString();

        } catch (JSONException e) {
            Crashlytics.logException(e);
            json = null;
        }
        return json;
    }

    @Override
    public void onLoad(String key, String value) {
        // A switch on a String throws NullPointerException for a null key. Keys other than the
        // five cases are ignored.
        switch (key) {
            case CACHE_KEY_BODY:
                // The list is replaced before parsing, and a parse failure is only printed, so the
                // field keeps what was added before it failed.
                bookInfoList = new ArrayList<>();
                try {
                    Integer sdk = Build.VERSION.SDK_INT;
                    // HONEYCOMB and later use the library's AndroidJsonFactory, and older API
                    // levels use the app's own class of the same name.
                    JsonFactory factory = sdk >= Build.VERSION_CODES.HONEYCOMB ? new AndroidJsonFactory()
                            : new jp.garlevio.sys1.aozora.api.json.AndroidJsonFactory();
                    JsonParser parser = factory.createJsonParser(value);
                    parser.parseArray(bookInfoList, BookInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CACHE_KEY_DATE:
                date = Long.parseLong(value);
                break;
            // The page-number and date cases parse without a catch, so a non-numeric stored value
            // throws NumberFormatException out of onLoad.
            case CACHE_KEY_CURRENT_PAGE:
                currentPage = Integer.parseInt(value);
                break;
            case CACHE_KEY_TOTAL_PAGE:
                totalPage = Integer.parseInt(value);
                break;
            case CACHE_KEY_NEXT_PAGE:
                nextPage = Integer.parseInt(value);
                break;
        }
    }

    @Override
    public Map<String, String> decompose() {
        Map<String, String> values = new HashMap<>();
        try {
            JSONArray jarray = new JSONArray();
            for (BookInfo info : bookInfoList) {
                String json = toJson(info);
                jarray.put(new JSONObject(json));
            }
            values.put(CACHE_KEY_BODY, jarray.toString());
            // The stored date is the save time, not the date field, so every save restarts the
            // one-week window.
            values.put(CACHE_KEY_DATE, Long.toString(System.currentTimeMillis()));
            // Page numbers are stored as decimal strings and read back by the matching onLoad
            // cases. For example, totalPage 12 is stored as "12".
            values.put(CACHE_KEY_TOTAL_PAGE, Integer.toString(totalPage));
            values.put(CACHE_KEY_CURRENT_PAGE, Integer.toString(currentPage));
            values.put(CACHE_KEY_NEXT_PAGE, Integer.toString(nextPage));
        } catch (JSONException e) {
            Crashlytics.logException(e);
            // Any JSONException discards every entry, including the page numbers, and the method
            // returns null.
            values = null;
        }
        return values;
    }

    public List<BookInfo> getBookInfoList() {
        return bookInfoList;
    }

    public boolean isExpire() {
        // A date of 0 always counts as expired. A date eight days old gives 691,200,000 ms, which
        // is more than 604,800,000 ms, so the result is true.
        return (System.currentTimeMillis() - date) > EXPIRE;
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

    /**
     * Changes the timestamp that isExpire checks; decompose ignores this value and writes the
     * current time instead.
     */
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
