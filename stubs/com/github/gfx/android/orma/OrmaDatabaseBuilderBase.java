// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

import android.content.Context;

/**
 * Settings of a database before it is opened: the file name and what happens on main-thread reads and writes.
 */
public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<T>> {
    private final Context context;
    private String name;
    private AccessThreadConstraint readOnMainThread;
    private AccessThreadConstraint writeOnMainThread;

    public OrmaDatabaseBuilderBase(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** The hash of the schemas the generated database holds. */
    public abstract String getSchemaHash();

    @SuppressWarnings("unchecked")
    public T writeOnMainThread(AccessThreadConstraint constraint) {
        this.writeOnMainThread = constraint;
        return (T) this;
    }

    /** Fills what was not set: the name "&lt;package&gt;.orma.db", reads on the main thread warned, writes refused. */
    @SuppressWarnings("unchecked")
    protected T fillDefaults() {
        if (name == null) {
            name = context.getPackageName() + ".orma.db";
        }
        if (readOnMainThread == null) {
            readOnMainThread = AccessThreadConstraint.WARNING;
        }
        if (writeOnMainThread == null) {
            writeOnMainThread = AccessThreadConstraint.FATAL;
        }
        return (T) this;
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public AccessThreadConstraint getReadOnMainThread() {
        return readOnMainThread == null ? AccessThreadConstraint.WARNING : readOnMainThread;
    }

    public AccessThreadConstraint getWriteOnMainThread() {
        return writeOnMainThread == null ? AccessThreadConstraint.FATAL : writeOnMainThread;
    }
}
