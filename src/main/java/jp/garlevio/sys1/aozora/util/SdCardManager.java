/*
 * Resolves the app's directory on external storage and its fonts subfolder, returning null when
 * storage is not mounted.
 */
package jp.garlevio.sys1.aozora.util;

import android.os.Environment;

import java.io.File;

public class SdCardManager {

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static File getAozoraDir() {
        if (isExternalStorageMounted()) {
            File dir = new File(Environment.getExternalStorageDirectory(), "aozoraviewer");
            if (!dir.exists()) {
                // The fallback path is returned whether or not it exists, and nothing here creates
                // either directory.
                dir = new File(Environment.getExternalStorageDirectory(), "Android/data/jp.garlevio.sys1.aozora/aozoraviewer");
            }
            return dir;
        } else {
            return null;
        }
    }

    public static File getFontsDir() {
        File dir = getAozoraDir();
        if (dir != null) {
            return new File(dir, "fonts");
        }
        // Here dir is null, so this returns null.
        return dir;
    }

}
