/*
 * Hands the reader activity a ReserveHelper obtained from the application component. Each get()
 * call asks the application component again instead of keeping a reference.
 */
package jp.garlevio.sys1.aozora.activities.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.garlevio.sys1.aozora.modules.ApplicationComponent;
import jp.garlevio.sys1.aozora.tools.push.ReserveHelper;

class ReserveHelperFactory implements Factory<ReserveHelper> {
  private final DaggerBookReader2Component$Builder builder;

  private final ApplicationComponent applicationComponent;

  ReserveHelperFactory(final DaggerBookReader2Component component, final DaggerBookReader2Component$Builder builder) {
    this.builder = builder;
    // This is read once at construction, so the factory keeps using that component for its whole
    // lifetime.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public ReserveHelper get() {
    return Preconditions.a(
        applicationComponent.provideReserveHelper(),
        "Cannot return null from a non-@Nullable component method");
  }
}
