/*
 * Holds one default Gson instance, built at class load, for shared use.
 */
package jp.garlevio.sys1.aozora.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonRack {
    private static Gson gson;

    static {
        gson = new GsonBuilder().create();
    }

    public static Gson getGson() {
        return gson;
    }
}
