// Stand-in for ActiveAndroid (com.activeandroid, served by no registry), not the real library: only the
// members this app calls (models/FavoriteAuthor.java, activities/AuthorBookListActivity.kt). Written
// from those callers; stores in Android's SQLite, in the database file "Application.db" that
// presentation/util/migration/FavoriteAuthorMigrator reads.
package com.activeandroid.query;

import com.activeandroid.Model;

/** SELECT * ...: Select().from(Type.class).where("column=?", value).executeSingle(). */
public final class Select {
    public Select() {
    }

    public <T extends Model> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
