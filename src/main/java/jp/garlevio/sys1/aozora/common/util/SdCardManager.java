/*
 * Finds the app's data directory on external storage and its fonts subdirectory, and returns null
 * for both when storage is not mounted.
 */
package jp.garlevio.sys1.aozora.common.util;

import android.os.Environment;

import java.io.File;

public class SdCardManager {
    private static final String DATA_DIR = "aozoraviewer";
    private static final String FONT_DIR = "fonts";

    public static boolean canAccessSDCard() {
        // Only MEDIA_MOUNTED counts, so a read-only mount gives false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static File getSDCardDir() {
        if(canAccessSDCard()) {
            File dir = new File(Environment.getExternalStorageDirectory(), DATA_DIR);
            if(!dir.exists()) {
                // When the root-level directory is missing, the path under Android/data for this
                // package is used instead. That path is returned even if it does not exist, so
                // callers must check for it or create it.
                dir = new File(Environment.getExternalStorageDirectory(), "Android/data/jp.garlevio.sys1.aozora/" + DATA_DIR);
                if(dir.exists()) {
                }
            }
            return dir;
        }else{
            return null;
        }
    }

    public static File getFontsDir() {
        File sdCardDir = getSDCardDir();
        if (sdCardDir != null) {
            return new File(sdCardDir, FONT_DIR);
        } else {
            // sdCardDir is null on this branch, so null is returned.
            return sdCardDir;
        }
    }

}
