// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

import java.util.Date;

/** Column encodings of types SQLite has no storage class for. */
public final class BuiltInSerializers {
    private BuiltInSerializers() {
    }

    /** A Date is stored as its milliseconds since the epoch. */
    public static long serializeDate(Date date) {
        return date.getTime();
    }

    public static Date deserializeDate(long millis) {
        return new Date(millis);
    }
}
