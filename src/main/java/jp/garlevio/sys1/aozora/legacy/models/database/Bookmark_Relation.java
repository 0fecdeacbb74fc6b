package jp.garlevio.sys1.aozora.legacy.models.database;

import android.content.ContentValues;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * This class provides a type-safe {@code Bookmark} relation.
 */
public class Bookmark_Relation
        extends RxRelation<Bookmark, Bookmark_Relation> {

    /**
     * Every condition and ordering helper below takes its columns from this schema, so a relation
     * is bound to one table layout for its whole life.
     */
    public final Bookmark_Schema schema;

    public Bookmark_Relation(RxOrmaConnection conn, Bookmark_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The copy shares the same schema instance as the source relation, so both build conditions
     * against identical column objects.
     */
    public Bookmark_Relation(Bookmark_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Bookmark_Schema getSchema() {
        return this.schema;
    }

    @Override
    public Bookmark_Deleter deleter() {
        return new Bookmark_Deleter(this);
    }

    @Override
    public Bookmark_Selector selector() {
        return new Bookmark_Selector(this);
    }

    @Override
    public Bookmark_Updater updater() {
        return new Bookmark_Updater(this);
    }

    @Override
    public Bookmark_Relation clone() {
        return new Bookmark_Relation(this);
    }

    /**
     * Looks the row up again by the model's id and returns the result; the argument itself is not
     * changed.
     */
    public Bookmark reload(Bookmark model) {
        return this.selector()
                .idEq(model.getId())
                .value();
    }

    @Override
    public Bookmark upsertWithoutTransaction(Bookmark model) {
        ContentValues values = new ContentValues();
        // Column names are backquoted so SQLite reads them as identifiers even when a name like
        // date could clash with a keyword.
        values.put("`page`", model.getPage());
        values.put("`url`", model.getUrl());
        values.put("`title`", ((model.getTitle() != null)) ? model.getTitle() : null);
        values.put("`title_ruby`", model.getTitleRuby());
        values.put("`sub_title`", model.getSubTitle());
        values.put("`sub_title_ruby`", model.getSubTitleRuby());
        values.put("`author`", model.getAuthor());
        values.put("`encode`", model.getEncode());
        values.put("`date`", model.getDate());
        values.put("`read`", model.getRead());
        values.put("`is_finish`", model.getFinish());
        // A nonzero id is only a hint. If the row has since been deleted, the update below touches
        // no rows and the method falls through to an insert.
        if (model.getId() != 0) {
            if (this.updater()
                    .idEq(model.getId()).putAll(values)
                    .execute() != 0) {
                // The updated row is selected again so the caller gets what is actually stored,
                // not the model that was passed in.
                return this.selector()
                        .idEq(model.getId()).value();
            }
        }

        // Reached when the id is 0 or the update matched nothing. The row id from conn.insert is
        // what conn.findByRowId is given to produce the returned model.
        long rowId = conn.insert(schema, values, 0);
 return conn.findByRowId(schema, rowId);
    }

    /**
     * Adds a "date BETWEEN ? AND ?" statement.
     */
    public Bookmark_Relation dateBetween(long start, long end) {
        // BETWEEN includes both ends, so dateBetween(10, 20) matches dates 10, 15 and 20 but not
        // 21.
        return this.whereBetween(this.schema.date, start, end);
    }

    /**
     * Adds a "date = ?" statement.
     */
    public Bookmark_Relation dateEq(long value) {
        return this.where(this.schema.date, "=", value);
    }

    /**
     * Adds a "date >= ?" statement.
     */
    public Bookmark_Relation dateGe(long value) {
        return this.where(this.schema.date, ">=", value);
    }

    /**
     * Adds a "date > ?" statement.
     */
    public Bookmark_Relation dateGt(long value) {
        return this.where(this.schema.date, ">", value);
    }

    /**
     * Adds a "date IN(...)" statement.
     */
    public Bookmark_Relation dateIn(Collection<Long> values) {
        // The first argument to in() picks the form: false builds IN and true builds NOT IN, as in
        // dateNotIn.
        return this.in(false, this.schema.date, values);
    }

    /**
     * Adds a "date IN(...)" statement.
     */
    public final Bookmark_Relation dateIn(Long... values) {
        // This final varargs overload only wraps the values in a list, so dateIn(1L, 2L) behaves
        // exactly like dateIn(Arrays.asList(1L, 2L)).
        return this.dateIn(Arrays.asList(values));
    }

    /**
     * Adds a "date <= ?" statement.
     */
    public Bookmark_Relation dateLe(long value) {
        return this.where(this.schema.date, "<=", value);
    }

    /**
     * Adds a "date < ?" statement.
     */
    public Bookmark_Relation dateLt(long value) {
        return this.where(this.schema.date, "<", value);
    }

    /**
     * Adds a "date != ?" statement.
     */
    public Bookmark_Relation dateNotEq(long value) {
        // In SQL, <> means the same as !=, so this matches every row whose date differs from the
        // value.
        return this.where(this.schema.date, "<>", value);
    }

    /**
     * Adds a "date NOT IN(...)" statement.
     */
    public Bookmark_Relation dateNotIn(Collection<Long> values) {
        return this.in(true, this.schema.date, values);
    }

    /**
     * Adds a "date NOT IN(...)" statement.
     */
    public final Bookmark_Relation dateNotIn(Long... values) {
        return this.dateNotIn(Arrays.asList(values));
    }

    /**
     * Adds a "is_finish = ?" statement.
     */
    public Bookmark_Relation finishEq(boolean value) {
        return this.where(this.schema.finish, "=", value);
    }

    /**
     * Adds a "is_finish >= ?" statement.
     */
    public Bookmark_Relation finishGe(boolean value) {
        return this.where(this.schema.finish, ">=", value);
    }

    /**
     * Adds a "is_finish > ?" statement.
     */
    public Bookmark_Relation finishGt(boolean value) {
        return this.where(this.schema.finish, ">", value);
    }

    /**
     * Adds a "is_finish IN(...)" statement.
     */
    public Bookmark_Relation finishIn(Collection<Boolean> values) {
        return this.in(false, this.schema.finish, values);
    }

    /**
     * Adds a "is_finish IN(...)" statement.
     */
    public final Bookmark_Relation finishIn(Boolean... values) {
        return this.finishIn(Arrays.asList(values));
    }

    /**
     * Adds a "is_finish <= ?" statement.
     */
    public Bookmark_Relation finishLe(boolean value) {
        return this.where(this.schema.finish, "<=", value);
    }

    /**
     * Adds a "is_finish < ?" statement.
     */
    public Bookmark_Relation finishLt(boolean value) {
        return this.where(this.schema.finish, "<", value);
    }

    /**
     * Adds a "is_finish != ?" statement.
     */
    public Bookmark_Relation finishNotEq(boolean value) {
        return this.where(this.schema.finish, "<>", value);
    }

    /**
     * Adds a "is_finish NOT IN(...)" statement.
     */
    public Bookmark_Relation finishNotIn(Collection<Boolean> values) {
        return this.in(true, this.schema.finish, values);
    }

    /**
     * Adds a "is_finish NOT IN(...)" statement.
     */
    public final Bookmark_Relation finishNotIn(Boolean... values) {
        return this.finishNotIn(Arrays.asList(values));
    }

    /**
     * Adds a "id BETWEEN ? AND ?" statement.
     */
    public Bookmark_Relation idBetween(long start, long end) {
        return this.whereBetween(this.schema.id, start, end);
    }

    /**
     * Adds a "id = ?" statement.
     */
    public Bookmark_Relation idEq(long value) {
        // reload and upsertWithoutTransaction both go through this single-row id match.
        return this.where(this.schema.id, "=", value);
    }

    /**
     * Adds a "id >= ?" statement.
     */
    public Bookmark_Relation idGe(long value) {
        return this.where(this.schema.id, ">=", value);
    }

    /**
     * Adds a "id > ?" statement.
     */
    public Bookmark_Relation idGt(long value) {
        return this.where(this.schema.id, ">", value);
    }

    /**
     * Adds a "id IN(...)" statement.
     */
    public Bookmark_Relation idIn(Collection<Long> values) {
        return this.in(false, this.schema.id, values);
    }

    /**
     * Adds a "id IN(...)" statement.
     */
    public final Bookmark_Relation idIn(Long... values) {
        return this.idIn(Arrays.asList(values));
    }

    /**
     * Adds a "id <= ?" statement.
     */
    public Bookmark_Relation idLe(long value) {
        return this.where(this.schema.id, "<=", value);
    }

    /**
     * Adds a "id < ?" statement.
     */
    public Bookmark_Relation idLt(long value) {
        return this.where(this.schema.id, "<", value);
    }

    /**
     * Adds a "id != ?" statement.
     */
    public Bookmark_Relation idNotEq(long value) {
        return this.where(this.schema.id, "<>", value);
    }

    /**
     * Adds a "id NOT IN(...)" statement.
     */
    public Bookmark_Relation idNotIn(Collection<Long> values) {
        return this.in(true, this.schema.id, values);
    }

    /**
     * Adds a "id NOT IN(...)" statement.
     */
    public final Bookmark_Relation idNotIn(Long... values) {
        return this.idNotIn(Arrays.asList(values));
    }

    /**
     * Adds a ORDER BY date statement.
     */
    public Bookmark_Relation orderByDateAsc() {
        return orderBy(this.schema.date.orderInAscending());
    }

    /**
     * Adds a ORDER BY date DESC statement.
     */
    public Bookmark_Relation orderByDateDesc() {
        return orderBy(this.schema.date.orderInDescending());
    }

    /**
     * Adds a ORDER BY is_finish statement.
     */
    public Bookmark_Relation orderByFinishAsc() {
        return orderBy(this.schema.finish.orderInAscending());
    }

    /**
     * Adds a ORDER BY is_finish DESC statement.
     */
    public Bookmark_Relation orderByFinishDesc() {
        return orderBy(this.schema.finish.orderInDescending());
    }

    /**
     * Adds a ORDER BY id statement.
     */
    public Bookmark_Relation orderByIdAsc() {
        return orderBy(this.schema.id.orderInAscending());
    }

    /**
     * Adds a ORDER BY id DESC statement.
     */
    public Bookmark_Relation orderByIdDesc() {
        return orderBy(this.schema.id.orderInDescending());
    }

    /**
     * Adds a ORDER BY url statement.
     */
    public Bookmark_Relation orderByUrlAsc() {
        return orderBy(this.schema.url.orderInAscending());
    }

    /**
     * Adds a ORDER BY url DESC statement.
     */
    public Bookmark_Relation orderByUrlDesc() {
        return orderBy(this.schema.url.orderInDescending());
    }

    /**
     * Adds a "url = ?" statement.
     */
    public Bookmark_Relation urlEq(String value) {
        return this.where(this.schema.url, "=", value);
    }

    /**
     * Adds a "url >= ?" statement.
     */
    public Bookmark_Relation urlGe(String value) {
        return this.where(this.schema.url, ">=", value);
    }
    /**
     * Adds a "url GLOB(?)" statement.
     */
    public Bookmark_Relation urlGlob(String value) {
        return this.where(this.schema.url, "GLOB", value);
    }
    /**
     * Adds a "url > ?" statement.
     */
    public Bookmark_Relation urlGt(String value) {
        return this.where(this.schema.url, ">", value);
    }

    /**
     * Adds a "url IN(...)" statement.
     */
    public Bookmark_Relation urlIn(Collection<String> values) {
        return this.in(false, this.schema.url, values);
    }

    /**
     * Adds a "url IN(...)" statement.
     */
    public final Bookmark_Relation urlIn(String... values) {
        return this.urlIn(Arrays.asList(values));
    }

    /**
     * Adds a "url <= ?" statement.
     */
    public Bookmark_Relation urlLe(String value) {
        return this.where(this.schema.url, "<=", value);
    }
    /**
     * Adds a "url LIKE ?" statement.
     */
    public Bookmark_Relation urlLike(String value) {
        return this.where(this.schema.url, "LIKE", value);
    }
    /**
     * Adds a "url < ?" statement.
     */
    public Bookmark_Relation urlLt(String value) {
        return this.where(this.schema.url, "<", value);
    }
    /**
     * Adds a "url != ?" statement.
     */
    public Bookmark_Relation urlNotEq(String value) {
        return this.where(this.schema.url, "<>", value);
    }

    /**
     * Adds a "url NOT GLOB(?)" statement.
     */
    public Bookmark_Relation urlNotGlob(String value) {
        // Use this with GLOB wildcards, not LIKE ones. Here % is matched literally.
        return this.where(this.schema.url, "NOT GLOB", value);
    }

    /**
     * Adds a "url NOT IN(...)" statement.
     */
    public Bookmark_Relation urlNotIn(Collection<String> values) {
        return this.in(true, this.schema.url, values);
    }

    /**
     * Adds a "url NOT IN(...)" statement.
     */
    public final Bookmark_Relation urlNotIn(String... values) {
        return this.urlNotIn(Arrays.asList(values));
    }

    /**
     * Adds a "url NOT LIKE ?" statement.
     */
    public Bookmark_Relation urlNotLike(String value) {
        return this.where(this.schema.url, "NOT LIKE", value);
    }

}
