/*
 * Provides the VerticalRendererObservable that the reader activity's members injector receives.
 * Every get() asks the application component for it and passes the result through Preconditions.a,
 * without caching.
 */
package jp.garlevio.sys1.aozora.activities.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.garlevio.sys1.aozora.modules.ApplicationComponent;
import jp.garlevio.sys1.aozora.observables.VerticalRendererObservable;

class VerticalRendererObservableFactory implements Factory<VerticalRendererObservable> {
  private final DaggerBookReader2Component$Builder builder;

  private final ApplicationComponent applicationComponent;

  VerticalRendererObservableFactory(final DaggerBookReader2Component component, final DaggerBookReader2Component$Builder builder) {
    this.builder = builder;
    // This is taken from the builder once, so the factory is bound to the application component
    // given before build().
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public VerticalRendererObservable get() {
    return Preconditions.a(
        applicationComponent.provideVerticalRendererObservable(),
        "Cannot return null from a non-@Nullable component method");
  }
}
