// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.List;

/** A table: its SQL, its columns and the mapping between a row and a model. */
public interface Schema<Model> {
    Class<Model> getModelClass();

    String getTableName();

    String getEscapedTableName();

    /** Null when the table is not aliased. */
    String getEscapedTableAlias();

    /** The table as it stands after FROM. */
    String getSelectFromTableClause();

    ColumnDef<Model, ?> getPrimaryKey();

    String getCreateTableStatement();

    List<String> getCreateIndexStatements();

    /** INSERT [OR ...] INTO ... with one placeholder per column, less the id when excludeId. */
    String getInsertStatement(int conflictAlgorithm, boolean excludeId);

    /** Binds the model to a statement made from getInsertStatement(.., excludeId). */
    void bindArgs(OrmaConnection conn, DatabaseStatement statement, Model model, boolean excludeId);

    Object[] convertToArgs(OrmaConnection conn, Model model, boolean excludeId);

    ContentValues convertToContentValues(OrmaConnection conn, Model model, boolean excludeId);

    /** Reads a model from the cursor's current row, its columns starting at offset in getDefaultResultColumns order. */
    Model newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset);

    String[] getDefaultResultColumns();
}
