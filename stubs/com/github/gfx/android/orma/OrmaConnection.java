// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.util.Log;

import com.github.gfx.android.orma.core.AndroidDatabaseStatement;
import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The open database. On first use it creates every table (and its indexes) of the given schemas
 * that the file does not hold yet, so a schema added later gets its table too.
 */
public class OrmaConnection {
    private static final String TAG = "Orma";

    private final List<Schema<?>> schemas;
    private final AccessThreadConstraint readOnMainThread;
    private final AccessThreadConstraint writeOnMainThread;
    private final SQLiteOpenHelper helper;
    private volatile boolean tablesChecked;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, List<Schema<?>> schemas) {
        this.schemas = new ArrayList<>(schemas);
        this.readOnMainThread = builder.getReadOnMainThread();
        this.writeOnMainThread = builder.getWriteOnMainThread();
        this.helper = new SQLiteOpenHelper(builder.getContext(), builder.getName(), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createMissingTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createMissingTables(db);
            }
        };
    }

    /** Opens the database (creating missing tables on the first call). */
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!tablesChecked) {
            synchronized (this) {
                if (!tablesChecked) {
                    createMissingTables(db);
                    tablesChecked = true;
                }
            }
        }
        return db;
    }

    private void createMissingTables(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            for (Schema<?> schema : schemas) {
                if (tableExists(db, schema.getTableName())) {
                    continue;
                }
                db.execSQL(schema.getCreateTableStatement());
                for (String index : schema.getCreateIndexStatements()) {
                    db.execSQL(index);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static boolean tableExists(SQLiteDatabase db, String table) {
        Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    // ---- thread checks --------------------------------------------------------------------------

    void checkRead(String what) {
        check(readOnMainThread, "read", what);
    }

    void checkWrite(String what) {
        check(writeOnMainThread, "write", what);
    }

    private static void check(AccessThreadConstraint constraint, String kind, String what) {
        if (constraint == AccessThreadConstraint.NONE || Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        String message = "Database " + kind + " on the main thread: " + what;
        if (constraint == AccessThreadConstraint.FATAL) {
            throw new IllegalStateException(message);
        }
        Log.w(TAG, message);
    }

    // ---- statements -----------------------------------------------------------------------------

    public Cursor rawQuery(String sql, String... args) {
        checkRead(sql);
        return getWritableDatabase().rawQuery(sql, args);
    }

    public DatabaseStatement compileStatement(String sql) {
        checkWrite(sql);
        return new AndroidDatabaseStatement(getWritableDatabase().compileStatement(sql));
    }

    public int update(Schema<?> schema, ContentValues values, String whereClause, String[] whereArgs) {
        checkWrite("UPDATE " + schema.getTableName());
        return getWritableDatabase().update(schema.getEscapedTableName(), values, whereClause, whereArgs);
    }

    public int delete(Schema<?> schema, String whereClause, String[] whereArgs) {
        checkWrite("DELETE FROM " + schema.getTableName());
        return getWritableDatabase().delete(schema.getEscapedTableName(), whereClause, whereArgs);
    }

    /** Inserts one row from column values; the new row id, or -1 when the row was not inserted. */
    public long insert(Schema<?> schema, ContentValues values, int conflictAlgorithm) {
        checkWrite("INSERT INTO " + schema.getTableName());
        return getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values, conflictAlgorithm);
    }

    /** The row with the given SQLite row id, or null. */
    public <Model> Model findByRowId(Schema<Model> schema, long rowId) {
        String sql = "SELECT " + join(schema.getDefaultResultColumns()) + " FROM " + schema.getSelectFromTableClause()
                + " WHERE " + schema.getEscapedTableName() + "._rowid_ = ?";
        Cursor cursor = rawQuery(sql, String.valueOf(rowId));
        try {
            return cursor.moveToFirst() ? schema.newModelFromCursor(this, cursor, 0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Inserts the model the factory makes (its id assigned by SQLite) and returns it as stored. */
    public <Model> Model createModel(Schema<Model> schema, ModelFactory<Model> factory) {
        Model model = factory.call();
        long rowId = new Inserter<>(this, schema, SQLiteDatabase.CONFLICT_NONE, true).executeAndClose(model);
        return findByRowId(schema, rowId);
    }

    /** Deletes every row of every table, in one transaction. */
    public void deleteAll() {
        transactionSync(new Runnable() {
            @Override
            public void run() {
                for (Schema<?> schema : schemas) {
                    getWritableDatabase().delete(schema.getEscapedTableName(), null, null);
                }
            }
        });
    }

    /** Runs the task in an exclusive transaction; an exception rolls it back and is rethrown. */
    public void transactionSync(Runnable task) {
        checkWrite("transaction");
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** As transactionSync, in a non-exclusive (IMMEDIATE) transaction. */
    public void transactionNonExclusiveSync(Runnable task) {
        checkWrite("transaction");
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static String join(String[] columns) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) b.append(", ");
            b.append(columns[i]);
        }
        return b.toString();
    }
}
