/*
 * Builds UPDATE operations on the Cache table. The key, data and date methods put new values into
 * the base class's contents map, which supplies the SET part, and the id and key condition methods
 * narrow which rows change. Setters and conditions can be chained in any order, since each returns
 * the updater. Cache_Relation.upsertWithoutTransaction fills contents with putAll, filters with
 * idEq, runs execute, and uses the returned row count.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Cache_Updater extends RxUpdater<Cache,Cache_Updater> {
  public final Cache_Schema schema;

  public Cache_Updater(RxOrmaConnection conn, Cache_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Column names carry backticks, the same form as the keys Cache_Relation puts into contents.
   * Calling a setter twice keeps only the last value, because ContentValues replaces an existing
   * key.
   */
  public Cache_Updater data(String value) {
    contents.put("`data`", value);
    return this;
  }

  /**
   * A null Date becomes an explicit NULL, which clears the column; any other Date is stored as its
   * serialized long.
   */
  public Cache_Updater date(Date value) {
    if (value == null) {
      contents.putNull("`date`");
    } else {
      contents.put("`date`", BuiltInSerializers.serializeDate(value));
    }
    return this;
  }

  public Cache_Updater idBetween(long start, long end) {
    return whereBetween(schema.id, start, end);
  }

  public Cache_Updater idEq(long value) {
    return where(schema.id, "=", value);
  }

  public Cache_Updater idGe(long value) {
    return where(schema.id, ">=", value);
  }

  public Cache_Updater idGt(long value) {
    return where(schema.id, ">", value);
  }

  public Cache_Updater idIn(Collection<Long> values) {
    return in(false, schema.id, values);
  }

  public final Cache_Updater idIn(Long ... values) {
    return idIn(Arrays.asList(values));
  }

  public Cache_Updater idLe(long value) {
    return where(schema.id, "<=", value);
  }

  public Cache_Updater idLt(long value) {
    return where(schema.id, "<", value);
  }

  public Cache_Updater idNotEq(long value) {
    return where(schema.id, "<>", value);
  }

  public Cache_Updater idNotIn(Collection<Long> values) {
    return in(true, schema.id, values);
  }

  public final Cache_Updater idNotIn(Long ... values) {
    return idNotIn(Arrays.asList(values));
  }

  /**
   * The key column is UNIQUE ON CONFLICT REPLACE, so setting a key that another row already holds
   * makes SQLite delete that other row during the update.
   */
  public Cache_Updater key(String value) {
    contents.put("`key`", value);
    return this;
  }

  /**
   * An update filtered only by keyEq changes at most one row, since keys are unique.
   */
  public Cache_Updater keyEq(String value) {
    return where(schema.key, "=", value);
  }

  public Cache_Updater keyGe(String value) {
    return where(schema.key, ">=", value);
  }

  public Cache_Updater keyGlob(String value) {
    return where(schema.key, "GLOB", value);
  }

  public Cache_Updater keyGt(String value) {
    return where(schema.key, ">", value);
  }

  public Cache_Updater keyIn(Collection<String> values) {
    return in(false, schema.key, values);
  }

  public final Cache_Updater keyIn(String ... values) {
    return keyIn(Arrays.asList(values));
  }

  public Cache_Updater keyLe(String value) {
    return where(schema.key, "<=", value);
  }

  public Cache_Updater keyLike(String value) {
    return where(schema.key, "LIKE", value);
  }

  public Cache_Updater keyLt(String value) {
    return where(schema.key, "<", value);
  }

  public Cache_Updater keyNotEq(String value) {
    return where(schema.key, "<>", value);
  }

  public Cache_Updater keyNotGlob(String value) {
    return where(schema.key, "NOT GLOB", value);
  }

  public Cache_Updater keyNotIn(Collection<String> values) {
    return in(true, schema.key, values);
  }

  public final Cache_Updater keyNotIn(String ... values) {
    return keyNotIn(Arrays.asList(values));
  }

  public Cache_Updater keyNotLike(String value) {
    return where(schema.key, "NOT LIKE", value);
  }

  @Override
  public Cache_Schema getSchema() {
    return schema;
  }

  public Cache_Updater(Cache_Updater other) {
    super(other);
    this.schema = other.getSchema();
  }

  @Override
  public Cache_Updater clone() {
    return new Cache_Updater(this);
  }

  /**
   * Seeded from a relation, taking its schema; Cache_Relation.updater() uses this.
   */
  public Cache_Updater(Cache_Relation r) {
    super(r);
    this.schema = r.getSchema();
  }
}
