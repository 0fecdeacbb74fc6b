// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no registry
// here), not the real library: only the members this app calls (legacy/data/api/*RemoteDataSource,
// AozoraBunkoViewerApplication, app/tokens/AppCheckTokenBridge). Written from the callers. Data is kept
// in memory by path for the life of the process; listeners are called on the main thread.
package com.google.firebase.database;

/** Why a read was cancelled. */
public class DatabaseError {
    public static final int PERMISSION_DENIED = -3;
    public static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
