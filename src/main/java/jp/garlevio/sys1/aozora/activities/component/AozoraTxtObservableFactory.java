/*
 * Supplies an AozoraTxtObservable to the reader component by asking the application component for
 * it on every get() call. It keeps no instance of its own, so repeated calls return whatever the
 * application component hands back each time.
 */
package jp.garlevio.sys1.aozora.activities.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.garlevio.sys1.aozora.modules.ApplicationComponent;
import jp.garlevio.sys1.aozora.observables.AozoraTxtObservable;

class AozoraTxtObservableFactory implements Factory<AozoraTxtObservable> {
  private final DaggerBookReader2Component$Builder builder;

  private final ApplicationComponent applicationComponent;

  AozoraTxtObservableFactory(final DaggerBookReader2Component component, final DaggerBookReader2Component$Builder builder) {
    this.builder = builder;
    // The application component is read from the builder once, here, so the builder must already
    // hold it. build() checks this before any factory is constructed.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public AozoraTxtObservable get() {
    return Preconditions.a(
        applicationComponent.provideAozoraTxtObservable(),
        "Cannot return null from a non-@Nullable component method");
  }
}
