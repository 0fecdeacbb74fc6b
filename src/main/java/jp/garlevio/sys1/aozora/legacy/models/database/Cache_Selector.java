/*
 * Builds SELECT queries on the Cache table by chaining conditions on id and key and adding
 * ordering terms. Each call returns the selector from the RxSelector base class, so the chain can
 * continue before results are fetched. It holds the same Cache_Schema as the relation that creates
 * it, and Cache_Relation.reload uses it with idEq to fetch one row.
 */
package jp.garlevio.sys1.aozora.legacy.models.database;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Cache_Selector extends RxSelector<Cache,Cache_Selector> {
  public final Cache_Schema schema;

  public Cache_Selector(RxOrmaConnection conn, Cache_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * BETWEEN includes both bounds; if start is greater than end, no row matches.
   */
  public Cache_Selector idBetween(long start, long end) {
    return whereBetween(schema.id, start, end);
  }

  public Cache_Selector idEq(long value) {
    return where(schema.id, "=", value);
  }

  public Cache_Selector idGe(long value) {
    return where(schema.id, ">=", value);
  }

  public Cache_Selector idGt(long value) {
    return where(schema.id, ">", value);
  }

  public Cache_Selector idIn(Collection<Long> values) {
    return in(false, schema.id, values);
  }

  public final Cache_Selector idIn(Long ... values) {
    return idIn(Arrays.asList(values));
  }

  public Cache_Selector idLe(long value) {
    return where(schema.id, "<=", value);
  }

  public Cache_Selector idLt(long value) {
    return where(schema.id, "<", value);
  }

  public Cache_Selector idNotEq(long value) {
    return where(schema.id, "<>", value);
  }

  public Cache_Selector idNotIn(Collection<Long> values) {
    return in(true, schema.id, values);
  }

  public final Cache_Selector idNotIn(Long ... values) {
    return idNotIn(Arrays.asList(values));
  }

  /**
   * The key column is unique in the table, so an equality test matches at most one row.
   */
  public Cache_Selector keyEq(String value) {
    return where(schema.key, "=", value);
  }

  public Cache_Selector keyGe(String value) {
    return where(schema.key, ">=", value);
  }

  public Cache_Selector keyGlob(String value) {
    return where(schema.key, "GLOB", value);
  }

  public Cache_Selector keyGt(String value) {
    return where(schema.key, ">", value);
  }

  public Cache_Selector keyIn(Collection<String> values) {
    return in(false, schema.key, values);
  }

  /**
   * Wraps the array with Arrays.asList and delegates to the Collection overload, so both forms
   * build the same IN condition.
   */
  public final Cache_Selector keyIn(String ... values) {
    return keyIn(Arrays.asList(values));
  }

  public Cache_Selector keyLe(String value) {
    return where(schema.key, "<=", value);
  }

  /**
   * LIKE treats % as any run of characters and _ as a single character, so keyLike("book%")
   * matches keys that start with book.
   */
  public Cache_Selector keyLike(String value) {
    return where(schema.key, "LIKE", value);
  }

  public Cache_Selector keyLt(String value) {
    return where(schema.key, "<", value);
  }

  public Cache_Selector keyNotEq(String value) {
    return where(schema.key, "<>", value);
  }

  public Cache_Selector keyNotGlob(String value) {
    return where(schema.key, "NOT GLOB", value);
  }

  public Cache_Selector keyNotIn(Collection<String> values) {
    return in(true, schema.key, values);
  }

  public final Cache_Selector keyNotIn(String ... values) {
    return keyNotIn(Arrays.asList(values));
  }

  public Cache_Selector keyNotLike(String value) {
    return where(schema.key, "NOT LIKE", value);
  }

  /**
   * Adds an ordering term through the base orderBy; without any ordering, SQLite returns rows in
   * no guaranteed order.
   */
  public Cache_Selector orderByIdAsc() {
    return orderBy(schema.id.orderInAscending());
  }

  public Cache_Selector orderByIdDesc() {
    return orderBy(schema.id.orderInDescending());
  }

  public Cache_Selector orderByKeyAsc() {
    return orderBy(schema.key.orderInAscending());
  }

  public Cache_Selector orderByKeyDesc() {
    return orderBy(schema.key.orderInDescending());
  }

  @Override
  public Cache_Schema getSchema() {
    return schema;
  }

  public Cache_Selector(Cache_Selector other) {
    super(other);
    this.schema = other.getSchema();
  }

  @Override
  public Cache_Selector clone() {
    return new Cache_Selector(this);
  }

  /**
   * Seeded from a relation, taking its schema; Cache_Relation.selector() uses this.
   */
  public Cache_Selector(Cache_Relation r) {
    super(r);
    this.schema = r.getSchema();
  }
}
