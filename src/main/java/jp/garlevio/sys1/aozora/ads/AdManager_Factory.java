package jp.garlevio.sys1.aozora.ads;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Constructs AdManager with the provided Context, then injects its fields (billingManagerProxy)
 * before returning it.
 */
public final class AdManager_Factory implements Factory<AdManager> {
  private final MembersInjector<AdManager> adManagerMembersInjector;

  private final Provider<Context> contextProvider;

  public AdManager_Factory(
      MembersInjector<AdManager> adManagerMembersInjector, Provider<Context> contextProvider) {
    assert adManagerMembersInjector != null;
    this.adManagerMembersInjector = adManagerMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdManager get() {
    return MembersInjectors.injectMembers(
        adManagerMembersInjector, new AdManager(contextProvider.get()));
  }

  public static Factory<AdManager> create(
      MembersInjector<AdManager> adManagerMembersInjector, Provider<Context> contextProvider) {
    return new AdManager_Factory(adManagerMembersInjector, contextProvider);
  }
}
