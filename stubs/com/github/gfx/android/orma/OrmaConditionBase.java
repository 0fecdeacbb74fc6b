// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The WHERE part shared by relations, selectors, updaters and deleters. Each condition is ANDed to
 * the ones before and returns this (so chains and assignments both work).
 */
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, ?>> implements Cloneable {
    protected final OrmaConnection conn;
    private final StringBuilder whereClause = new StringBuilder();
    private final List<String> bindArgs = new ArrayList<>();
    /** ORDER BY terms; only relations and selectors add them. */
    private final List<String> orderTerms = new ArrayList<>();

    public OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
    }

    /** Copies the connection and the conditions of another condition on the same table. */
    public OrmaConditionBase(OrmaConditionBase<Model, ?> other) {
        this.conn = other.conn;
        this.whereClause.append(other.whereClause);
        this.bindArgs.addAll(other.bindArgs);
        this.orderTerms.addAll(other.orderTerms);
    }

    public abstract Schema<Model> getSchema();

    @Override
    public abstract C clone();

    /** A raw condition with ? placeholders, e.g. where("key like ?", "%x"). */
    @SuppressWarnings("unchecked")
    public C where(String clause, Object... args) {
        if (whereClause.length() != 0) {
            whereClause.append(" AND ");
        }
        whereClause.append('(').append(clause).append(')');
        if (args != null) {
            for (Object arg : args) {
                bindArgs.add(toSqlArg(arg));
            }
        }
        return (C) this;
    }

    /** column op value, e.g. where(schema.url, "=", url). */
    public C where(ColumnDef<Model, ?> column, String operator, Object value) {
        if (value == null) {
            if ("=".equals(operator)) return where(column.getEscapedName() + " IS NULL");
            if ("<>".equals(operator)) return where(column.getEscapedName() + " IS NOT NULL");
        }
        return where(column.getEscapedName() + " " + operator + " ?", value);
    }

    /** column BETWEEN lower AND upper (both ends included). */
    public C whereBetween(ColumnDef<Model, ?> column, Object lower, Object upper) {
        return where(column.getEscapedName() + " BETWEEN ? AND ?", lower, upper);
    }

    /** column IN (values), or NOT IN when not is true. */
    public C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        StringBuilder b = new StringBuilder();
        b.append(column.getEscapedName()).append(not ? " NOT IN (" : " IN (");
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) b.append(',');
            b.append('?');
        }
        b.append(')');
        return where(b.toString(), values.toArray());
    }

    protected void addOrderTerm(OrderSpec<Model> orderSpec) {
        orderTerms.add(orderSpec.toString());
    }

    /** The ORDER BY terms without the keywords, or null when there are none. */
    protected String getOrderByClause() {
        if (orderTerms.isEmpty()) return null;
        StringBuilder b = new StringBuilder();
        for (String term : orderTerms) {
            if (b.length() > 0) b.append(", ");
            b.append(term);
        }
        return b.toString();
    }

    /** The conditions without the WHERE keyword, or null when there are none. */
    protected String getWhereClause() {
        return whereClause.length() == 0 ? null : whereClause.toString();
    }

    protected String[] getBindArgs() {
        return bindArgs.toArray(new String[0]);
    }

    /** Arguments go to SQLite as text; column affinity turns numbers back into numbers. */
    static String toSqlArg(Object value) {
        if (value == null) return null;
        if (value instanceof Boolean) return ((Boolean) value) ? "1" : "0";
        if (value instanceof Date) return String.valueOf(((Date) value).getTime());
        if (value instanceof Enum) return ((Enum<?>) value).name();
        return value.toString();
    }
}
