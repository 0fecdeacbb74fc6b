/*
 * Builds filter conditions on FavoriteAuthor rows for Orma association queries, with one chaining
 * method per column and SQL operator. Each filter passes a column definition held in schema, plus
 * an operator string or an IN/NOT IN flag, to the AssociationCondition base methods where, in and
 * whereBetween. Those methods return this class's type, so calls can be chained. The schema is set
 * in every constructor; the copy and relation constructors take it from their source, so a clone
 * filters the same columns.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Association condition class for {@link FavoriteAuthor}
 */
@SuppressWarnings({"unused", "FieldCanBeLocal", "SpellCheckingInspection", "JavaDoc"})
public class FavoriteAuthor_AssociationCondition extends AssociationCondition<FavoriteAuthor, FavoriteAuthor_AssociationCondition> {
    // Column definitions every filter method reads; the copy and relation constructors take this
    // object from their source.
    public final FavoriteAuthor_Schema schema;

    public FavoriteAuthor_AssociationCondition(OrmaConnection conn, FavoriteAuthor_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor behind clone: it passes r to the base constructor and reuses r's schema.
    public FavoriteAuthor_AssociationCondition(FavoriteAuthor_AssociationCondition r) {
        super(r);
        this.schema = r.getSchema();
    }

    // Starts a condition from a relation and reuses the relation's schema, so the filters name the
    // same table's columns.
    public FavoriteAuthor_AssociationCondition(FavoriteAuthor_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public FavoriteAuthor_AssociationCondition clone() {
        return new FavoriteAuthor_AssociationCondition(this);
    }

    // The boolean given to in chooses the test: false builds IN, and true (as in authorUrlNotIn)
    // builds NOT IN.
    public FavoriteAuthor_AssociationCondition authorUrlIn(Collection<String> values) {
        return in(false, schema.authorUrl, values);
    }

    public FavoriteAuthor_AssociationCondition authorUrlNotIn(Collection<String> values) {
        return in(true, schema.authorUrl, values);
    }

    public FavoriteAuthor_AssociationCondition authorUrlEq(String value) {
        return where(schema.authorUrl, "=", value);
    }

    public FavoriteAuthor_AssociationCondition authorUrlNotEq(String value) {
        return where(schema.authorUrl, "<>", value);
    }

    public FavoriteAuthor_AssociationCondition authorUrlGt(String value) {
        return where(schema.authorUrl, ">", value);
    }

    public FavoriteAuthor_AssociationCondition authorUrlGe(String value) {
        return where(schema.authorUrl, ">=", value);
    }

    public FavoriteAuthor_AssociationCondition authorUrlLt(String value) {
        return where(schema.authorUrl, "<", value);
    }

    public FavoriteAuthor_AssociationCondition authorUrlLe(String value) {
        return where(schema.authorUrl, "<=", value);
    }

    // In SQLite, GLOB matches with * and ? and is case-sensitive, while LIKE below uses % and _
    // and by default ignores ASCII case.
    public FavoriteAuthor_AssociationCondition authorUrlGlob(java.lang.String value) {
        return where(schema.authorUrl, "GLOB", value);
    }

    public FavoriteAuthor_AssociationCondition authorUrlNotGlob(java.lang.String value) {
        return where(schema.authorUrl, "NOT GLOB", value);
    }

    public FavoriteAuthor_AssociationCondition authorUrlLike(java.lang.String value) {
        return where(schema.authorUrl, "LIKE", value);
    }

    public FavoriteAuthor_AssociationCondition authorUrlNotLike(java.lang.String value) {
        return where(schema.authorUrl, "NOT LIKE", value);
    }


    public FavoriteAuthor_AssociationCondition idIn(Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public FavoriteAuthor_AssociationCondition idNotIn(Collection<Long> values) {
        return in(true, schema.id, values);
    }

    // The single-value id filters take a primitive long, so no null can reach them; the collection
    // and varargs forms take boxed Long.
    public FavoriteAuthor_AssociationCondition idEq(long value) {
        return where(schema.id, "=", value);
    }

    public FavoriteAuthor_AssociationCondition idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public FavoriteAuthor_AssociationCondition idGt(long value) {
        return where(schema.id, ">", value);
    }

    public FavoriteAuthor_AssociationCondition idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public FavoriteAuthor_AssociationCondition idLt(long value) {
        return where(schema.id, "<", value);
    }

    public FavoriteAuthor_AssociationCondition idLe(long value) {
        return where(schema.id, "<=", value);
    }

    // SQL BETWEEN includes both ends, so idBetween(3, 5) matches ids 3, 4 and 5.
    public FavoriteAuthor_AssociationCondition idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }


    // The varargs overload wraps the array with Arrays.asList and delegates to the Collection
    // form, so authorUrlIn("a", "b") gives the same condition as authorUrlIn(Arrays.asList("a",
    // "b")).
    public final FavoriteAuthor_AssociationCondition authorUrlIn(String... value) {
        return authorUrlIn(Arrays.asList(value));
    }

    public final FavoriteAuthor_AssociationCondition authorUrlNotIn(String... value) {
        return authorUrlNotIn(Arrays.asList(value));
    }


    public final FavoriteAuthor_AssociationCondition idIn(Long... value) {
        return idIn(Arrays.asList(value));
    }

    public final FavoriteAuthor_AssociationCondition idNotIn(Long... value) {
        return idNotIn(Arrays.asList(value));
    }


    // Returns the same schema object that the filters use and that the copy constructors read from
    // a source.
    @Override
    public FavoriteAuthor_Schema getSchema() {
        return schema;
    }
}
