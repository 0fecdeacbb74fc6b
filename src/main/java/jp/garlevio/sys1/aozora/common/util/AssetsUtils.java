/*
 * Opens files from the app's assets and reads them whole into a string decoded with a chosen
 * charset, UTF-8 by default.
 */
package jp.garlevio.sys1.aozora.common.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.commons.io.IOUtils;

public class AssetsUtils {
    public static InputStream open(Context context, String frag) throws IOException {
        return context.getAssets().open(frag);
    }

    public static String readFile(Context context, String frag) {
        return readFile(context, frag, "utf-8");
    }

    public static String readFile(Context context, String frag, String enc) {
        InputStream stream = null;
        try {
            stream = open(context, frag);
            InputStreamReader reader = new InputStreamReader(stream, enc);
            // IOUtils.toString reads the whole asset into memory.
            return IOUtils.toString(reader);
        } catch (IOException e) {
            // A missing asset or an unsupported charset name, which is also an IOException, gives
            // null instead of an exception.
            return null;
        } finally {
            // closeQuietly also copes with a null stream, left when open failed.
            IOUtils.closeQuietly(stream);
        }
    }
}
