// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no registry
// here), not the real library: only the members this app calls (legacy/data/api/*RemoteDataSource,
// AozoraBunkoViewerApplication, app/tokens/AppCheckTokenBridge). Written from the callers. Data is kept
// in memory by path for the life of the process; listeners are called on the main thread.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
