// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

import android.database.Cursor;

/**
 * One column of a schema: its name, declared SQL type and flags, and how a model's value is read,
 * encoded for storage, and read back from a cursor.
 */
public abstract class ColumnDef<Model, Type> {
    public static final int PRIMARY_KEY = 1;
    public static final int NULLABLE = 1 << 1;
    public static final int INDEXED = 1 << 2;
    public static final int UNIQUE = 1 << 3;
    public static final int AUTO_VALUE = 1 << 4;
    public static final int AUTOINCREMENT = 1 << 5;

    public final Schema<Model> schema;
    public final String name;
    public final Class<?> type;
    public final String storageType;
    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Class<?> type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    /** The model's value of this column. */
    public abstract Type get(Model model);

    /** The value as it is stored (for example a Date as its milliseconds). */
    public abstract Object getSerialized(Model model);

    public abstract Type getFromCursor(OrmaConnection conn, Cursor cursor, int index);

    public String getEscapedName() {
        return '`' + name + '`';
    }

    /** `table`.`column` (or the table's alias). Read lazily: the schema is still being built when its columns are. */
    public String getQualifiedName() {
        String table = schema.getEscapedTableAlias();
        if (table == null) {
            table = schema.getEscapedTableName();
        }
        return table + "." + getEscapedName();
    }

    public boolean isAutoValue() {
        return (flags & AUTO_VALUE) != 0;
    }

    public OrderSpec<Model> orderInAscending() {
        return new OrderSpec<>(this, OrderSpec.ASC);
    }

    public OrderSpec<Model> orderInDescending() {
        return new OrderSpec<>(this, OrderSpec.DESC);
    }

    /** An SQL function applied to this column, e.g. SUM(`Bookmark`.`date`). */
    public String buildCallExpr(String function) {
        return function + "(" + getQualifiedName() + ")";
    }

    @Override
    public String toString() {
        return getQualifiedName();
    }
}
