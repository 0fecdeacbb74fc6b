/*
 * Fills the api field of an AdRateObservable from a Provider of Api, either through the
 * MembersInjector interface or through the static injectApi helper.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdRateObservable_MembersInjector implements MembersInjector<AdRateObservable> {
  private final Provider<Api> apiProvider;

  public AdRateObservable_MembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AdRateObservable> create(Provider<Api> apiProvider) {  
      return new AdRateObservable_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AdRateObservable instance) {  
    // A null target is rejected up front with an explicit message rather than failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Unlike injectMembers, this helper takes the provider as an argument and makes no null check of
   * its own, so a null instance fails at the assignment.
   */
  public static void injectApi(AdRateObservable instance, Provider<Api> apiProvider) {  
    instance.api = apiProvider.get();
  }
}
