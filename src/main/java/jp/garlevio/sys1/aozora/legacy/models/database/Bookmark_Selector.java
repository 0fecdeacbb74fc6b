/*
 * Builds and runs filtered, ordered SELECT queries over Bookmark rows through Orma's Rx selector,
 * adding column-specific helpers on top of the inherited where, in, whereBetween and orderBy
 * calls. Each condition or ordering method hands a column object from the shared schema field to
 * the base class and returns the selector, so calls chain on one instance. The schema is set by
 * every constructor, whether it starts from a connection, a relation or another selector. The
 * aggregate methods at the end run the accumulated query with one SQL function column (SUM, AVG,
 * MIN or MAX), read the single result cell and close the cursor before returning.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Collection;

/**
 * The second type argument is this class itself, so inherited chaining methods return
 * Bookmark_Selector and can be mixed freely with the column helpers below.
 */
public class Bookmark_Selector extends RxSelector<Bookmark, Bookmark_Selector> {


    /**
     * Column descriptors used by every condition, ordering and aggregate method; getSchema exposes
     * them to the base class and to the copy constructor.
     */
    public final Bookmark_Schema schema;


    @Override
    public Bookmark_Schema getSchema() {
        return schema;
    }

    /**
     * Starts a selector from a connection and an explicit schema; the other two constructors take
     * the schema from a relation or from another selector instead.
     */
    public Bookmark_Selector(RxOrmaConnection conn, Bookmark_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Bookmark_Selector(Bookmark_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor behind clone: the base class receives the source selector, and the schema
     * is reused through getSchema.
     */
    public Bookmark_Selector(Bookmark_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public Bookmark_Selector clone() {
        return new Bookmark_Selector(this);
    }


    /**
     * The boolean passed to in is the only difference from dateNotIn: this form passes false, the
     * NotIn form passes true, with the same column and collection.
     */
    public Bookmark_Selector dateIn(Collection<Long> collection) {
        return in(false, schema.date, collection);
    }

    /**
     * Final varargs form that wraps the array with Arrays.asList and delegates, so any change to
     * matching belongs in the Collection overload, which both forms reach.
     */
    public final Bookmark_Selector dateIn(Long... items) {
        return dateIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Selector dateNotIn(Collection<Long> collection) {
        return in(true, schema.date, collection);
    }

    public final Bookmark_Selector dateNotIn(Long... items) {
        return dateNotIn(java.util.Arrays.asList(items));
    }

    /**
     * Each comparison passes its SQL operator as a string together with the value; for example,
     * dateGt(100) adds a condition that date is greater than 100.
     */
    public Bookmark_Selector dateEq(long value) {
        return where(schema.date, "=", value);
    }

    public Bookmark_Selector dateNotEq(long value) {
        return where(schema.date, "<>", value);
    }

    public Bookmark_Selector dateGt(long value) {
        return where(schema.date, ">", value);
    }

    public Bookmark_Selector dateGe(long value) {
        return where(schema.date, ">=", value);
    }

    public Bookmark_Selector dateLt(long value) {
        return where(schema.date, "<", value);
    }

    public Bookmark_Selector dateLe(long value) {
        return where(schema.date, "<=", value);
    }

    /**
     * The bounds are not reordered here, so the caller passes the smaller value as lower.
     */
    public Bookmark_Selector dateBetween(long lower, long higher) {
        return whereBetween(schema.date, lower, higher);
    }
    
    /**
     * Same IN pattern for the finish column, with Boolean elements instead of Long.
     */
    public Bookmark_Selector finishIn(Collection<Boolean> collection) {
        return in(false, schema.finish, collection);
    }

    public final Bookmark_Selector finishIn(Boolean... items) {
        return finishIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Selector finishNotIn(Collection<Boolean> collection) {
        return in(true, schema.finish, collection);
    }

    public final Bookmark_Selector finishNotIn(Boolean... items) {
        return finishNotIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Selector finishEq(boolean value) {
        return where(schema.finish, "=", value);
    }

    public Bookmark_Selector finishNotEq(boolean value) {
        return where(schema.finish, "<>", value);
    }

    public Bookmark_Selector finishGt(boolean value) {
        return where(schema.finish, ">", value);
    }

    public Bookmark_Selector finishGe(boolean value) {
        return where(schema.finish, ">=", value);
    }

    public Bookmark_Selector finishLt(boolean value) {
        return where(schema.finish, "<", value);
    }

    public Bookmark_Selector finishLe(boolean value) {
        return where(schema.finish, "<=", value);
    }

    /**
     * Id conditions follow the date pattern exactly, with the id column substituted.
     */
    public Bookmark_Selector idIn(Collection<Long> collection) {
        return in(false, schema.id, collection);
    }

    public final Bookmark_Selector idIn(Long... items) {
        return idIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Selector idNotIn(Collection<Long> collection) {
        return in(true, schema.id, collection);
    }

    public final Bookmark_Selector idNotIn(Long... items) {
        return idNotIn(java.util.Arrays.asList(items));
    }

    /**
     * Compares the id column with the equality operator string, as dateEq does for date.
     */
    public Bookmark_Selector idEq(long value) {
        return where(schema.id, "=", value);
    }

    public Bookmark_Selector idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public Bookmark_Selector idGt(long value) {
        return where(schema.id, ">", value);
    }

    public Bookmark_Selector idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public Bookmark_Selector idLt(long value) {
        return where(schema.id, "<", value);
    }

    public Bookmark_Selector idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public Bookmark_Selector idBetween(long lower, long higher) {
        return whereBetween(schema.id, lower, higher);
    }
    
    /**
     * String collection form for the url column; the false flag selects the non-negated variant,
     * as with date.
     */
    public Bookmark_Selector urlIn(Collection<String> collection) {
        return in(false, schema.url, collection);
    }

    public final Bookmark_Selector urlIn(String... items) {
        return urlIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Selector urlNotIn(Collection<String> collection) {
        return in(true, schema.url, collection);
    }

    public final Bookmark_Selector urlNotIn(String... items) {
        return urlNotIn(java.util.Arrays.asList(items));
    }

    public Bookmark_Selector urlEq(String value) {
        return where(schema.url, "=", value);
    }

    public Bookmark_Selector urlNotEq(String value) {
        return where(schema.url, "<>", value);
    }

    public Bookmark_Selector urlGt(String value) {
        return where(schema.url, ">", value);
    }

    public Bookmark_Selector urlGe(String value) {
        return where(schema.url, ">=", value);
    }

    public Bookmark_Selector urlLt(String value) {
        return where(schema.url, "<", value);
    }

    public Bookmark_Selector urlLe(String value) {
        return where(schema.url, "<=", value);
    }

    /**
     * GLOB is SQLite's case-sensitive wildcard match using * and ?, so urlGlob("*.txt") keeps only
     * urls ending in lowercase .txt.
     */
    public Bookmark_Selector urlGlob(String value) {
        return where(schema.url, "GLOB", value);
    }

    public Bookmark_Selector urlNotGlob(String value) {
        return where(schema.url, "NOT GLOB", value);
    }

    /**
     * LIKE uses % and _ as wildcards and in SQLite ignores ASCII case by default, so
     * urlLike("%.TXT") also matches a lowercase .txt ending.
     */
    public Bookmark_Selector urlLike(String value) {
        return where(schema.url, "LIKE", value);
    }

    public Bookmark_Selector urlNotLike(String value) {
        return where(schema.url, "NOT LIKE", value);
    }


    /**
     * Each ordering helper passes the column's ascending or descending term to the inherited
     * orderBy and returns the selector for chaining.
     */
    public Bookmark_Selector orderByDateAsc() {
        return orderBy(schema.date.orderInAscending());
    }

    public Bookmark_Selector orderByDateDesc() {
        return orderBy(schema.date.orderInDescending());
    }

    public Bookmark_Selector orderByFinishAsc() {
        return orderBy(schema.finish.orderInAscending());
    }

    public Bookmark_Selector orderByFinishDesc() {
        return orderBy(schema.finish.orderInDescending());
    }

    public Bookmark_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Bookmark_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    public Bookmark_Selector orderByUrlAsc() {
        return orderBy(schema.url.orderInAscending());
    }

    public Bookmark_Selector orderByUrlDesc() {
        return orderBy(schema.url.orderInDescending());
    }

    /**
     * Runs the current conditions with SUM over date as the only result column; moveToFirst puts
     * the cursor on the single aggregate row, and the isNull check turns the NULL that SQL gives
     * for no matching rows into a null Long instead of reading a number.
     */
    public Long sumByDate() {
        Cursor cursor = executeWithColumns(schema.date.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * read and page have no condition methods in this class, yet they can still be aggregated,
     * with the same null result when no rows match.
     */
    public Long sumByRead() {
        Cursor cursor = executeWithColumns(schema.read.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Long sumByPage() {
        Cursor cursor = executeWithColumns(schema.page.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG can be fractional, so it is read as a double: two matching rows with values 3 and 4 give
     * 3.5 rather than a truncated 3.
     */
    public Double avgByDate() {
        Cursor cursor = executeWithColumns(schema.date.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByRead() {
        Cursor cursor = executeWithColumns(schema.read.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Double avgByPage() {
        Cursor cursor = executeWithColumns(schema.page.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN and MAX yield a value of the column itself, so the cell is converted by the column's
     * getFromCursor, giving Long here and Integer for read and page, instead of a fixed getLong.
     */
    public Long minByDate() {
        Cursor cursor = executeWithColumns(schema.date.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.date.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByRead() {
        Cursor cursor = executeWithColumns(schema.read.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.read.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer minByPage() {
        Cursor cursor = executeWithColumns(schema.page.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.page.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same read pattern as minByDate; when nothing matches, the MAX cell is NULL and null is
     * returned.
     */
    public Long maxByDate() {
        Cursor cursor = executeWithColumns(schema.date.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.date.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Integer maxByRead() {
        Cursor cursor = executeWithColumns(schema.read.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.read.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Page maximum converted through the page column, so the Integer type follows that column's
     * descriptor.
     */
    public Integer maxByPage() {
        Cursor cursor = executeWithColumns(schema.page.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.page.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
}
