// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no registry
// here), not the real library: only the members this app calls (legacy/data/api/*RemoteDataSource,
// AozoraBunkoViewerApplication, app/tokens/AppCheckTokenBridge). Written from the callers. Data is kept
// in memory by path for the life of the process; listeners are called on the main thread.
package com.google.firebase.database;

/** The process's database: one in-memory tree. */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Tree tree = new Tree();
    private boolean used;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Accepted before the first reference is taken, as the real service requires. The stand-in keeps
     * data in memory either way.
     */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        if (used) {
            throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
        }
    }

    /** For tests, whose Applications share this process: empty, and not yet used, as in a new process. */
    public static synchronized void reset() {
        INSTANCE.tree.set(Path.ROOT, null);
        INSTANCE.used = false;
    }

    /** The root of the tree. */
    public synchronized DatabaseReference getReference() {
        used = true;
        return new DatabaseReference(this, Path.ROOT);
    }
}
