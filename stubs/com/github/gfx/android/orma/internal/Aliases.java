// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma.internal;

/** Table aliases of joined queries. The generated schemas take a ColumnPath (always null here: no joins). */
public final class Aliases {
    private Aliases() {
    }

    /** The path of association names leading to a table in a join; only its type is named here. */
    public static final class ColumnPath {
        private ColumnPath() {
        }
    }
}
