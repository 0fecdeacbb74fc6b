// Stand-in for ActiveAndroid (com.activeandroid, served by no registry), not the real library: only the
// members this app calls (models/FavoriteAuthor.java, activities/AuthorBookListActivity.kt). Written
// from those callers; stores in Android's SQLite, in the database file "Application.db" that
// presentation/util/migration/FavoriteAuthorMigrator reads.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.Queries;

import java.util.ArrayList;
import java.util.List;

/** The FROM part of a Select, with its ANDed conditions. */
public final class From<T extends Model> {
    private final Class<T> type;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    From(Class<T> type) {
        this.type = type;
    }

    /** A condition with ? placeholders, ANDed to those before. */
    public From<T> where(String clause, Object... values) {
        if (where.length() > 0) where.append(" AND ");
        where.append('(').append(clause).append(')');
        if (values != null) {
            for (Object value : values) {
                args.add(value == null ? null : value instanceof Boolean ? (((Boolean) value) ? "1" : "0") : value.toString());
            }
        }
        return this;
    }

    /** The first matching row, or null. */
    public T executeSingle() {
        Cursor cursor = Queries.query(type, where.length() == 0 ? null : where.toString(), args.toArray(new String[0]), "1");
        try {
            return cursor.moveToFirst() ? Queries.newModel(type, cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
