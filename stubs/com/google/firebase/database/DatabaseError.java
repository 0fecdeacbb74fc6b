// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no registry
// here), not the real library: only the members this app calls (legacy/data/api/*RemoteDataSource,
// AozoraBunkoViewerApplication, app/tokens/AppCheckTokenBridge). Written from the callers. Data is kept
// in memory by path for the life of the process; listeners are called on the main thread.
package com.google.firebase.database;

/** Why a read was cancelled. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
