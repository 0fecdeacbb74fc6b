// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

import com.github.gfx.android.orma.core.DatabaseStatement;

/**
 * A prepared INSERT of one table's models. With withoutAutoId the id column is left out, so SQLite
 * assigns it.
 */
public class Inserter<Model> {
    private final OrmaConnection conn;
    private final Schema<Model> schema;
    private final boolean withoutAutoId;
    private final String sql;
    private DatabaseStatement statement;

    public Inserter(OrmaConnection conn, Schema<Model> schema, int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.withoutAutoId = withoutAutoId && schema.getPrimaryKey().isAutoValue();
        this.sql = schema.getInsertStatement(onConflictAlgorithm, this.withoutAutoId);
    }

    /** Inserts the model; its new row id (-1 when the row was not inserted). */
    public long execute(Model model) {
        if (statement == null) {
            statement = conn.compileStatement(sql);
        }
        schema.bindArgs(conn, statement, model, withoutAutoId);
        return statement.executeInsert();
    }

    /** execute, then close the statement. */
    public long executeAndClose(Model model) {
        try {
            return execute(model);
        } finally {
            close();
        }
    }

    public void close() {
        if (statement != null) {
            statement.close();
            statement = null;
        }
    }
}
