/*
 * Builds conditions on Cache rows on Orma's AssociationCondition base, using a plain
 * OrmaConnection rather than the Rx one, with helpers only for the id and key columns. Each method
 * hands a schema column, plus an operator string or an IN flag, to the inherited where, in or
 * whereBetween and returns this object so conditions chain. The schema field, set by all three
 * constructors, is the only source of those columns.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Collection;

public class Cache_AssociationCondition extends AssociationCondition<Cache, Cache_AssociationCondition> {


    /**
     * Supplies the id and key column objects; getSchema also exposes it to the copy constructor.
     */
    public final Cache_Schema schema;


    @Override
    public Cache_Schema getSchema() {
        return schema;
    }

    /**
     * Starts from a connection and schema; the relation form takes its schema from the relation
     * instead.
     */
    public Cache_AssociationCondition(OrmaConnection conn, Cache_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Cache_AssociationCondition(Cache_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Used by clone, so a copy keeps the source's schema through getSchema.
     */
    public Cache_AssociationCondition(Cache_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public Cache_AssociationCondition clone() {
        return new Cache_AssociationCondition(this);
    }


    /**
     * Passing false to in gives the plain form; idNotIn passes true with the same arguments.
     */
    public Cache_AssociationCondition idIn(Collection<Long> collection) {
        return in(false, schema.id, collection);
    }

    /**
     * Final varargs wrapper; matching logic lives only in the Collection overload.
     */
    public final Cache_AssociationCondition idIn(Long... items) {
        return idIn(java.util.Arrays.asList(items));
    }

    public Cache_AssociationCondition idNotIn(Collection<Long> collection) {
        return in(true, schema.id, collection);
    }

    public final Cache_AssociationCondition idNotIn(Long... items) {
        return idNotIn(java.util.Arrays.asList(items));
    }

    /**
     * Operator strings go straight to where, so idEq(5) restricts id to 5.
     */
    public Cache_AssociationCondition idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Cache_AssociationCondition idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Cache_AssociationCondition idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Cache_AssociationCondition idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Cache_AssociationCondition idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Cache_AssociationCondition idLe(long value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Lower bound first, with no reordering here.
     */
    public Cache_AssociationCondition idBetween(long lower, long higher) {
        return whereBetween(schema.id, lower, higher);
    }
    
    /**
     * Key conditions mirror the id ones but take String values.
     */
    public Cache_AssociationCondition keyIn(Collection<String> collection) {
        return in(false, schema.key, collection);
    }

    public final Cache_AssociationCondition keyIn(String... items) {
        return keyIn(java.util.Arrays.asList(items));
    }

    public Cache_AssociationCondition keyNotIn(Collection<String> collection) {
        return in(true, schema.key, collection);
    }

    public final Cache_AssociationCondition keyNotIn(String... items) {
        return keyNotIn(java.util.Arrays.asList(items));
    }

    /**
     * Compares key by equality through where, the same way idEq handles id.
     */
    public Cache_AssociationCondition keyEq(String value) {
        return where(schema.key, "=", value);
    }

    public Cache_AssociationCondition keyNotEq(String value) {
        return where(schema.key, "<>", value);
    }

    public Cache_AssociationCondition keyGt(String value) {
        return where(schema.key, ">", value);
    }

    public Cache_AssociationCondition keyGe(String value) {
        return where(schema.key, ">=", value);
    }

    public Cache_AssociationCondition keyLt(String value) {
        return where(schema.key, "<", value);
    }

    public Cache_AssociationCondition keyLe(String value) {
        return where(schema.key, "<=", value);
    }

    /**
     * GLOB is case-sensitive with * and ? wildcards, so keyGlob("img*") needs that exact lowercase
     * prefix.
     */
    public Cache_AssociationCondition keyGlob(String value) {
        return where(schema.key, "GLOB", value);
    }

    public Cache_AssociationCondition keyNotGlob(String value) {
        return where(schema.key, "NOT GLOB", value);
    }

    /**
     * LIKE uses % and _ and in SQLite ignores ASCII case by default, so keyLike("IMG%") also
     * matches img prefixes.
     */
    public Cache_AssociationCondition keyLike(String value) {
        return where(schema.key, "LIKE", value);
    }

    /**
     * Negated LIKE, keeping keys that do not fit the pattern.
     */
    public Cache_AssociationCondition keyNotLike(String value) {
        return where(schema.key, "NOT LIKE", value);
    }

}
