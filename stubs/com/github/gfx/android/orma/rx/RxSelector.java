// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConditionBase;
import com.github.gfx.android.orma.Selector;

public abstract class RxSelector<Model, S extends RxSelector<Model, ?>> extends Selector<Model, S> {
    public RxSelector(RxOrmaConnection conn) {
        super(conn);
    }

    public RxSelector(OrmaConditionBase<Model, ?> other) {
        super(other);
    }
}
