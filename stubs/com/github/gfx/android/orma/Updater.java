// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

import android.content.ContentValues;

/** An UPDATE: the column values to set (keys are escaped column names) and the rows' conditions. */
public abstract class Updater<Model, U extends Updater<Model, ?>> extends OrmaConditionBase<Model, U> {
    protected final ContentValues contents;

    public Updater(OrmaConnection conn) {
        super(conn);
        contents = new ContentValues();
    }

    public Updater(OrmaConditionBase<Model, ?> other) {
        super(other);
        contents = new ContentValues();
        if (other instanceof Updater) {
            contents.putAll(((Updater<?, ?>) other).contents);
        }
    }

    @SuppressWarnings("unchecked")
    public U putAll(ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    /** Runs the UPDATE; the number of rows changed. */
    public int execute() {
        if (contents.size() == 0) {
            return 0;
        }
        return conn.update(getSchema(), contents, getWhereClause(), getBindArgs());
    }
}
