/*
 * Narrows which FavoriteAuthor rows an Orma RxDeleter removes, with one chaining method per column
 * and SQL comparison. Each method forwards a column from schema, an operator or IN flag, and the
 * value to the base where, in or whereBetween. Those methods return this deleter type, so filters
 * can be stacked before the base class performs the delete. A deleter comes from a connection and
 * schema, from another deleter via clone, or from FavoriteAuthor_Relation, whose deleter() uses
 * the relation constructor.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter class for FavoriteAuthor.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal", "JavaDoc", "SpellCheckingInspection"})
public class FavoriteAuthor_Deleter extends RxDeleter<FavoriteAuthor, FavoriteAuthor_Deleter> {

    // Column definitions each filter refers to; taken from the source object in the copy and
    // relation constructors.
    public final FavoriteAuthor_Schema schema;

    public FavoriteAuthor_Deleter(RxOrmaConnection conn, FavoriteAuthor_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public FavoriteAuthor_Deleter(FavoriteAuthor_Deleter query) {
        super(query);
        this.schema = query.getSchema();
    }

    // Used by FavoriteAuthor_Relation.deleter(): the relation goes to the base constructor and its
    // schema is reused here.
    public FavoriteAuthor_Deleter(FavoriteAuthor_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    // Clones through the copy constructor, which keeps the same schema object.
    @Override
    public FavoriteAuthor_Deleter clone() {
        return new FavoriteAuthor_Deleter(this);
    }

    // in(false, ...) builds an IN test on author_url; the NotIn twin below passes true to get NOT
    // IN.
    public FavoriteAuthor_Deleter authorUrlIn(Collection<String> values) {
        return in(false, schema.authorUrl, values);
    }
    public FavoriteAuthor_Deleter authorUrlNotIn(Collection<String> values) {
        return in(true, schema.authorUrl, values);
    }

    public FavoriteAuthor_Deleter authorUrlEq(String value) {
        return where(schema.authorUrl, "=", value);
    }

    public FavoriteAuthor_Deleter authorUrlNotEq(String value) {
        return where(schema.authorUrl, "<>", value);
    }

    // The ordering comparisons compare author_url as text, character by character, with no regard
    // for what a URL means.
    public FavoriteAuthor_Deleter authorUrlGt(String value) {
        return where(schema.authorUrl, ">", value);
    }

    public FavoriteAuthor_Deleter authorUrlGe(String value) {
        return where(schema.authorUrl, ">=", value);
    }

    public FavoriteAuthor_Deleter authorUrlLt(String value) {
        return where(schema.authorUrl, "<", value);
    }

    public FavoriteAuthor_Deleter authorUrlLe(String value) {
        return where(schema.authorUrl, "<=", value);
    }

    // GLOB uses * and ? and is case-sensitive in SQLite; LIKE uses % and _ and by default ignores
    // ASCII case.
    public FavoriteAuthor_Deleter authorUrlGlob(java.lang.String value) {
        return where(schema.authorUrl, "GLOB", value);
    }

    public FavoriteAuthor_Deleter authorUrlNotGlob(java.lang.String value) {
        return where(schema.authorUrl, "NOT GLOB", value);
    }

    public FavoriteAuthor_Deleter authorUrlLike(java.lang.String value) {
        return where(schema.authorUrl, "LIKE", value);
    }

    public FavoriteAuthor_Deleter authorUrlNotLike(java.lang.String value) {
        return where(schema.authorUrl, "NOT LIKE", value);
    }



    public FavoriteAuthor_Deleter idIn(Collection<Long> values) {
        return in(false, schema.id, values);
    }
    public FavoriteAuthor_Deleter idNotIn(Collection<Long> values) {
        return in(true, schema.id, values);
    }

    // id is the table's primary key, so an exact match selects at most one row for deletion.
    public FavoriteAuthor_Deleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    public FavoriteAuthor_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public FavoriteAuthor_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    public FavoriteAuthor_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public FavoriteAuthor_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    public FavoriteAuthor_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    // BETWEEN includes both bounds: idBetween(10, 12) deletes ids 10, 11 and 12 when they exist.
    public FavoriteAuthor_Deleter idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }


    // The varargs overloads wrap the array with Arrays.asList and delegate to the Collection forms
    // above.
    public final FavoriteAuthor_Deleter authorUrlIn(String... value) {
        return authorUrlIn(Arrays.asList(value));
    }
    public final FavoriteAuthor_Deleter authorUrlNotIn(String... value) {
        return authorUrlNotIn(Arrays.asList(value));
    }



    public final FavoriteAuthor_Deleter idIn(Long... value) {
        return idIn(Arrays.asList(value));
    }
    public final FavoriteAuthor_Deleter idNotIn(Long... value) {
        return idNotIn(Arrays.asList(value));
    }


    @Override
    public FavoriteAuthor_Schema getSchema() {
        return schema;
    }
}
