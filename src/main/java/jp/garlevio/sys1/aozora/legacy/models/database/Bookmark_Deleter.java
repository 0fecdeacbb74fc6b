/*
 * Builds a delete on Bookmark rows through Orma's Rx deleter, narrowing it with conditions on the
 * date, finish, id and url columns. Each operator method takes its column from the schema field,
 * passes it with an SQL operator and value to the base class, and returns the result typed as this
 * class for chaining.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

/**
 * Bookmark_Deleter builds `DELETE FROM Bookmark ...`.
 */
public class Bookmark_Deleter extends com.github.gfx.android.orma.rx.RxDeleter<jp.garlevio.sys1.aozora.legacy.models.database.Bookmark, Bookmark_Deleter> {
    /**
     * Shared by all operator methods as the source of column objects; fixed in each constructor
     * and never reassigned.
     */
    public final Bookmark_Schema schema;

    /**
     * Copies another deleter through the base copy constructor and keeps its schema reference.
     */
    public Bookmark_Deleter(Bookmark_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }

    /**
     * Builds a deleter from an existing relation and takes that relation's schema.
     */
    public Bookmark_Deleter(Bookmark_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Starts from an Rx connection alone; the schema must be passed in.
     */
    public Bookmark_Deleter(com.github.gfx.android.orma.rx.RxOrmaConnection conn, Bookmark_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Bookmark_Schema getSchema() {
        return schema;
    }

    @Override
    public Bookmark_Deleter clone() {
        return new Bookmark_Deleter(this);
    }

    // builtin operators for date
    public Bookmark_Deleter dateEq(long value) {
        // dateEq(t) adds date = t; the other date comparisons differ only in the operator text.
        return where(schema.date, "=", value);
    }

    public Bookmark_Deleter dateNotEq(long value) {
        return where(schema.date, "<>", value);
    }

    public Bookmark_Deleter dateLt(long value) {
        return where(schema.date, "<", value);
    }

    public Bookmark_Deleter dateLe(long value) {
        return where(schema.date, "<=", value);
    }

    public Bookmark_Deleter dateGt(long value) {
        return where(schema.date, ">", value);
    }

    public Bookmark_Deleter dateGe(long value) {
        return where(schema.date, ">=", value);
    }

    /**
     * Arrays.asList gives a fixed-size view over the varargs array, which is handed to the
     * Collection overload.
     */
    public final Bookmark_Deleter dateIn(Long... values) {
        return dateIn(java.util.Arrays.asList(values));
    }

    public Bookmark_Deleter dateIn(java.util.Collection<Long> range) {
        // in(false, ...) gives IN and in(true, ...) in dateNotIn gives NOT IN; the finish, id and
        // url sets use the same flag.
        return in(false, schema.date, range);
    }

    public final Bookmark_Deleter dateNotIn(Long... values) {
        return dateNotIn(java.util.Arrays.asList(values));
    }

    public Bookmark_Deleter dateNotIn(java.util.Collection<Long> range) {
        return in(true, schema.date, range);
    }

    public Bookmark_Deleter dateBetween(long min, long max) {
        // dateBetween(100, 200) hands 100 as the lower and 200 as the upper bound to whereBetween.
        return whereBetween(schema.date, min, max);
    }

    // builtin operators for finish
    public Bookmark_Deleter finishEq(boolean value) {
        // finish takes boolean values even for the ordering operators such as finishLt and
        // finishGe.
        return where(schema.finish, "=", value);
    }

    public Bookmark_Deleter finishNotEq(boolean value) {
        return where(schema.finish, "<>", value);
    }

    public Bookmark_Deleter finishLt(boolean value) {
        return where(schema.finish, "<", value);
    }

    public Bookmark_Deleter finishLe(boolean value) {
        return where(schema.finish, "<=", value);
    }

    public Bookmark_Deleter finishGt(boolean value) {
        return where(schema.finish, ">", value);
    }

    public Bookmark_Deleter finishGe(boolean value) {
        return where(schema.finish, ">=", value);
    }

    public final Bookmark_Deleter finishIn(Boolean... values) {
        return finishIn(java.util.Arrays.asList(values));
    }

    public Bookmark_Deleter finishIn(java.util.Collection<Boolean> range) {
        return in(false, schema.finish, range);
    }

    public final Bookmark_Deleter finishNotIn(Boolean... values) {
        return finishNotIn(java.util.Arrays.asList(values));
    }

    public Bookmark_Deleter finishNotIn(java.util.Collection<Boolean> range) {
        return in(true, schema.finish, range);
    }

    // builtin operators for id
    public Bookmark_Deleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Bookmark_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Bookmark_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Bookmark_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Bookmark_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Bookmark_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * idIn(1L, 2L, 3L) targets rows whose id is 1, 2 or 3.
     */
    public final Bookmark_Deleter idIn(Long... values) {
        return idIn(java.util.Arrays.asList(values));
    }

    public Bookmark_Deleter idIn(java.util.Collection<Long> range) {
        return in(false, schema.id, range);
    }

    public final Bookmark_Deleter idNotIn(Long... values) {
        return idNotIn(java.util.Arrays.asList(values));
    }

    public Bookmark_Deleter idNotIn(java.util.Collection<Long> range) {
        return in(true, schema.id, range);
    }

    public Bookmark_Deleter idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    // builtin operators for url
    public Bookmark_Deleter urlEq(String value) {
        // url comparisons such as urlLt order by the database's text collation.
        return where(schema.url, "=", value);
    }

    public Bookmark_Deleter urlNotEq(String value) {
        return where(schema.url, "<>", value);
    }

    public Bookmark_Deleter urlLt(String value) {
        return where(schema.url, "<", value);
    }

    public Bookmark_Deleter urlLe(String value) {
        return where(schema.url, "<=", value);
    }

    public Bookmark_Deleter urlGt(String value) {
        return where(schema.url, ">", value);
    }

    public Bookmark_Deleter urlGe(String value) {
        return where(schema.url, ">=", value);
    }

    public final Bookmark_Deleter urlIn(String... values) {
        return urlIn(java.util.Arrays.asList(values));
    }

    public Bookmark_Deleter urlIn(java.util.Collection<String> range) {
        return in(false, schema.url, range);
    }

    public final Bookmark_Deleter urlNotIn(String... values) {
        return urlNotIn(java.util.Arrays.asList(values));
    }

    public Bookmark_Deleter urlNotIn(java.util.Collection<String> range) {
        return in(true, schema.url, range);
    }

    public Bookmark_Deleter urlLike(String value) {
        // urlLike("%/cards/%") uses SQLite LIKE, where % matches any run of characters and _ one
        // character.
        return where(schema.url, "LIKE", value);
    }

    public Bookmark_Deleter urlNotLike(String value) {
        return where(schema.url, "NOT LIKE", value);
    }

    public Bookmark_Deleter urlGlob(String value) {
        // GLOB uses * and ? as wildcards and, unlike LIKE, is case-sensitive.
        return where(schema.url, "GLOB", value);
    }

    public Bookmark_Deleter urlNotGlob(String value) {
        // A row whose url is null matches neither urlGlob nor urlNotGlob, since both comparisons
        // yield NULL.
        return where(schema.url, "NOT GLOB", value);
    }
}
