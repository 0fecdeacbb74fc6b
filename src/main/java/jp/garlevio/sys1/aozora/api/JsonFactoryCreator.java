/*
 * Returns a JSON factory for Android, using the same API-level check as ApiFacade; each call makes
 * a new instance rather than sharing one.
 */
package jp.garlevio.sys1.aozora.api;

import android.os.Build;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonFactory;

public class JsonFactoryCreator {
    public static JsonFactory create() {
        JsonFactory jsonFactory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            jsonFactory = new AndroidJsonFactory();
        } else {
            jsonFactory = new AndroidJsonFactory();
        }
        return jsonFactory;
    }
}
