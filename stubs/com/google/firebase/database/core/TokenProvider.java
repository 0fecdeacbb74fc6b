// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no registry
// here), not the real library: only the members this app calls (legacy/data/api/*RemoteDataSource,
// AozoraBunkoViewerApplication, app/tokens/AppCheckTokenBridge). Written from the callers. Data is kept
// in memory by path for the life of the process; listeners are called on the main thread.
package com.google.firebase.database.core;

/** Supplies the database with auth/App Check tokens; the app names only its change listener. */
public interface TokenProvider {
    /** Told when the token changes. */
    interface TokenChangeListener {
    }
}
