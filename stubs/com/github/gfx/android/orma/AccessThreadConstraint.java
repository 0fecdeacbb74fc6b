// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

/** What to do when the database is used on the main thread. */
public enum AccessThreadConstraint {
    /** Allowed silently. */
    NONE,
    /** Allowed, with a warning in the log. */
    WARNING,
    /** Refused with an exception. */
    FATAL
}
