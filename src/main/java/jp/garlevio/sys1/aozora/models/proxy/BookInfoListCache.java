/*
 * Caches a list of book records as string key/value pairs for the Cacheable store, with the JSON
 * array under the body key and the save time under the date key. onLoad restores each key
 * separately, and isExpire applies a one-week window to the loaded time. replaceKey and toJson are
 * public and static, so other code can use the same per-record conversion, which turns id, itemId
 * and authorId into strings. Parsing uses the factory from JsonFactoryCreator.
 */
package jp.garlevio.sys1.aozora.models.proxy;

import com.crashlytics.android.Crashlytics;
import com.google.api.client.json.JsonParser;
import com.miderix.aozora.api.api.model.BookInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.garlevio.sys1.aozora.api.JsonFactoryCreator;
import jp.garlevio.sys1.aozora.common.tools.GsonRack;
import jp.garlevio.sys1.aozora.models.Cacheable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookInfoListCache implements Cacheable {

    private static final long EXPIRE = 1000l * 60 * 60 * 24 * 7; // 1 week

    public static final String CACHE_KEY_BODY = "body";
    public static final String CACHE_KEY_DATE = "date";
    private static final String AUTHOR_ID = "authorId";
    private static final String ID = "id";
    private static final String ITEM_ID = "itemId";


    String cacheName;
    long date;
    List<BookInfo> bookInfoList;

    public BookInfoListCache(String cacheName, List<BookInfo> bookInfoList) {
        this.cacheName = cacheName;
        this.bookInfoList = bookInfoList;
    }

    @Override
    public String getName() {
        return cacheName;
    }

    /**
     * Removes key and re-adds it as a decimal string only when newValue is non-null, so a null id
     * leaves the field absent.
     */
    public static void replaceKey(JSONObject jobj, String key, Long newValue) throws JSONException {
        jobj.remove(key);

        if (newValue != null) {
            jobj.put(key, newValue.toString());
        }
    }

    /**
     * Returns null for a null record, and also when the Gson output does not parse as a JSON
     * object.
     */
    public static String toJson(BookInfo bookInfo) {
        String json = null;
        if (bookInfo != null) {
            try {
                json = GsonRack.getInstance().toJson(bookInfo);

                JSONObject jobj = new JSONObject(json);
                replaceKey(jobj, ID, bookInfo.getId());
                replaceKey(jobj, ITEM_ID, bookInfo.getItemId());
                replaceKey(jobj, AUTHOR_ID, bookInfo.getAuthorId());

                json = jobj.toString();

            } catch (JSONException e) {
                Crashlytics.logException(e);
                json = null;
            }
        }
        return json;
    }

    @Override
    public void onLoad(String key, String value) {
        if (CACHE_KEY_BODY.equals(key)) {
            // The list is replaced before parsing, and parse errors are only printed, so a bad
            // body leaves whatever was added before the failure.
            bookInfoList = new ArrayList<>();
            try {
                JsonParser parser = JsonFactoryCreator.create().createJsonParser(value);
                parser.parseArray(bookInfoList, BookInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CACHE_KEY_DATE.equals(key)) {
            // A non-numeric date throws NumberFormatException, which onLoad does not catch.
            date = Long.parseLong(value);
        }
    }

    @Override
    public Map<String, String> decompose() {
        Map<String, String> values = new HashMap<>();
        try {
            JSONArray jarray = new JSONArray();
            // bookInfoList must be non-null before decompose; the loop iterates it directly with
            // no guard.
            for (BookInfo info : bookInfoList) {
                String json = toJson(info);
                jarray.put(new JSONObject(json));
            }
            values.put(CACHE_KEY_BODY, jarray.toString());
            // Stores the current time rather than the loaded date, so saving restarts the expiry
            // window.
            values.put(CACHE_KEY_DATE, Long.toString(System.currentTimeMillis()));
        } catch (JSONException e) {
            Crashlytics.logException(e);
            // A JSONException drops the partly built map, and the caller gets null.
            values = null;
        }
        return values;
    }

    public List<BookInfo> getBookInfoList() {
        return bookInfoList;
    }

    public boolean isExpire() {
        // The date field is 0 until it is loaded, which makes this true. An eight-day-old date
        // gives 691,200,000 ms, which is more than 604,800,000 ms.
        return (System.currentTimeMillis() - date) > EXPIRE;
    }
}
