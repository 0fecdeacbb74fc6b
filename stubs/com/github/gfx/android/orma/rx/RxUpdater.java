// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConditionBase;
import com.github.gfx.android.orma.Updater;

public abstract class RxUpdater<Model, U extends RxUpdater<Model, ?>> extends Updater<Model, U> {
    public RxUpdater(RxOrmaConnection conn) {
        super(conn);
    }

    public RxUpdater(OrmaConditionBase<Model, ?> other) {
        super(other);
    }
}
