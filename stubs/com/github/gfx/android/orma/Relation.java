// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

import java.util.Iterator;

/** A table with conditions and order, from which selectors, updaters and deleters are made. */
public abstract class Relation<Model, R extends Relation<Model, ?>> extends OrmaConditionBase<Model, R> implements Iterable<Model> {

    public Relation(OrmaConnection conn) {
        super(conn);
    }

    public Relation(OrmaConditionBase<Model, ?> other) {
        super(other);
    }

    public abstract Selector<Model, ?> selector();

    public abstract Updater<Model, ?> updater();

    public abstract Deleter<Model, ?> deleter();

    /** Updates the model's row when it has one, otherwise inserts it; the stored model. No transaction of its own. */
    public abstract Model upsertWithoutTransaction(Model model);

    @SuppressWarnings("unchecked")
    public R orderBy(OrderSpec<Model> orderSpec) {
        addOrderTerm(orderSpec);
        return (R) this;
    }

    @Override
    public Iterator<Model> iterator() {
        return selector().iterator();
    }
}
