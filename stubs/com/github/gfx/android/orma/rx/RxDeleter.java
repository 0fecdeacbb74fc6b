// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConditionBase;

public abstract class RxDeleter<Model, D extends RxDeleter<Model, ?>> extends Deleter<Model, D> {
    public RxDeleter(RxOrmaConnection conn) {
        super(conn);
    }

    public RxDeleter(OrmaConditionBase<Model, ?> other) {
        super(other);
    }
}
