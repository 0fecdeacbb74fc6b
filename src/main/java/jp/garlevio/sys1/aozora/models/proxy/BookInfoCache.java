/*
 * Caches a single book record as string key/value pairs for the Cacheable store. decompose writes
 * the record as a JSON object under the body key and the save time under the date key. onLoad
 * parses these back one key per call, and isExpire checks the loaded time against a one-week
 * window. Before the record is stored, its id, itemId and authorId fields are rewritten as strings
 * and its etag field is removed.
 */
package jp.garlevio.sys1.aozora.models.proxy;

import android.os.Build;

import com.crashlytics.android.Crashlytics;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.miderix.aozora.api.api.model.BookInfo;

import java.util.HashMap;
import java.util.Map;

import jp.garlevio.sys1.aozora.common.tools.GsonRack;
import jp.garlevio.sys1.aozora.models.Cacheable;

import org.json.JSONException;
import org.json.JSONObject;

public class BookInfoCache implements Cacheable {

    private static final long EXPIRE = 1000l * 60 * 60 * 24 * 7; // 1 week

    public static final String CACHE_KEY_BODY = "body";
    public static final String CACHE_KEY_DATE = "date";
    private static final String AUTHOR_ID = "authorId";
    private static final String ID = "id";
    private static final String ITEM_ID = "itemId";
    private static final String ETAG = "etag";


    String cacheName;
    long date;
    BookInfo bookInfo;

    public BookInfoCache(String cacheName, BookInfo bookInfo) {
        this.cacheName = cacheName;
        this.bookInfo = bookInfo;
    }

    @Override
    public String getName() {
        return cacheName;
    }

    /**
     * Removes key and puts it back as the decimal string of newValue only when newValue is
     * non-null, so a null id is left out of the JSON entirely.
     */
    private void replaceKey(JSONObject jobj, String key, Long newValue) throws JSONException {
        jobj.remove(key);

        if (newValue != null) {
            jobj.put(key, newValue.toString());
        }
    }

    String toJson(BookInfo bookInfo) {
        String json = null;
        try {
            json = GsonRack.getInstance().toJson(bookInfo);

            JSONObject jobj = new JSONObject(json);
            replaceKey(jobj, ID, bookInfo.getId());
            replaceKey(jobj, ITEM_ID, bookInfo.getItemId());
            replaceKey(jobj, AUTHOR_ID, bookInfo.getAuthorId());
            // etag is removed without replacement, so it is never part of the stored body.
            jobj.remove(ETAG);

            json = jobj.toString();

        } catch (JSONException e) {
            Crashlytics.logException(e);
            json = null;
        }
        return json;
    }

    @Override
    public void onLoad(String key, String value) {
        if (CACHE_KEY_BODY.equals(key)) {
            // An empty record is assigned first and the parse result then replaces it. If parsing
            // throws, the empty record stays and the exception is only printed.
            bookInfo = new BookInfo();
            try {
                Integer sdk = Build.VERSION.SDK_INT;
                JsonFactory factory = sdk >= Build.VERSION_CODES.HONEYCOMB ? new AndroidJsonFactory()
                        : new jp.garlevio.sys1.aozora.api.json.AndroidJsonFactory();
                JsonParser parser = factory.createJsonParser(value);
                bookInfo = parser.parse(BookInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CACHE_KEY_DATE.equals(key)) {
            // No catch here, so a non-numeric date value throws NumberFormatException out of
            // onLoad.
            date = Long.parseLong(value);
        }
    }

    @Override
    public Map<String, String> decompose() {
        Map<String, String> values = new HashMap<>();
        try {
            String json = toJson(bookInfo);
            // Re-parses the toJson output as a JSONObject. A JSONException there drops the whole
            // map, and the method returns null.
            values.put(CACHE_KEY_BODY, new JSONObject(json).toString());
            // Writes the time of saving, not the loaded date, so each save restarts the one-week
            // window.
            values.put(CACHE_KEY_DATE, Long.toString(System.currentTimeMillis()));
        } catch (JSONException e) {
            Crashlytics.logException(e);
            values = null;
        }
        return values;
    }

    public String getCacheName() {
        return cacheName;
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public boolean isExpire() {
        // A date of 0, which means none has been loaded, always counts as expired. A date eight
        // days old gives 691,200,000 ms, which exceeds the 604,800,000 ms window.
        return (System.currentTimeMillis() - date) > EXPIRE;
    }
}
