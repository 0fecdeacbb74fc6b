// Stand-in for ActiveAndroid (com.activeandroid, served by no registry), not the real library: only the
// members this app calls (models/FavoriteAuthor.java, activities/AuthorBookListActivity.kt). Written
// from those callers; stores in Android's SQLite, in the database file "Application.db" that
// presentation/util/migration/FavoriteAuthorMigrator reads.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the table a Model subclass is stored in. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    String name();
}
