// Stand-in for ActiveAndroid (com.activeandroid, served by no registry), not the real library: only the
// members this app calls (models/FavoriteAuthor.java, activities/AuthorBookListActivity.kt). Written
// from those callers; stores in Android's SQLite, in the database file "Application.db" that
// presentation/util/migration/FavoriteAuthorMigrator reads.
package com.activeandroid;

import android.database.Cursor;

/** Runs the queries of com.activeandroid.query. */
public final class Queries {
    private Queries() {
    }

    public static Cursor query(Class<? extends Model> type, String where, String[] args, String limit) {
        TableInfo info = Model.tableInfo(type);
        return ActiveAndroid.getDatabase().query(info.tableName, null, where, args, null, null, null, limit);
    }

    public static <T extends Model> T newModel(Class<T> type, Cursor cursor) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            model.loadFromCursor(cursor);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make a " + type.getName(), e);
        }
    }
}
