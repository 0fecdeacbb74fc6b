/*
 * Builds the API client by pairing a JSON factory with Android's compatible HTTP transport,
 * letting ApiSettings adjust the builder, and then building it.
 */
package jp.garlevio.sys1.aozora.api;

import android.os.Build;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonFactory;
import com.miderix.aozora.api.api.Api;

import jp.garlevio.sys1.aozora.api.json.ApiSettings;

public class ApiFacade {

    public static Api create() {
        JsonFactory jsonFactory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            jsonFactory = new AndroidJsonFactory();
        } else {
            jsonFactory = new AndroidJsonFactory();
        }
        Api.Builder builder = new Api.Builder(AndroidHttp.newCompatibleTransport(), jsonFactory, null);
        // ApiSettings runs before build so that its changes reach the client; its body is empty.
        ApiSettings.setup(builder);
        return builder.build();
    }

}
