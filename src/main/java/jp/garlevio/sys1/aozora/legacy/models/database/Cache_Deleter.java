/*
 * Builds DELETE operations on the Cache table by chaining conditions on its id and key columns.
 * Each condition method hands the schema's ColumnDef, an SQL operator and the value to the
 * RxDeleter base class, then returns the deleter it gets back, so calls can be chained before the
 * delete runs. The schema is fixed at construction: it is passed in with a connection, or taken
 * from a Cache_Relation or from another deleter. Every condition reads its column from that
 * schema.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Cache_Deleter extends RxDeleter<Cache,Cache_Deleter> {
  public final Cache_Schema schema;

  public Cache_Deleter(RxOrmaConnection conn, Cache_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Both bounds are passed as given, and SQL BETWEEN includes both ends, so idBetween(3, 5)
   * matches ids 3, 4 and 5.
   */
  public Cache_Deleter idBetween(long start, long end) {
    return whereBetween(schema.id, start, end);
  }

  public Cache_Deleter idEq(long value) {
    return where(schema.id, "=", value);
  }

  public Cache_Deleter idGe(long value) {
    return where(schema.id, ">=", value);
  }

  public Cache_Deleter idGt(long value) {
    return where(schema.id, ">", value);
  }

  public Cache_Deleter idIn(Collection<Long> values) {
    return in(false, schema.id, values);
  }

  /**
   * The varargs form wraps the array with Arrays.asList and goes through the Collection overload,
   * so both forms build the same condition.
   */
  public final Cache_Deleter idIn(Long ... values) {
    return idIn(Arrays.asList(values));
  }

  public Cache_Deleter idLe(long value) {
    return where(schema.id, "<=", value);
  }

  public Cache_Deleter idLt(long value) {
    return where(schema.id, "<", value);
  }

  public Cache_Deleter idNotEq(long value) {
    return where(schema.id, "<>", value);
  }

  /**
   * Passes true where idIn passes false, the flag that separates the negated test from the plain
   * one; keyIn and keyNotIn split the same way.
   */
  public Cache_Deleter idNotIn(Collection<Long> values) {
    return in(true, schema.id, values);
  }

  public final Cache_Deleter idNotIn(Long ... values) {
    return idNotIn(Arrays.asList(values));
  }

  public Cache_Deleter keyEq(String value) {
    return where(schema.key, "=", value);
  }

  public Cache_Deleter keyGe(String value) {
    return where(schema.key, ">=", value);
  }

  /**
   * SQLite GLOB is case-sensitive and uses * and ? as wildcards, while keyLike uses % and _ and
   * ignores case for ASCII letters.
   */
  public Cache_Deleter keyGlob(String value) {
    return where(schema.key, "GLOB", value);
  }

  public Cache_Deleter keyGt(String value) {
    return where(schema.key, ">", value);
  }

  public Cache_Deleter keyIn(Collection<String> values) {
    return in(false, schema.key, values);
  }

  public final Cache_Deleter keyIn(String ... values) {
    return keyIn(Arrays.asList(values));
  }

  public Cache_Deleter keyLe(String value) {
    return where(schema.key, "<=", value);
  }

  public Cache_Deleter keyLike(String value) {
    return where(schema.key, "LIKE", value);
  }

  public Cache_Deleter keyLt(String value) {
    return where(schema.key, "<", value);
  }

  public Cache_Deleter keyNotEq(String value) {
    return where(schema.key, "<>", value);
  }

  public Cache_Deleter keyNotGlob(String value) {
    return where(schema.key, "NOT GLOB", value);
  }

  public Cache_Deleter keyNotIn(Collection<String> values) {
    return in(true, schema.key, values);
  }

  public final Cache_Deleter keyNotIn(String ... values) {
    return keyNotIn(Arrays.asList(values));
  }

  public Cache_Deleter keyNotLike(String value) {
    return where(schema.key, "NOT LIKE", value);
  }

  @Override
  public Cache_Schema getSchema() {
    return schema;
  }

  public Cache_Deleter(Cache_Deleter other) {
    super(other);
    this.schema = other.getSchema();
  }

  @Override
  public Cache_Deleter clone() {
    return new Cache_Deleter(this);
  }

  /**
   * Used by Cache_Relation.deleter(); the schema comes from the relation.
   */
  public Cache_Deleter(Cache_Relation r) {
    super(r);
    this.schema = r.getSchema();
  }
}
