/*
 * Represents the Cache table as a chainable query that accepts the same id and key conditions as
 * the selector, deleter and updater, plus ordering. It hands out those three builders, each seeded
 * from itself. Its reload and upsertWithoutTransaction methods combine them: reload re-reads a row
 * by the model's id, and upsert first tries an UPDATE by id through updater(), then falls back to
 * an INSERT on the connection. The schema field is shared with every builder it creates.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import android.content.ContentValues;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class Cache_Relation extends RxRelation<Cache,Cache_Relation> {
  public final Cache_Schema schema;

  public Cache_Relation(RxOrmaConnection conn, Cache_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public Cache_Relation idBetween(long start, long end) {
    return whereBetween(schema.id, start, end);
  }

  public Cache_Relation idEq(long value) {
    return where(schema.id, "=", value);
  }

  public Cache_Relation idGe(long value) {
    return where(schema.id, ">=", value);
  }

  public Cache_Relation idGt(long value) {
    return where(schema.id, ">", value);
  }

  public Cache_Relation idIn(Collection<Long> values) {
    return in(false, schema.id, values);
  }

  public final Cache_Relation idIn(Long ... values) {
    return idIn(Arrays.asList(values));
  }

  public Cache_Relation idLe(long value) {
    return where(schema.id, "<=", value);
  }

  public Cache_Relation idLt(long value) {
    return where(schema.id, "<", value);
  }

  public Cache_Relation idNotEq(long value) {
    return where(schema.id, "<>", value);
  }

  public Cache_Relation idNotIn(Collection<Long> values) {
    return in(true, schema.id, values);
  }

  public final Cache_Relation idNotIn(Long ... values) {
    return idNotIn(Arrays.asList(values));
  }

  public Cache_Relation keyEq(String value) {
    return where(schema.key, "=", value);
  }

  public Cache_Relation keyGe(String value) {
    return where(schema.key, ">=", value);
  }

  public Cache_Relation keyGlob(String value) {
    return where(schema.key, "GLOB", value);
  }

  public Cache_Relation keyGt(String value) {
    return where(schema.key, ">", value);
  }

  public Cache_Relation keyIn(Collection<String> values) {
    return in(false, schema.key, values);
  }

  public final Cache_Relation keyIn(String ... values) {
    return keyIn(Arrays.asList(values));
  }

  public Cache_Relation keyLe(String value) {
    return where(schema.key, "<=", value);
  }

  public Cache_Relation keyLike(String value) {
    return where(schema.key, "LIKE", value);
  }

  public Cache_Relation keyLt(String value) {
    return where(schema.key, "<", value);
  }

  public Cache_Relation keyNotEq(String value) {
    return where(schema.key, "<>", value);
  }

  public Cache_Relation keyNotGlob(String value) {
    return where(schema.key, "NOT GLOB", value);
  }

  public Cache_Relation keyNotIn(Collection<String> values) {
    return in(true, schema.key, values);
  }

  public final Cache_Relation keyNotIn(String ... values) {
    return keyNotIn(Arrays.asList(values));
  }

  public Cache_Relation keyNotLike(String value) {
    return where(schema.key, "NOT LIKE", value);
  }

  public Cache_Relation orderByIdAsc() {
    return orderBy(schema.id.orderInAscending());
  }

  public Cache_Relation orderByIdDesc() {
    return orderBy(schema.id.orderInDescending());
  }

  public Cache_Relation orderByKeyAsc() {
    return orderBy(schema.key.orderInAscending());
  }

  public Cache_Relation orderByKeyDesc() {
    return orderBy(schema.key.orderInDescending());
  }

  /**
   * Looks the row up again by model.getId() alone, so the key and other fields of the passed model
   * play no part in finding it.
   */
  public Cache reload(Cache model) {
    return selector().idEq(model.getId()).value();
  }

  @Override
  public Cache upsertWithoutTransaction(Cache model) {
    // Builds the row without an id, so an UPDATE leaves the id unchanged and an INSERT lets
    // AUTOINCREMENT assign one.
    final ContentValues _contentValues = new ContentValues();
    _contentValues.put("`key`", model.getKey());
    _contentValues.put("`data`", model.getData());
    // A null date is stored as NULL rather than serialized, matching the nullable date column.
    _contentValues.put("`date`", model.getDate() == null ? null : BuiltInSerializers.serializeDate(model.getDate()));
    // Update an existing row first; insert only when no row was updated
    if (model.getId() != 0L && updater().idEq(model.getId()).putAll(_contentValues).execute() != 0) {
      // Re-reads the row so that the returned Cache reflects what the database now holds.
      return selector().idEq(model.getId()).value();
    }
    // Reached when the id is 0, or when no row has that id, for example id 7 after its row was
    // deleted. The insert omits id, so a new one is assigned. An existing row with the same key is
    // replaced, because the key column is UNIQUE ON CONFLICT REPLACE.
    long rowId = conn.insert(schema, _contentValues, 0);
    // Returns the row read back from the database, which carries the id chosen by the insert.
    return conn.findByRowId(schema, rowId);
  }

  @Override
  public Cache_Schema getSchema() {
    return schema;
  }

  public Cache_Relation(Cache_Relation other) {
    super(other);
    this.schema = other.getSchema();
  }

  /**
   * Each call returns a new builder that takes this relation's connection and schema.
   */
  @Override
  public Cache_Deleter deleter() {
    return new Cache_Deleter(this);
  }

  @Override
  public Cache_Selector selector() {
    return new Cache_Selector(this);
  }

  @Override
  public Cache_Updater updater() {
    return new Cache_Updater(this);
  }

  @Override
  public Cache_Relation clone() {
    return new Cache_Relation(this);
  }
}
