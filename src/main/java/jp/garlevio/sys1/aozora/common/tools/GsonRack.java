/*
 * Supplies one shared Gson with default settings, built when the class initializes.
 */
package jp.garlevio.sys1.aozora.common.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonRack {
    private static Gson INSTANCE = new GsonBuilder().create();

    public static Gson getInstance() {
        return INSTANCE;
    }
}
