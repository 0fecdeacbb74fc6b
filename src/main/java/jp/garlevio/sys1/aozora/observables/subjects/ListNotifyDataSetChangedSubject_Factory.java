/*
 * Supplies ListNotifyDataSetChangedSubject objects through Dagger's Factory interface: create()
 * always returns the one stateless INSTANCE, and each get() call constructs a new subject with no
 * dependencies.
 */
package jp.garlevio.sys1.aozora.observables.subjects;

import dagger.internal.Factory;

public final class ListNotifyDataSetChangedSubject_Factory
    implements Factory<ListNotifyDataSetChangedSubject> {
  private static final ListNotifyDataSetChangedSubject_Factory INSTANCE =
      new ListNotifyDataSetChangedSubject_Factory();

  @Override
  public ListNotifyDataSetChangedSubject get() {
    return new ListNotifyDataSetChangedSubject();
  }

  public static Factory<ListNotifyDataSetChangedSubject> create() {
    return INSTANCE;
  }
}
