// Stand-in for ActiveAndroid (com.activeandroid, served by no registry), not the real library: only the
// members this app calls (models/FavoriteAuthor.java, activities/AuthorBookListActivity.kt). Written
// from those callers; stores in Android's SQLite, in the database file "Application.db" that
// presentation/util/migration/FavoriteAuthorMigrator reads.
package com.activeandroid;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** The database and its transactions. */
public final class ActiveAndroid {
    static final String DATABASE_NAME = "Application.db";
    private static SQLiteDatabase database;
    private static Context databaseContext;

    private ActiveAndroid() {
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    /**
     * Opens Application.db of the running application. The file's user_version is left alone, so
     * a SQLiteOpenHelper opening the same file (the migrator) still sees a new database and
     * creates its own table.
     */
    static synchronized SQLiteDatabase getDatabase() {
        Context context = currentApplication();
        if (database == null || !database.isOpen() || databaseContext != context) {
            File file = context.getDatabasePath(DATABASE_NAME);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            databaseContext = context;
        }
        return database;
    }

    /** The process's Application (nothing hands this library a Context). */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ActiveAndroid stand-in: no running application", e);
        }
        throw new IllegalStateException("ActiveAndroid stand-in: no running application");
    }
}
