package jp.garlevio.sys1.aozora.exceptions;

import android.util.Log;

/**
 * Written from its callers (SettingActivity, BookReaderActivity2): the older generation's Raven
 * crash reporter is not part of this program, so a reported exception goes to the Android log only.
 */
public final class RavenUncaughtExceptionHandler {
    public static final RavenUncaughtExceptionHandler INSTANCE = new RavenUncaughtExceptionHandler();

    private static final String TAG = "Raven";

    private RavenUncaughtExceptionHandler() {
    }

    public void sendException(Throwable throwable) {
        Log.e(TAG, "Caught exception", throwable);
    }
}
