/*
 * Builds conditions on Bookmark's date, finish, id and url columns for use on associations, each
 * method naming one column and one SQL operator and passing them, with the given value, to the
 * Orma base class. Every method returns the base class result typed as this class, so calls can be
 * chained. The schema field supplies the column objects, and each constructor fixes it from the
 * source it copies or from an explicit argument.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

/**
 * Bookmark_AssociationCondition wraps conditions applied to (has-many/belongs-to) associations.
 */
@SuppressWarnings({"unused", "WeakerAccess", "CanBeFinal"})
public class Bookmark_AssociationCondition extends com.github.gfx.android.orma.AssociationCondition<jp.garlevio.sys1.aozora.legacy.models.database.Bookmark, Bookmark_AssociationCondition> {
    // Final reference set once by a constructor; every operator reads its column from it, so a
    // null schema makes any operator throw NullPointerException.
    public final Bookmark_Schema schema;

    // Copy constructor: the base class takes the other condition and the schema reference is
    // carried over, so both share one schema object.
    public Bookmark_AssociationCondition(Bookmark_AssociationCondition relation) {
        super(relation);
        schema = relation.getSchema();
    }

    // Starts from an existing Bookmark relation and adopts that relation's schema.
    public Bookmark_AssociationCondition(Bookmark_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    // Starts from a bare connection, so the caller must supply the schema.
    public Bookmark_AssociationCondition(com.github.gfx.android.orma.OrmaConnection conn, Bookmark_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Bookmark_Schema getSchema() {
        return schema;
    }

    @Override
    public Bookmark_AssociationCondition clone() {
        return new Bookmark_AssociationCondition(this);
    }

    // builtin operators for date
    public Bookmark_AssociationCondition dateEq(long value) {
        // Each comparison passes its SQL operator as text, so dateGt(1000) adds the condition date
        // > 1000.
        return where(schema.date, "=", value);
    }

    public Bookmark_AssociationCondition dateNotEq(long value) {
        return where(schema.date, "<>", value);
    }

    public Bookmark_AssociationCondition dateLt(long value) {
        return where(schema.date, "<", value);
    }

    public Bookmark_AssociationCondition dateLe(long value) {
        return where(schema.date, "<=", value);
    }

    public Bookmark_AssociationCondition dateGt(long value) {
        return where(schema.date, ">", value);
    }

    public Bookmark_AssociationCondition dateGe(long value) {
        return where(schema.date, ">=", value);
    }

    // The varargs form wraps the array with Arrays.asList, a fixed-size list view over the same
    // array, and defers to the Collection overload.
    public final Bookmark_AssociationCondition dateIn(Long... values) {
        return dateIn(java.util.Arrays.asList(values));
    }

    public Bookmark_AssociationCondition dateIn(java.util.Collection<Long> range) {
        // The first argument of in() chooses the form: false here for IN, true in dateNotIn for
        // NOT IN.
        return in(false, schema.date, range);
    }

    public final Bookmark_AssociationCondition dateNotIn(Long... values) {
        return dateNotIn(java.util.Arrays.asList(values));
    }

    public Bookmark_AssociationCondition dateNotIn(java.util.Collection<Long> range) {
        return in(true, schema.date, range);
    }

    // dateBetween(100, 200) passes 100 as the lower and 200 as the upper bound to whereBetween.
    public Bookmark_AssociationCondition dateBetween(long min, long max) {
        return whereBetween(schema.date, min, max);
    }

    // builtin operators for finish
    public Bookmark_AssociationCondition finishEq(boolean value) {
        // finish is boolean, so even the ordering operators below, such as finishLt and finishGe,
        // take boolean values.
        return where(schema.finish, "=", value);
    }

    public Bookmark_AssociationCondition finishNotEq(boolean value) {
        return where(schema.finish, "<>", value);
    }

    public Bookmark_AssociationCondition finishLt(boolean value) {
        return where(schema.finish, "<", value);
    }

    public Bookmark_AssociationCondition finishLe(boolean value) {
        return where(schema.finish, "<=", value);
    }

    public Bookmark_AssociationCondition finishGt(boolean value) {
        return where(schema.finish, ">", value);
    }

    public Bookmark_AssociationCondition finishGe(boolean value) {
        return where(schema.finish, ">=", value);
    }

    public final Bookmark_AssociationCondition finishIn(Boolean... values) {
        return finishIn(java.util.Arrays.asList(values));
    }

    public Bookmark_AssociationCondition finishIn(java.util.Collection<Boolean> range) {
        return in(false, schema.finish, range);
    }

    public final Bookmark_AssociationCondition finishNotIn(Boolean... values) {
        return finishNotIn(java.util.Arrays.asList(values));
    }

    public Bookmark_AssociationCondition finishNotIn(java.util.Collection<Boolean> range) {
        return in(true, schema.finish, range);
    }

    // builtin operators for id
    public Bookmark_AssociationCondition idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Bookmark_AssociationCondition idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Bookmark_AssociationCondition idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Bookmark_AssociationCondition idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Bookmark_AssociationCondition idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Bookmark_AssociationCondition idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public final Bookmark_AssociationCondition idIn(Long... values) {
        return idIn(java.util.Arrays.asList(values));
    }

    public Bookmark_AssociationCondition idIn(java.util.Collection<Long> range) {
        return in(false, schema.id, range);
    }

    public final Bookmark_AssociationCondition idNotIn(Long... values) {
        return idNotIn(java.util.Arrays.asList(values));
    }

    public Bookmark_AssociationCondition idNotIn(java.util.Collection<Long> range) {
        return in(true, schema.id, range);
    }

    public Bookmark_AssociationCondition idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    // builtin operators for url
    public Bookmark_AssociationCondition urlEq(String value) {
        // url values are strings, so comparisons such as urlLt follow the database's text
        // ordering.
        return where(schema.url, "=", value);
    }

    public Bookmark_AssociationCondition urlNotEq(String value) {
        return where(schema.url, "<>", value);
    }

    public Bookmark_AssociationCondition urlLt(String value) {
        return where(schema.url, "<", value);
    }

    public Bookmark_AssociationCondition urlLe(String value) {
        return where(schema.url, "<=", value);
    }

    public Bookmark_AssociationCondition urlGt(String value) {
        return where(schema.url, ">", value);
    }

    public Bookmark_AssociationCondition urlGe(String value) {
        return where(schema.url, ">=", value);
    }

    public final Bookmark_AssociationCondition urlIn(String... values) {
        return urlIn(java.util.Arrays.asList(values));
    }

    public Bookmark_AssociationCondition urlIn(java.util.Collection<String> range) {
        return in(false, schema.url, range);
    }

    public final Bookmark_AssociationCondition urlNotIn(String... values) {
        return urlNotIn(java.util.Arrays.asList(values));
    }

    public Bookmark_AssociationCondition urlNotIn(java.util.Collection<String> range) {
        return in(true, schema.url, range);
    }

    // SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default, so
    // urlLike("%.html") matches any url ending in .html or .HTML.
    public Bookmark_AssociationCondition urlLike(String value) {
        return where(schema.url, "LIKE", value);
    }

    public Bookmark_AssociationCondition urlNotLike(String value) {
        return where(schema.url, "NOT LIKE", value);
    }

    // GLOB uses * and ? as wildcards and is case-sensitive, so urlGlob("*.HTML") does not match a
    // url ending in .html.
    public Bookmark_AssociationCondition urlGlob(String value) {
        return where(schema.url, "GLOB", value);
    }

    // A row whose url is null matches neither urlGlob nor urlNotGlob, since both comparisons yield
    // NULL.
    public Bookmark_AssociationCondition urlNotGlob(String value) {
        return where(schema.url, "NOT GLOB", value);
    }
}
