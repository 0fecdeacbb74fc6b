// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConditionBase;
import com.github.gfx.android.orma.Relation;

public abstract class RxRelation<Model, R extends RxRelation<Model, ?>> extends Relation<Model, R> {
    public RxRelation(RxOrmaConnection conn) {
        super(conn);
    }

    public RxRelation(OrmaConditionBase<Model, ?> other) {
        super(other);
    }

    @Override
    public abstract RxSelector<Model, ?> selector();

    @Override
    public abstract RxUpdater<Model, ?> updater();

    @Override
    public abstract RxDeleter<Model, ?> deleter();
}
