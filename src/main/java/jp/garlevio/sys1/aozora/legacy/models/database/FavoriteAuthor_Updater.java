/*
 * Builds UPDATE statements for the favorite-author table on top of the Orma Rx updater base.
 * Condition methods pick which rows change. The bookCount, authorName and authorUrl setters record
 * new values in the inherited contents. All of these return an updater, so calls chain before the
 * base class runs the update. The schema field supplies the columns used in conditions and is
 * carried into clones.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class FavoriteAuthor_Updater extends RxUpdater<jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor, FavoriteAuthor_Updater> {

    public final FavoriteAuthor_Schema schema;

    public FavoriteAuthor_Updater(RxOrmaConnection conn, FavoriteAuthor_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public FavoriteAuthor_Updater idEq(long id) {
        return where(schema.id, "=", id);
    }

    public FavoriteAuthor_Updater idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public FavoriteAuthor_Updater idGt(long id) {
        return where(schema.id, ">", id);
    }

    public FavoriteAuthor_Updater idGe(long id) {
        return where(schema.id, ">=", id);
    }

    public FavoriteAuthor_Updater idLt(long id) {
        return where(schema.id, "<", id);
    }

    public FavoriteAuthor_Updater idLe(long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * Wraps the varargs in a fixed-size list and reuses the Collection overload declared below, so
     * both forms add the same IN condition.
     */
    public final FavoriteAuthor_Updater idIn(Long... vs) {
        return idIn(Arrays.asList(vs));
    }

    public final FavoriteAuthor_Updater idNotIn(Long... vs) {
        return idNotIn(Arrays.asList(vs));
    }

    public FavoriteAuthor_Updater idIn(Collection<Long> vs) {
        return in(false, schema.id, vs);
    }

    public FavoriteAuthor_Updater idNotIn(Collection<Long> vs) {
        return in(true, schema.id, vs);
    }

    /**
     * SQL BETWEEN includes both bounds, so idBetween(2, 4) matches ids 2, 3 and 4.
     */
    public FavoriteAuthor_Updater idBetween(long x, long y) {
        return whereBetween(schema.id, x, y);
    }

    public FavoriteAuthor_Updater authorUrlEq(String author_url) {
        // Filters rows by author_url. Contrast authorUrl(String) further down, which sets the
        // column's new value instead of matching it.
        return where(schema.authorUrl, "=", author_url);
    }

    public FavoriteAuthor_Updater authorUrlNotEq(String author_url) {
        return where(schema.authorUrl, "<>", author_url);
    }

    public FavoriteAuthor_Updater authorUrlGt(String author_url) {
        return where(schema.authorUrl, ">", author_url);
    }

    public FavoriteAuthor_Updater authorUrlGe(String author_url) {
        return where(schema.authorUrl, ">=", author_url);
    }

    public FavoriteAuthor_Updater authorUrlLt(String author_url) {
        return where(schema.authorUrl, "<", author_url);
    }

    public FavoriteAuthor_Updater authorUrlLe(String author_url) {
        return where(schema.authorUrl, "<=", author_url);
    }

    public final FavoriteAuthor_Updater authorUrlIn(String... vs) {
        return authorUrlIn(Arrays.asList(vs));
    }

    public final FavoriteAuthor_Updater authorUrlNotIn(String... vs) {
        return authorUrlNotIn(Arrays.asList(vs));
    }

    public FavoriteAuthor_Updater authorUrlLike(String x) {
        return where(schema.authorUrl, "LIKE", x);
    }

    public FavoriteAuthor_Updater authorUrlGlob(String x) {
        return where(schema.authorUrl, "GLOB", x);
    }

    public FavoriteAuthor_Updater authorUrlIn(Collection<String> vs) {
        return in(false, schema.authorUrl, vs);
    }

    public FavoriteAuthor_Updater authorUrlNotIn(Collection<String> vs) {
        return in(true, schema.authorUrl, vs);
    }

    public FavoriteAuthor_Updater authorUrlNotLike(String x) {
        return where(schema.authorUrl, "NOT LIKE", x);
    }

    public FavoriteAuthor_Updater authorUrlNotGlob(String x) {
        return where(schema.authorUrl, "NOT GLOB", x);
    }


    public FavoriteAuthor_Updater bookCount(final int value) {
        // Records the new value keyed by the backquoted column name and returns this same updater.
        // Setters and conditions can therefore chain in any order before the update runs.
        contents.put("`book_count`", value);
        return this;
    }

    public FavoriteAuthor_Updater authorName(final String value) {
        contents.put("`author_name`", value);
        return this;
    }

    public FavoriteAuthor_Updater authorUrl(final String value) {
        // Sets author_url on the matched rows. Unlike authorUrlEq, it adds no condition.
        contents.put("`author_url`", value);
        return this;
    }

    /**
     * Copies a new Updater which has the same configurations.
     *
     * @return copied instance
     */
    @Override
    public FavoriteAuthor_Updater clone() {
        // Copies through the constructor below, which hands this updater to the base copy and
        // takes its schema.
        return new FavoriteAuthor_Updater(this);
    }

    public FavoriteAuthor_Updater(FavoriteAuthor_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    @Override
    public FavoriteAuthor_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the schema from the relation, so conditions added here use the same columns.
     */
    public FavoriteAuthor_Updater(final FavoriteAuthor_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
