/*
 * Represents a filtered, ordered set of FavoriteAuthor rows on Orma's RxRelation and creates the
 * selector, updater and deleter objects for it. Filter and sort methods pass schema's column
 * definitions to the base where, in, whereBetween and orderBy, and they return this type so calls
 * chain. selector(), updater() and deleter() each pass this relation to the matching class's
 * constructor. reload and upsertWithoutTransaction find rows by primary key through a selector.
 * The upsert writes author_name, author_url and book_count either by updating the row with the
 * model's id or by inserting a new row.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import android.content.ContentValues;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation class for FavoriteAuthor.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal", "JavaDoc", "SpellCheckingInspection"})
public class FavoriteAuthor_Relation extends RxRelation<FavoriteAuthor, FavoriteAuthor_Relation> {
    // Column definitions used by the filters, sort methods and insert; taken from the source
    // relation when copied.
    public final FavoriteAuthor_Schema schema;

    public FavoriteAuthor_Relation(RxOrmaConnection conn, FavoriteAuthor_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    @Override
    public FavoriteAuthor_Relation clone() {
        return new FavoriteAuthor_Relation(this);
    }


    // Copy constructor behind clone; it passes the source to the base constructor and reuses its
    // schema.
    public FavoriteAuthor_Relation(FavoriteAuthor_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    // Each of these three factory methods builds a new object from this relation on every call.
    @Override
    public FavoriteAuthor_Updater updater() {
        return new FavoriteAuthor_Updater(this);
    }

    @Override
    public FavoriteAuthor_Selector selector() {
        return new FavoriteAuthor_Selector(this);
    }

    @Override
    public FavoriteAuthor_Deleter deleter() {
        return new FavoriteAuthor_Deleter(this);
    }

    public FavoriteAuthor_Relation authorUrlIn(Collection<String> values) {
        return in(false, schema.authorUrl, values);
    }
    public FavoriteAuthor_Relation authorUrlNotIn(Collection<String> values) {
        return in(true, schema.authorUrl, values);
    }

    public FavoriteAuthor_Relation authorUrlEq(String value) {
        return where(schema.authorUrl, "=", value);
    }

    public FavoriteAuthor_Relation authorUrlNotEq(String value) {
        return where(schema.authorUrl, "<>", value);
    }

    public FavoriteAuthor_Relation authorUrlGt(String value) {
        return where(schema.authorUrl, ">", value);
    }

    public FavoriteAuthor_Relation authorUrlGe(String value) {
        return where(schema.authorUrl, ">=", value);
    }

    public FavoriteAuthor_Relation authorUrlLt(String value) {
        return where(schema.authorUrl, "<", value);
    }

    public FavoriteAuthor_Relation authorUrlLe(String value) {
        return where(schema.authorUrl, "<=", value);
    }

    public FavoriteAuthor_Relation authorUrlGlob(java.lang.String value) {
        return where(schema.authorUrl, "GLOB", value);
    }

    public FavoriteAuthor_Relation authorUrlNotGlob(java.lang.String value) {
        return where(schema.authorUrl, "NOT GLOB", value);
    }

    public FavoriteAuthor_Relation authorUrlLike(java.lang.String value) {
        return where(schema.authorUrl, "LIKE", value);
    }

    public FavoriteAuthor_Relation authorUrlNotLike(java.lang.String value) {
        return where(schema.authorUrl, "NOT LIKE", value);
    }



    public FavoriteAuthor_Relation idIn(Collection<Long> values) {
        return in(false, schema.id, values);
    }
    public FavoriteAuthor_Relation idNotIn(Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public FavoriteAuthor_Relation idEq(long value) {
        return where(schema.id, "=", value);
    }

    public FavoriteAuthor_Relation idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public FavoriteAuthor_Relation idGt(long value) {
        return where(schema.id, ">", value);
    }

    public FavoriteAuthor_Relation idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public FavoriteAuthor_Relation idLt(long value) {
        return where(schema.id, "<", value);
    }

    public FavoriteAuthor_Relation idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public FavoriteAuthor_Relation idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }


    // Sorting on author_url orders by text; the ColumnDef helper supplies the ascending or
    // descending sort term.
    public FavoriteAuthor_Relation orderByAuthorUrlAsc() {
        return orderBy(schema.authorUrl.orderInAscending());
    }

    public FavoriteAuthor_Relation orderByAuthorUrlDesc() {
        return orderBy(schema.authorUrl.orderInDescending());
    }


    public FavoriteAuthor_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public FavoriteAuthor_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    // Builds a selector with idEq(object.getId()) and returns its value(), which is the row as
    // stored; the passed object is not modified.
    public FavoriteAuthor reload(FavoriteAuthor object) {
        return selector().idEq(object.getId()).value();
    }

    @Override
    public FavoriteAuthor upsertWithoutTransaction(final FavoriteAuthor model) {
        // Keys are backtick-quoted column names. id is deliberately left out, so the insert below
        // lets the AUTOINCREMENT key assign one.
        ContentValues values = new ContentValues();
        values.put("`author_name`", model.getAuthorName());
        values.put("`author_url`", model.getAuthorUrl());
        values.put("`book_count`", model.getBookCount());
        // A model whose id is 0 is treated as unsaved: the update is skipped and control goes
        // straight to the insert.
        if (model.getId() != 0) {
            // execute() returns how many rows were updated. If the count is non-zero, the row
            // existed and is read back so the result shows the stored values. If the count is 0
            // (for example, id 42 set but no such row), control falls through to the insert, and
            // the new row gets a fresh id rather than 42.
            if (updater().idEq(model.getId()).putAll(values).execute() != 0) {
                return selector().idEq(model.getId()).value();
            }
        }
        // no existing row was updated, so insert a new one
        long id = conn.insert(schema, values, 0);
        // The new row is read back by the row id that insert returned, so the caller receives the
        // stored row with its assigned id.
        return conn.findByRowId(schema, id);
    }


    // The varargs overloads wrap the array with Arrays.asList and delegate to the Collection
    // forms.
    public final FavoriteAuthor_Relation authorUrlIn(String... value) {
        return authorUrlIn(Arrays.asList(value));
    }
    public final FavoriteAuthor_Relation authorUrlNotIn(String... value) {
        return authorUrlNotIn(Arrays.asList(value));
    }



    public final FavoriteAuthor_Relation idIn(Long... value) {
        return idIn(Arrays.asList(value));
    }
    public final FavoriteAuthor_Relation idNotIn(Long... value) {
        return idNotIn(Arrays.asList(value));
    }


    // Returns the schema shared with the selectors, updaters and deleters built from this
    // relation.
    @Override
    public FavoriteAuthor_Schema getSchema() {
        return schema;
    }
}
