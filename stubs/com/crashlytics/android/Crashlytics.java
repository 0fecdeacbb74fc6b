// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, served by no registry here), not
// the real library: only the members this app calls. Written from the callers; a logged exception goes to
// the Android log (tag "Crashlytics"), as there is no crash-report service.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /** Records a caught (non-fatal) exception. */
    public static void logException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "logException(null) ignored");
            return;
        }
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
