/*
 * Caches a single Summary through the Cacheable contract. decompose stores the Summary as JSON,
 * with its id rewritten as a string and the etag dropped, together with the save time. onLoad
 * rebuilds the Summary or the date from each stored pair, and isExpire treats an entry older than
 * seven days as stale.
 */
package jp.garlevio.sys1.aozora.models.proxy;

import android.os.Build;

import com.crashlytics.android.Crashlytics;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.miderix.aozora.api.api.model.Summary;

import java.util.HashMap;
import java.util.Map;

import jp.garlevio.sys1.aozora.common.tools.GsonRack;
import jp.garlevio.sys1.aozora.models.Cacheable;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryCache implements Cacheable {

    public static final String CACHE_KEY_BODY        = "body";
    public static final String CACHE_KEY_DATE        = "date";

    private static final String ID = "id";
    private static final String ETAG = "etag";

    String cacheName;
    Summary summary;
    long date;

    /**
     * 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which is seven days. It is computed in int and
     * stays below the int limit.
     */
    private static final long EXPIRE = 1000 * 60 * 60 * 24 * 7;

    public SummaryCache(String cacheName, Summary summary) {
        this.cacheName = cacheName;
        this.summary = summary;
    }

    @Override
    public String getName() {
        return cacheName;
    }

    /**
     * Same rule as in NewItemListCache: the key is always removed, and it is written back as a
     * string only when the value is non-null.
     */
    private void replaceKey(JSONObject json, String replaceKey, Long value) throws JSONException {
        json.remove(replaceKey);
        if(value!=null) {
            json.put(replaceKey, value.toString());
        }
    }

    /**
     * SummaryをJSONに変換する
     * idは文字列の値で入れ直す。
     * @param info Summary
     * @return JSON String
     */
    String toJson(Summary info) {
        try {
            String json =  GsonRack.getInstance().toJson(info);
            JSONObject jsonObject = new JSONObject(json);
            replaceKey(jsonObject, ID, info.getId());

            // etagは保存しない
            jsonObject.remove(ETAG);
            return jsonObject.toString();
        } catch (JSONException e) {
            Crashlytics.a(e);
            return null;
        }
    }


    @Override
    public void onLoad(String key, String value) {
        if (CACHE_KEY_BODY.equals(key)) {
            // The assignment at the parse happens only if parsing succeeds. If it throws, summary
            // stays this new empty Summary instead of null or the old value.
            summary = new Summary();
            try {
                JsonFactory factory;
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ) {
                    factory = new AndroidJsonFactory();
                } else {
                    factory = new jp.garlevio.sys1.aozora.api.json.AndroidJsonFactory();
                }
                JsonParser parser = factory.createJsonParser(value);
                summary = parser.parse(Summary.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CACHE_KEY_DATE.equals(key)) {
            date = Long.parseLong(value);
        }
    }

    @Override
    public Map<String, String> decompose() {
        Map<String, String> map = new HashMap<>();
        try {
            // The JSON text from toJson is parsed and printed again. A JSONException from that
            // step is reported and makes decompose return null.
            map.put(CACHE_KEY_BODY, new JSONObject(toJson(summary)).toString());
            map.put(CACHE_KEY_DATE, Long.toString(System.currentTimeMillis()));
        } catch (JSONException e) {
            Crashlytics.a(e);
            return null;
        }
        return map;
    }

    /**
     * Returns the same value as getName.
     */
    public String getCacheName() {
        return cacheName;
    }
    public Summary getSummary() {
        return summary;
    }

    /**
     * An entry saved eight days ago gives 691,200,000 > 604,800,000, so true. With date still 0,
     * because nothing was loaded, it is always true.
     */
    public boolean isExpire() {
        long tmp = System.currentTimeMillis() - date;
        return tmp > EXPIRE;
    }
}
