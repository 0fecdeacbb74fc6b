// Stand-in for the maker's com.miderix.android.toaster.Toaster (not in the tree, served by no registry), not
// the real library: only the members this app calls (activities/NickNameEditActivity.kt,
// activities/helpers/EditImpressionActivityHelper.kt). Written from the callers: a short toast through the
// application context, shown on the main thread whatever thread calls.
package com.miderix.android.toaster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private Toaster() {
    }

    /** Shows the message as a short toast. */
    public static void toast(final String message) {
        final Context context = currentApplication();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** The process's Application (the callers hand this library no Context). */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Toaster: no running application", e);
        }
        throw new IllegalStateException("Toaster: no running application");
    }
}
