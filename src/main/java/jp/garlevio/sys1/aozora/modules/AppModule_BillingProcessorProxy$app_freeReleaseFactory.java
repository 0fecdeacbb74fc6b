/*
 * Wraps the module's billingProcessorProxy$app_freeRelease method as a Factory that calls the
 * method again on every get and refuses to return null.
 */
package jp.garlevio.sys1.aozora.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy;

public final class AppModule_BillingProcessorProxy$app_freeReleaseFactory implements Factory<BillingProcessorProxy> {
  private final AppModule module;

  public AppModule_BillingProcessorProxy$app_freeReleaseFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BillingProcessorProxy get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a caller of get never receives null.
    return Preconditions.checkNotNull(module.billingProcessorProxy$app_freeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillingProcessorProxy> create(AppModule module) {  
    return new AppModule_BillingProcessorProxy$app_freeReleaseFactory(module);
  }
}
