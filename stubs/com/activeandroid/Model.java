// Stand-in for ActiveAndroid (com.activeandroid, served by no registry), not the real library: only the
// members this app calls (models/FavoriteAuthor.java, activities/AuthorBookListActivity.kt). Written
// from those callers; stores in Android's SQLite, in the database file "Application.db" that
// presentation/util/migration/FavoriteAuthorMigrator reads.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

/** A row of the table its subclass's @Table names; the @Column fields are its columns. */
public abstract class Model {
    private Long mId;

    public Model() {
    }

    /** The row id; null until saved. */
    public final Long getId() {
        return mId;
    }

    /** Inserts the row, or updates it once saved; the row id. */
    public final Long save() {
        TableInfo info = tableInfo(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        if (mId == null) {
            mId = db.insertOrThrow(info.tableName, null, info.toValues(this));
        } else {
            db.update(info.tableName, info.toValues(this), TableInfo.ID + "=?", new String[]{mId.toString()});
        }
        return mId;
    }

    /** Deletes the row (if saved). */
    public final void delete() {
        if (mId == null) return;
        TableInfo info = tableInfo(getClass());
        ActiveAndroid.getDatabase().delete(info.tableName, TableInfo.ID + "=?", new String[]{mId.toString()});
        mId = null;
    }

    void loadFromCursor(android.database.Cursor cursor) {
        int idIndex = cursor.getColumnIndex(TableInfo.ID);
        mId = idIndex >= 0 && !cursor.isNull(idIndex) ? cursor.getLong(idIndex) : null;
        tableInfo(getClass()).fill(this, cursor);
    }

    static TableInfo tableInfo(Class<?> type) {
        TableInfo info = new TableInfo(type);
        info.ensureTable();
        return info;
    }
}
