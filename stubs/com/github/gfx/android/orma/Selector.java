// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** A SELECT over one table: conditions, order, limit; iterating it runs the query. */
public abstract class Selector<Model, S extends Selector<Model, ?>> extends OrmaConditionBase<Model, S> implements Iterable<Model> {
    private long limit = -1;

    public Selector(OrmaConnection conn) {
        super(conn);
    }

    /** Copies another selector's (or a relation's) conditions and order. */
    public Selector(OrmaConditionBase<Model, ?> other) {
        super(other);
        if (other instanceof Selector) {
            this.limit = ((Selector<?, ?>) other).limit;
        }
    }

    @SuppressWarnings("unchecked")
    public S orderBy(OrderSpec<Model> orderSpec) {
        addOrderTerm(orderSpec);
        return (S) this;
    }

    /** Runs the query for the given result columns (or expressions such as SUM(...)). */
    public Cursor executeWithColumns(String... columns) {
        StringBuilder sql = new StringBuilder("SELECT ");
        sql.append(OrmaConnection.join(columns));
        sql.append(" FROM ").append(getSchema().getSelectFromTableClause());
        String where = getWhereClause();
        if (where != null) sql.append(" WHERE ").append(where);
        String orderBy = getOrderByClause();
        if (orderBy != null) sql.append(" ORDER BY ").append(orderBy);
        String[] args = getBindArgs();
        if (limit >= 0) {
            sql.append(" LIMIT ?");
            args = Arrays.copyOf(args, args.length + 1);
            args[args.length - 1] = String.valueOf(limit);
        }
        return conn.rawQuery(sql.toString(), args);
    }

    /** Runs the query for the model's columns. */
    public Cursor execute() {
        return executeWithColumns(getSchema().getDefaultResultColumns());
    }

    /** Every matching row, in order. */
    public List<Model> toList() {
        List<Model> list = new ArrayList<>();
        Cursor cursor = execute();
        try {
            while (cursor.moveToNext()) {
                list.add(getSchema().newModelFromCursor(conn, cursor, 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The number of matching rows (limit aside). */
    public int count() {
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ").append(getSchema().getSelectFromTableClause());
        String where = getWhereClause();
        if (where != null) sql.append(" WHERE ").append(where);
        Cursor cursor = conn.rawQuery(sql.toString(), getBindArgs());
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    /** The first matching row, or null. */
    public Model valueOrNull() {
        Selector<Model, ?> first = clone();
        first.limit = 1;
        List<Model> list = first.toList();
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first matching row; NoSuchElementException when none matches. */
    public Model value() {
        Model model = valueOrNull();
        if (model == null) {
            throw new NoSuchElementException("No " + getSchema().getTableName() + " row matches " + getWhereClause());
        }
        return model;
    }

    @Override
    public Iterator<Model> iterator() {
        return toList().iterator();
    }
}
