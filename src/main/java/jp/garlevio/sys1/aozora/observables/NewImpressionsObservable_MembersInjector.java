/*
 * Fills the api field of a NewImpressionsObservable that has already been constructed, using a
 * value taken from an Api provider. Each injectMembers call asks the provider again rather than
 * reusing an earlier value.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewImpressionsObservable_MembersInjector
    implements MembersInjector<NewImpressionsObservable> {
  private final Provider<Api> apiProvider;

  public NewImpressionsObservable_MembersInjector(Provider<Api> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NewImpressionsObservable> create(Provider<Api> apiProvider) {
    return new NewImpressionsObservable_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NewImpressionsObservable instance) {
    // Checking for null here gives a clear message instead of a bare NullPointerException on the
    // field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write means api must stay visible within this package.
    instance.api = apiProvider.get();
  }
}
