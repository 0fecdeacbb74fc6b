/*
 * Builds an UPDATE on Bookmark rows through Orma's Rx updater: setter methods record new column
 * values in the inherited contents under backtick-quoted column names, and the condition methods
 * restrict which rows the update touches. Every method returns the updater, so values and
 * conditions accumulate on one instance. Conditions use column objects from the schema field,
 * which each constructor sets from a schema, a relation or another updater, while setters name
 * their columns by literal strings.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Collection;

/**
 * Self-typed like the selector, so inherited chaining calls keep returning Bookmark_Updater.
 */
public class Bookmark_Updater extends RxUpdater<Bookmark, Bookmark_Updater> {


    /**
     * Read only by the condition methods; the setters below do not consult it.
     */
    public final Bookmark_Schema schema;


    @Override
    public Bookmark_Schema getSchema() {
        return schema;
    }

    public Bookmark_Updater(RxOrmaConnection conn, Bookmark_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Bookmark_Updater(Bookmark_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone; the schema comes from the source updater's getSchema.
     */
    public Bookmark_Updater(Bookmark_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public Bookmark_Updater clone() {
        return new Bookmark_Updater(this);
    }


    /**
     * Backticks quote the column name as an SQL identifier; the key string is not checked against
     * the schema here, so a misspelling only shows when the statement runs.
     */
    public Bookmark_Updater author(String value) {
        contents.put("`author`", value);
        return this;
    }

    /**
     * Stores the new date value; the date conditions below choose which rows receive it.
     */
    public Bookmark_Updater date(long value) {
        contents.put("`date`", value);
        return this;
    }

    /**
     * Narrows the update to rows whose date is in the collection; the NotIn form differs only by
     * passing true to in.
     */
    public Bookmark_Updater dateIn(Collection<Long> collection) {
        return in(false, schema.date, collection);
    }

    public final Bookmark_Updater dateIn(Long... items) {
        return dateIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Updater dateNotIn(Collection<Long> collection) {
        return in(true, schema.date, collection);
    }

    public final Bookmark_Updater dateNotIn(Long... items) {
        return dateNotIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Updater dateEq(long value) {
        return where(schema.date, "=", value);
    }

    public Bookmark_Updater dateNotEq(long value) {
        return where(schema.date, "<>", value);
    }

    public Bookmark_Updater dateGt(long value) {
        return where(schema.date, ">", value);
    }

    public Bookmark_Updater dateGe(long value) {
        return where(schema.date, ">=", value);
    }

    public Bookmark_Updater dateLt(long value) {
        return where(schema.date, "<", value);
    }

    public Bookmark_Updater dateLe(long value) {
        return where(schema.date, "<=", value);
    }

    public Bookmark_Updater dateBetween(long lower, long higher) {
        return whereBetween(schema.date, lower, higher);
    }
    
    public Bookmark_Updater encode(String value) {
        contents.put("`encode`", value);
        return this;
    }

    /**
     * The key is is_finish while the method is named finish, so renaming one does not rename the
     * other.
     */
    public Bookmark_Updater finish(boolean value) {
        contents.put("`is_finish`", value);
        return this;
    }

    public Bookmark_Updater finishIn(Collection<Boolean> collection) {
        return in(false, schema.finish, collection);
    }

    public final Bookmark_Updater finishIn(Boolean... items) {
        return finishIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Updater finishNotIn(Collection<Boolean> collection) {
        return in(true, schema.finish, collection);
    }

    public final Bookmark_Updater finishNotIn(Boolean... items) {
        return finishNotIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Updater finishEq(boolean value) {
        return where(schema.finish, "=", value);
    }

    public Bookmark_Updater finishNotEq(boolean value) {
        return where(schema.finish, "<>", value);
    }

    public Bookmark_Updater finishGt(boolean value) {
        return where(schema.finish, ">", value);
    }

    public Bookmark_Updater finishGe(boolean value) {
        return where(schema.finish, ">=", value);
    }

    public Bookmark_Updater finishLt(boolean value) {
        return where(schema.finish, "<", value);
    }

    public Bookmark_Updater finishLe(boolean value) {
        return where(schema.finish, "<=", value);
    }

    public Bookmark_Updater idIn(Collection<Long> collection) {
        return in(false, schema.id, collection);
    }

    public final Bookmark_Updater idIn(Long... items) {
        return idIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Updater idNotIn(Collection<Long> collection) {
        return in(true, schema.id, collection);
    }

    public final Bookmark_Updater idNotIn(Long... items) {
        return idNotIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Updater idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Bookmark_Updater idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Bookmark_Updater idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Bookmark_Updater idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Bookmark_Updater idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Bookmark_Updater idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Bookmark_Updater idBetween(long lower, long higher) {
        return whereBetween(schema.id, lower, higher);
    }
    
    public Bookmark_Updater page(int value) {
        contents.put("`page`", value);
        return this;
    }

    /**
     * Stores read as an int under the read key, the same column the selector aggregates.
     */
    public Bookmark_Updater read(int value) {
        contents.put("`read`", value);
        return this;
    }

    public Bookmark_Updater subTitle(String value) {
        contents.put("`sub_title`", value);
        return this;
    }

    public Bookmark_Updater subTitleRuby(String value) {
        contents.put("`sub_title_ruby`", value);
        return this;
    }

    /**
     * Only title checks for null: a null argument stores an explicit SQL NULL through putNull
     * instead of passing the value to put.
     */
    public Bookmark_Updater title(String value) {
        if (value != null) {
            contents.put("`title`", value);
        } else {
            contents.putNull("`title`");
        }
        return this;
    }

    public Bookmark_Updater titleRuby(String value) {
        contents.put("`title_ruby`", value);
        return this;
    }

    /**
     * Sets the url value, while urlEq and the other url conditions below select rows by their
     * current url.
     */
    public Bookmark_Updater url(String value) {
        contents.put("`url`", value);
        return this;
    }

    public Bookmark_Updater urlIn(Collection<String> collection) {
        return in(false, schema.url, collection);
    }

    public final Bookmark_Updater urlIn(String... items) {
        return urlIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Updater urlNotIn(Collection<String> collection) {
        return in(true, schema.url, collection);
    }

    public final Bookmark_Updater urlNotIn(String... items) {
        return urlNotIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Updater urlEq(String value) {
        return where(schema.url, "=", value);
    }

    public Bookmark_Updater urlNotEq(String value) {
        return where(schema.url, "<>", value);
    }

    public Bookmark_Updater urlGt(String value) {
        return where(schema.url, ">", value);
    }

    public Bookmark_Updater urlGe(String value) {
        return where(schema.url, ">=", value);
    }

    public Bookmark_Updater urlLt(String value) {
        return where(schema.url, "<", value);
    }

    public Bookmark_Updater urlLe(String value) {
        return where(schema.url, "<=", value);
    }

    /**
     * GLOB matching is case-sensitive with * and ? wildcards, for example "*.txt".
     */
    public Bookmark_Updater urlGlob(String value) {
        return where(schema.url, "GLOB", value);
    }

    public Bookmark_Updater urlNotGlob(String value) {
        return where(schema.url, "NOT GLOB", value);
    }

    /**
     * LIKE matching uses % and _ and in SQLite ignores ASCII case by default.
     */
    public Bookmark_Updater urlLike(String value) {
        return where(schema.url, "LIKE", value);
    }

    public Bookmark_Updater urlNotLike(String value) {
        return where(schema.url, "NOT LIKE", value);
    }

}
