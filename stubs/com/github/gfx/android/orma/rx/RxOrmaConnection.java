// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;

import java.util.List;

/** The connection the generated RxJava-flavoured database holds. */
public class RxOrmaConnection extends OrmaConnection {
    public RxOrmaConnection(OrmaDatabaseBuilderBase<?> builder, List<Schema<?>> schemas) {
        super(builder, schemas);
    }
}
