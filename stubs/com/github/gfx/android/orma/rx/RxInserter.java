// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.Schema;

public class RxInserter<Model> extends Inserter<Model> {
    public RxInserter(RxOrmaConnection conn, Schema<Model> schema, int onConflictAlgorithm, boolean withoutAutoId) {
        super(conn, schema, onConflictAlgorithm, withoutAutoId);
    }
}
