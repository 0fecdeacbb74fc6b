package jp.garlevio.sys1.aozora.ads;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy;

/**
 * Sets the billingManagerProxy field of an AdManager from its provider, once per injectMembers
 * call.
 */
public final class AdManager_MembersInjector implements MembersInjector<AdManager> {
  private final Provider<BillingProcessorProxy> billingManagerProxyProvider;

  public AdManager_MembersInjector(Provider<BillingProcessorProxy> billingManagerProxyProvider) {
    assert billingManagerProxyProvider != null;
    this.billingManagerProxyProvider = billingManagerProxyProvider;
  }

  public static MembersInjector<AdManager> create(
      Provider<BillingProcessorProxy> billingManagerProxyProvider) {
    return new AdManager_MembersInjector(billingManagerProxyProvider);
  }

  @Override
  public void injectMembers(AdManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.billingManagerProxy = billingManagerProxyProvider.get();
  }

  public static void injectBillingManagerProxy(
      AdManager instance, Provider<BillingProcessorProxy> billingManagerProxyProvider) {
    instance.billingManagerProxy = billingManagerProxyProvider.get();
  }
}
