// Stand-in for the Orma runtime (com.github.gfx.android.orma, not served by any registry here), not the
// real library: only the members that the app's generated legacy/models/database classes and their
// callers call. Written from those callers; stores in Android's SQLite.
package com.github.gfx.android.orma;

/** One ORDER BY term: a column and a direction. */
public final class OrderSpec<Model> {
    public static final String ASC = "ASC";
    public static final String DESC = "DESC";

    private final ColumnDef<Model, ?> column;
    private final String ordering;

    public OrderSpec(ColumnDef<Model, ?> column, String ordering) {
        this.column = column;
        this.ordering = ordering;
    }

    @Override
    public String toString() {
        return column.getEscapedName() + " " + ordering;
    }
}
