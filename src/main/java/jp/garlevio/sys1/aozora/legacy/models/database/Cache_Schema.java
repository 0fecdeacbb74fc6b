/*
 * Describes the Cache table to Orma: its four columns (key, data, date and id), the SQL to create,
 * index and drop it, and the conversions between Cache objects and database rows. Each ColumnDef
 * reads a value from a model, serializes it for binding, and reads it back from a cursor. Date is
 * the only column whose type changes: it is stored as an INTEGER through BuiltInSerializers.
 * Writes go through getInsertStatement together with bindArgs, convertToArgs or
 * convertToContentValues. Reads go through newModelFromCursor, whose column positions follow the
 * order in $defaultResultColumns.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Cache_Schema implements Schema<Cache> {
  private final String $alias;

  /**
   * Indexed and unique. The create statement adds ON CONFLICT REPLACE, so inserting a second row
   * with an existing key deletes the older row instead of failing.
   */
  public final ColumnDef<Cache, String> key = new ColumnDef<Cache, String>(this, "key", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
    @Override
    public String get(Cache model) {
      return model.getKey();
    }

    @Override
    public String getSerialized(Cache model) {
      return model.getKey();
    }

    @Override
    public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
      return cursor.getString(columnIndex);
    }
  };

  public final ColumnDef<Cache, String> data = new ColumnDef<Cache, String>(this, "data", String.class, "TEXT", 0) {
    @Override
    public String get(Cache model) {
      return model.getData();
    }

    @Override
    public String getSerialized(Cache model) {
      return model.getData();
    }

    @Override
    public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
      return cursor.getString(columnIndex);
    }
  };

  public final ColumnDef<Cache, Date> date = new ColumnDef<Cache, Date>(this, "date", Date.class, "INTEGER", ColumnDef.NULLABLE) {
    @Override
    public Date get(Cache model) {
      return model.getDate();
    }

    @Override
    public Long getSerialized(Cache model) {
      return model.getDate() != null ? BuiltInSerializers.serializeDate(model.getDate()) : null;
    }

    // The isNull test keeps a stored NULL as a null Date; reading the column with getLong would
    // not give null.
    @Override
    public Date getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
      return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
    }
  };

  /**
   * The primary key, assigned by the database on insert; a model id of 0 is what Cache_Relation's
   * upsert treats as not yet stored.
   */
  public final ColumnDef<Cache, Long> id = new ColumnDef<Cache, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
    @Override
    public Long get(Cache model) {
      return model.getId();
    }

    @Override
    public Long getSerialized(Cache model) {
      return model.getId();
    }

    @Override
    public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
      return cursor.getLong(columnIndex);
    }
  };

  private final String[] $defaultResultColumns;

  /**
   * Built once when the class is initialized; the value that Schemas.register returns is kept as
   * the shared schema.
   */
  public static final Cache_Schema INSTANCE = Schemas.register(new Cache_Schema());

  public Cache_Schema(Aliases.ColumnPath $aliasPath) {
    this.$alias = null;
    // The order key, data, date, id here must match the offsets in newModelFromCursor, which reads
    // key at offset 0 and id at offset 3.
    this.$defaultResultColumns = new String[]{ key.getQualifiedName(), data.getQualifiedName(), date.getQualifiedName(), id.getQualifiedName() };
  }

  public Cache_Schema() {
    this(null);
  }

  @Override
  public Class<Cache> getModelClass() {
    return Cache.class;
  }

  public List<ColumnDef<Cache, ?>> getColumns() {
    return Arrays.asList(key, data, date, id);
  }

  @Override
  public ColumnDef<Cache, Long> getPrimaryKey() {
    return id;
  }

  @Override
  public String getTableName() {
    return "Cache";
  }

  @Override
  public String getEscapedTableName() {
    return "`Cache`";
  }

  @Override
  public String getCreateTableStatement() {
    // The key and id constraints both use ON CONFLICT REPLACE, so an insert that clashes on either
    // removes the existing row instead of raising an error. Date is the only column without NOT
    // NULL.
    return "CREATE TABLE `Cache` (`key` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `data` TEXT NOT NULL, `date` INTEGER , `id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList(
"CREATE INDEX `index_key_on_Cache` ON `Cache` (`key`)"
      );
  }

  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `Cache`";
  }

  public String getTableAlias() {
    return this.$alias;
  }

  @Override
  public String getEscapedTableAlias() {
    return $alias == null ? null : "`" + $alias + "`";
  }

  @Override
  public String getSelectFromTableClause() {
    // Yields `Cache` when no alias is set, and `Cache` AS `c` for an alias c.
    return "`Cache`" + ($alias != null ? (" AS `" + $alias + "`") : "");
  }

  @Override
  public String[] getDefaultResultColumns() {
    return $defaultResultColumns;
  }

  @Override
  public String getInsertStatement(int conflictAlgorithm, boolean idIgnored) {
    final StringBuilder _b = new StringBuilder();
    _b.append("INSERT");
    switch (conflictAlgorithm) {
    case SQLiteDatabase.CONFLICT_NONE:
      break;

    case SQLiteDatabase.CONFLICT_REPLACE:
      _b.append(" OR REPLACE");
      break;

    case SQLiteDatabase.CONFLICT_ROLLBACK:
      _b.append(" OR ROLLBACK");
      break;

    case SQLiteDatabase.CONFLICT_ABORT:
      _b.append(" OR ABORT");
      break;

    case SQLiteDatabase.CONFLICT_FAIL:
      _b.append(" OR FAIL");
      break;

    case SQLiteDatabase.CONFLICT_IGNORE:
      _b.append(" OR IGNORE");
      break;

    default:
      throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
    }
    if (idIgnored) {
      _b.append(" INTO `Cache` (`key`,`data`,`date`) VALUES (?,?,?)");
    } else {
      _b.append(" INTO `Cache` (`key`,`data`,`date`,`id`) VALUES (?,?,?,?)");
    }
    return _b.toString();
  }

  @Override
  public void bindArgs(OrmaConnection conn, final DatabaseStatement stmt, Cache model, boolean idIgnored) {

    stmt.bindString(1, model.getKey());

    stmt.bindString(2, model.getData());

    if (model.getDate() != null) {
      stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getDate()));
    } else {
      stmt.bindNull(3);
    }
    if (!idIgnored) {
      stmt.bindLong(4, model.getId());
    }
  }

  @Override
  public Object[] convertToArgs(OrmaConnection conn, final Cache model, boolean idIgnored) {
    final Object[] _args = new Object[idIgnored ? 3 : 4];

    if (model.getKey() == null) {
      throw new IllegalArgumentException("Cache.key must not be null, or use @Nullable to declare it as NULL");
    }
    _args[0] = model.getKey();

    if (model.getData() == null) {
      throw new IllegalArgumentException("Cache.data must not be null, or use @Nullable to declare it as NULL");
    }
    _args[1] = model.getData();

    if (model.getDate() != null) {
      _args[2] = BuiltInSerializers.serializeDate(model.getDate());
    }
    if (!idIgnored) {
      _args[3] = model.getId();
    }
    return _args;
  }

  @Override
  public ContentValues convertToContentValues(OrmaConnection conn, Cache model, boolean idIgnored) {
    final ContentValues _contentValues = new ContentValues();

    _contentValues.put("key", model.getKey());

    _contentValues.put("data", model.getData());

    if (model.getDate() != null) {
      _contentValues.put("date", BuiltInSerializers.serializeDate(model.getDate()));
    } else {
      _contentValues.putNull("date");
    }
    if (!idIgnored) {
      _contentValues.put("id", model.getId());
    }
    return _contentValues;
  }

  @Override
  public Cache newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnOffset) {
    final Cache model = new Cache();
    model.setKey(cursor.getString(0 + columnOffset));
    model.setData(cursor.getString(1 + columnOffset));
    model.setDate(cursor.isNull(2 + columnOffset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(2 + columnOffset)));
    model.setId(cursor.getLong(3 + columnOffset));
    return model;
  }
}
