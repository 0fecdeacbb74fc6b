/*
 * Hook applied to an Api.Builder before it is built; its body leaves the builder unchanged.
 */
package jp.garlevio.sys1.aozora.api.json;

import com.miderix.aozora.api.api.Api;

public class ApiSettings {

    public static void setup(Api.Builder builder) {
    }

}
