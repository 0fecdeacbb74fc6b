// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no registry
// here), not the real library: only the members this app calls (legacy/data/api/*RemoteDataSource,
// AozoraBunkoViewerApplication, app/tokens/AppCheckTokenBridge). Written from the callers. Data is kept
// in memory by path for the life of the process; listeners are called on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A location in the database. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final Path path;

    DatabaseReference(FirebaseDatabase database, Path path) {
        this.database = database;
        this.path = path;
    }

    /** The location at a path relative to this one ("a/b" allowed). */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.child(pathString));
    }

    /** The last key of the path; null at the root. */
    public String getKey() {
        return path.lastKey();
    }

    /**
     * Stores a value here: null, String, Boolean, a number, a Map with String keys, a List, or a
     * bean (its getters and public fields become children). Replaces what was here.
     */
    public Task<Void> setValue(Object value) {
        Object plain;
        try {
            plain = Mapper.toPlain(value);
        } catch (DatabaseException e) {
            return Tasks.forException(e);
        }
        database.tree.set(path, plain);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        database.tree.set(path, null);
        return Tasks.forResult(null);
    }

    /** Calls the listener once, on the main thread, with the data here as it is now. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(this, database.tree.get(path));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    @Override
    public String toString() {
        return "standin-firebase://" + path;
    }
}
