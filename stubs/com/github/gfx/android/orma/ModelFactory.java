// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

/** Makes a model to insert (OrmaConnection.createModel). */
public interface ModelFactory<Model> {
    Model call();
}
