/*
 * Caches a list of author records as string key/value pairs for the Cacheable store. decompose
 * turns the list into a JSON array under the body key and adds the current time under the date
 * key. onLoad rebuilds the list and the timestamp from those same pairs, handling one key per
 * call. isExpire then compares the loaded timestamp against a one-week window. Each record goes
 * through Gson, and its author id is rewritten as a string.
 */
package jp.garlevio.sys1.aozora.models.proxy;

import android.os.Build;

import com.crashlytics.android.Crashlytics;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.miderix.aozora.api.api.model.AuthorInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.garlevio.sys1.aozora.common.tools.GsonRack;
import jp.garlevio.sys1.aozora.models.Cacheable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthorInfoListCache implements Cacheable {

    /**
     * One week in milliseconds: 1000 * 60 * 60 * 24 * 7 = 604,800,000.
     */
    private static final long EXPIRE = 1000l * 60 * 60 * 24 * 7; // 1 week

    public static final String CACHE_KEY_BODY = "body";
    public static final String CACHE_KEY_DATE = "date";
    private static final String AUTHOR_ID = "authorId";

    String cacheName;
    long date;
    List<AuthorInfo> authorInfoList;

    public AuthorInfoListCache(String cacheName, List<AuthorInfo> authorInfoList) {
        this.cacheName = cacheName;
        this.authorInfoList = authorInfoList;
    }

    @Override
    public String getName() {
        return cacheName;
    }

    /**
     * Serializes one record with Gson, then removes the authorId field and puts it back as a
     * decimal string, or leaves it out when the id is null. Returns null if the Gson output does
     * not parse as a JSON object.
     */
    String toJson(AuthorInfo authorInfo) {
        String json = null;
        try {
            json = GsonRack.getInstance().toJson(authorInfo);
            JSONObject jobj = new JSONObject(json);
            jobj.remove(AUTHOR_ID);
            Long authorId = authorInfo.getAuthorId();
            if (authorId != null) {
                jobj.put(AUTHOR_ID, authorId.toString());
            }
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
            // The list is replaced before parsing and a parse failure is only printed, so the
            // field keeps whatever was added before the failure, possibly nothing.
            authorInfoList = new ArrayList<>();
            try {
                Integer sdk = Build.VERSION.SDK_INT;
                // API levels at or above HONEYCOMB use the library's AndroidJsonFactory, and older
                // ones use the app's own class of the same name.
                JsonFactory factory = sdk >= Build.VERSION_CODES.HONEYCOMB ? new AndroidJsonFactory()
                        : new jp.garlevio.sys1.aozora.api.json.AndroidJsonFactory();
                JsonParser parser = factory.createJsonParser(value);
                parser.parseArray(authorInfoList, AuthorInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CACHE_KEY_DATE.equals(key)) {
            // A non-numeric value throws NumberFormatException out of onLoad, since this branch
            // has no catch.
            date = Long.parseLong(value);
        }
    }

    @Override
    public Map<String, String> decompose() {
        Map<String, String> values = new HashMap<>();
        try {
            JSONArray jarray = new JSONArray();
            for (AuthorInfo info : authorInfoList) {
                String json = toJson(info);
                jarray.put(new JSONObject(json));
            }
            values.put(CACHE_KEY_BODY, jarray.toString());
            // The stored date is the time of this call, not the loaded date field, so each save
            // restarts the one-week expiry window.
            values.put(CACHE_KEY_DATE, Long.toString(System.currentTimeMillis()));
        } catch (JSONException e) {
            Crashlytics.logException(e);
            // On a JSON error the partly built map is discarded and the caller gets null instead.
            values = null;
        }
        return values;
    }

    public List<AuthorInfo> getAuthorInfoList() {
        return authorInfoList;
    }

    public boolean isExpire() {
        // The date field is 0 until onLoad sets it, so a cache with no loaded date counts as
        // expired. For example, a date eight days old gives 691,200,000 ms, which is more than
        // 604,800,000 ms, so the result is true.
        return (System.currentTimeMillis() - date) > EXPIRE;
    }
}
