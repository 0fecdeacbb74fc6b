/*
 * Supplies the BillingProcessorProxy that DaggerBookReader2Component hands both to the AdManager
 * members injector and to the activity members injector. Each get() forwards to the application
 * component.
 */
package jp.garlevio.sys1.aozora.activities.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy;
import jp.garlevio.sys1.aozora.modules.ApplicationComponent;

class BillingProcessorProxyFactory implements Factory<BillingProcessorProxy> {
  private final DaggerBookReader2Component$Builder builder;

  private final ApplicationComponent applicationComponent;

  BillingProcessorProxyFactory(final DaggerBookReader2Component component, final DaggerBookReader2Component$Builder builder) {
    this.builder = builder;
    // The builder's application component is copied here. build() has already refused to proceed
    // if it was null.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public BillingProcessorProxy get() {
    return Preconditions.a(
        applicationComponent.provideBillingProcessorProxy(),
        "Cannot return null from a non-@Nullable component method");
  }
}
