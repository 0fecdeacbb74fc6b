/*
 * Lets Dagger obtain ListViewScrollSubject objects: create() returns the shared, field-free
 * INSTANCE, and every get() builds a fresh subject.
 */
package jp.garlevio.sys1.aozora.observables.subjects;

import dagger.internal.Factory;

public final class ListViewScrollSubject_Factory
    implements Factory<ListViewScrollSubject> {
  private static final ListViewScrollSubject_Factory INSTANCE =
      new ListViewScrollSubject_Factory();

  @Override
  public ListViewScrollSubject get() {
    return new ListViewScrollSubject();
  }

  public static Factory<ListViewScrollSubject> create() {
    return INSTANCE;
  }
}
