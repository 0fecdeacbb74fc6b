/*
 * Supplies TimeObservable objects through a single stateless factory: create always returns the
 * shared INSTANCE, while get builds a new TimeObservable each call.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.internal.Factory;

public final class TimeObservable_Factory implements Factory<TimeObservable> {
  private static final TimeObservable_Factory INSTANCE = new TimeObservable_Factory();

  @Override
  public TimeObservable get() {
    return new TimeObservable();
  }

  public static Factory<TimeObservable> create() {
    return INSTANCE;
  }
}
