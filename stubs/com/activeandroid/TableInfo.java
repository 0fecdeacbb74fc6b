// Stand-in for ActiveAndroid (com.activeandroid, served by no registry), not the real library: only the
// members this app calls (models/FavoriteAuthor.java, activities/AuthorBookListActivity.kt). Written
// from those callers; stores in Android's SQLite, in the database file "Application.db" that
// presentation/util/migration/FavoriteAuthorMigrator reads.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** A model class's table: name, the @Column fields in declaration order, and the SQL to create it. */
final class TableInfo {
    static final String ID = "Id";

    final Class<?> type;
    final String tableName;
    final List<Field> fields = new ArrayList<>();
    final List<String> columns = new ArrayList<>();

    TableInfo(Class<?> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        tableName = table != null ? table.name() : type.getSimpleName();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                fields.add(field);
                columns.add(column.name().isEmpty() ? field.getName() : column.name());
            }
        }
    }

    /** Creates the table if the file lacks it. */
    void ensureTable() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append("(").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (int i = 0; i < fields.size(); i++) {
            sql.append(", ").append(columns.get(i)).append(' ').append(sqlType(fields.get(i).getType()));
        }
        sql.append(")");
        ActiveAndroid.getDatabase().execSQL(sql.toString());
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class || type.isEnum()) return "TEXT";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
        if (type == byte[].class) return "BLOB";
        return "INTEGER";
    }

    ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object value = fields.get(i).get(model);
                String column = columns.get(i);
                if (value == null) values.putNull(column);
                else if (value instanceof String) values.put(column, (String) value);
                else if (value instanceof Boolean) values.put(column, ((Boolean) value) ? 1 : 0);
                else if (value instanceof Double || value instanceof Float) values.put(column, ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(column, ((Number) value).longValue());
                else if (value instanceof Character || value instanceof Enum) values.put(column, value.toString());
                else if (value instanceof byte[]) values.put(column, (byte[]) value);
                else throw new IllegalArgumentException("Unsupported column type " + value.getClass() + " of " + column);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    void fill(Object model, Cursor cursor) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                int index = cursor.getColumnIndex(columns.get(i));
                if (index < 0) continue;
                Class<?> t = field.getType();
                if (cursor.isNull(index)) {
                    if (!t.isPrimitive()) field.set(model, null);
                } else if (t == String.class) field.set(model, cursor.getString(index));
                else if (t == int.class || t == Integer.class) field.set(model, cursor.getInt(index));
                else if (t == long.class || t == Long.class) field.set(model, cursor.getLong(index));
                else if (t == short.class || t == Short.class) field.set(model, cursor.getShort(index));
                else if (t == boolean.class || t == Boolean.class) field.set(model, cursor.getLong(index) != 0);
                else if (t == double.class || t == Double.class) field.set(model, cursor.getDouble(index));
                else if (t == float.class || t == Float.class) field.set(model, cursor.getFloat(index));
                else if (t == byte[].class) field.set(model, cursor.getBlob(index));
                else if (t == char.class || t == Character.class) field.set(model, cursor.getString(index).charAt(0));
                else if (t.isEnum()) field.set(model, enumValue(t, cursor.getString(index)));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> t, String name) {
        return Enum.valueOf((Class) t, name);
    }
}
