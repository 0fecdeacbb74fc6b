// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

/** Where the generated schemas register their instances; nothing looks one up, so none is kept. */
public final class Schemas {
    private Schemas() {
    }

    /** Returns the schema. */
    public static <S extends Schema<?>> S register(S schema) {
        return schema;
    }
}
