/*
 * Builds and runs read queries over the favorite-author table, using the Orma Rx selector base.
 * Callers get a selector from the database and chain ordering calls and column conditions, each of
 * which returns the same selector type. They then run a query or one of the book_count aggregates,
 * which apply the conditions added so far. The schema field is set by every constructor and
 * supplies the column objects that conditions and aggregates read. Copies take the same schema, so
 * a clone filters the same table.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class FavoriteAuthor_Selector extends RxSelector<jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor, FavoriteAuthor_Selector> {

    /**
     * Column metadata for id, author_url and book_count. It is final and set once in each
     * constructor, so every condition on this selector targets this schema's columns.
     */
    public final FavoriteAuthor_Schema schema;

    public FavoriteAuthor_Selector(RxOrmaConnection conn, FavoriteAuthor_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@code ORDER BY id ASC}
     */
    public FavoriteAuthor_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * {@code ORDER BY id DESC}
     */
    public FavoriteAuthor_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * {@code ORDER BY author_url ASC}
     */
    public FavoriteAuthor_Selector orderByAuthorUrlAsc() {
        return orderBy(schema.authorUrl.orderInAscending());
    }

    /**
     * {@code ORDER BY author_url DESC}
     */
    public FavoriteAuthor_Selector orderByAuthorUrlDesc() {
        return orderBy(schema.authorUrl.orderInDescending());
    }

    /**
     * {@code `id` = ?}
     */
    public FavoriteAuthor_Selector idEq(long id) {
        return where(schema.id, "=", id);
    }

    /**
     * {@code `id` <> ?}
     */
    public FavoriteAuthor_Selector idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * {@code `id` > ?}
     */
    public FavoriteAuthor_Selector idGt(long id) {
        return where(schema.id, ">", id);
    }

    /**
     * {@code `id` >= ?}
     */
    public FavoriteAuthor_Selector idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * {@code `id` < ?}
     */
    public FavoriteAuthor_Selector idLt(long id) {
        return where(schema.id, "<", id);
    }

    /**
     * {@code `id` <= ?}
     */
    public FavoriteAuthor_Selector idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public FavoriteAuthor_Selector idIn(Collection<Long> vs) {
        // The false flag selects IN. idNotIn passes true for NOT IN over the same column.
        return in(false, schema.id, vs);
    }


    /**
     * Arrays.asList wraps the varargs in a fixed-size list and passes it to the Collection
     * overload, so idIn(1L, 2L) filters the same as idIn(Arrays.asList(1L, 2L)).
     */
    public final FavoriteAuthor_Selector idIn(Long... vs) {
        return idIn(Arrays.asList(vs));
    }

    public FavoriteAuthor_Selector idNotIn(Collection<Long> vs) {
        return in(true, schema.id, vs);
    }


    /**
     * {@code `id` NOT IN (?)}
     *
     */
    public final FavoriteAuthor_Selector idNotIn(Long... vs) {
        return idNotIn(Arrays.asList(vs));
    }

    /**
     * {@code `id` BETWEEN ? AND ? }
     */
    public FavoriteAuthor_Selector idBetween(long x, long y) {
        return whereBetween(schema.id, x, y);
    }

    /**
     * {@code `author_url` = ?}
     */
    public FavoriteAuthor_Selector authorUrlEq(String author_url) {
        return where(schema.authorUrl, "=", author_url);
    }

    /**
     * {@code `author_url` <> ?}
     */
    public FavoriteAuthor_Selector authorUrlNotEq(String author_url) {
        return where(schema.authorUrl, "<>", author_url);
    }

    /**
     * {@code `author_url` > ?}
     */
    public FavoriteAuthor_Selector authorUrlGt(String author_url) {
        return where(schema.authorUrl, ">", author_url);
    }

    /**
     * {@code `author_url` >= ?}
     */
    public FavoriteAuthor_Selector authorUrlGe(String author_url) {
        return where(schema.authorUrl, ">=", author_url);
    }

    /**
     * {@code `author_url` < ?}
     */
    public FavoriteAuthor_Selector authorUrlLt(String author_url) {
        return where(schema.authorUrl, "<", author_url);
    }

    /**
     * {@code `author_url` <= ?}
     */
    public FavoriteAuthor_Selector authorUrlLe(String author_url) {
        return where(schema.authorUrl, "<=", author_url);
    }

    /**
     * {@code LIKE ?}
     */
    public FavoriteAuthor_Selector authorUrlLike(String x) {
        // The pattern goes to SQL LIKE as given, so any % or _ wildcards must already be in x. For
        // example, authorUrlLike("%abc%") matches URLs containing abc anywhere.
        return where(schema.authorUrl, "LIKE", x);
    }

    /**
     * {@code NOT LIKE ?}
     */
    public FavoriteAuthor_Selector authorUrlNotLike(String x) {
        return where(schema.authorUrl, "NOT LIKE", x);
    }

    /**
     * {@code GLOB ?}
     */
    public FavoriteAuthor_Selector authorUrlGlob(String x) {
        // GLOB uses * and ? as wildcards and, unlike LIKE in SQLite, is case-sensitive.
        return where(schema.authorUrl, "GLOB", x);
    }

    /**
     * {@code NOT GLOB ?}
     */
    public FavoriteAuthor_Selector authorUrlNotGlob(String x) {
        return where(schema.authorUrl, "NOT GLOB", x);
    }

    /**
     * {@code `author_url` IN(?, ...)}
     */
    public FavoriteAuthor_Selector authorUrlIn(Collection<String> vs) {
        return in(false, schema.authorUrl, vs);
    }

    /**
     * {@code `author_url` IN (?, ...)}
     */
    public final FavoriteAuthor_Selector authorUrlIn(String... vs) {
        return authorUrlIn(Arrays.asList(vs));
    }

    /**
     * {@code `author_url` NOT IN (?, ... )}
     */
    public FavoriteAuthor_Selector authorUrlNotIn(Collection<String> vs) {
        return in(true, schema.authorUrl, vs);
    }

    /**
     * {@code `author_url` NOT IN (?, ...)}
     */
    public final FavoriteAuthor_Selector authorUrlNotIn(String... vs) {
        return authorUrlNotIn(Arrays.asList(vs));
    }

    public Long sumByBookCount() {
        // Runs SUM over book_count for the rows matching the conditions added so far. For rows
        // with book_count 3 and 5 the result is 8. When no rows match, SQL SUM yields NULL, and
        // the method returns null rather than 0.
        Cursor cursor = executeWithColumns(schema.bookCount.buildCallExpr("SUM"));
        try {
            // An aggregate query without GROUP BY returns exactly one row, so moving to the first
            // row is all the positioning needed.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    public Integer minByBookCount() {
        Cursor cursor = executeWithColumns(schema.bookCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN and MAX read through the column's own cursor reader, which gives the column's
            // Integer type. SUM above reads a long, so a total past the int range still fits.
            return cursor.isNull(0) ? null : schema.bookCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByBookCount() {
        Cursor cursor = executeWithColumns(schema.bookCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.bookCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByBookCount() {
        Cursor cursor = executeWithColumns(schema.bookCount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double, so book counts 3 and 4 average to 3.5 rather than 3. No
            // matching rows gives null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Copies a new Selector which has the same configurations.
     *
     * @return copied instance
     */
    @Override
    public FavoriteAuthor_Selector clone() {
        // Delegates to the copy constructor, which passes this selector to the base copy and takes
        // its schema.
        return new FavoriteAuthor_Selector(this);
    }

    public FavoriteAuthor_Selector(FavoriteAuthor_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }

    @Override
    public FavoriteAuthor_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the schema from the relation, so conditions added to this selector use the relation's
     * columns.
     */
    public FavoriteAuthor_Selector(final FavoriteAuthor_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
