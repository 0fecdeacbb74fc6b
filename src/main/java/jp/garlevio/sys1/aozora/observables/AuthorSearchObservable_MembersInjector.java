/*
 * Sets the api field of an AuthorSearchObservable from an Api provider, which is consulted anew on
 * each injection.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorSearchObservable_MembersInjector implements MembersInjector<AuthorSearchObservable> {
  private final Provider<Api> apiProvider;

  public AuthorSearchObservable_MembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AuthorSearchObservable> create(Provider<Api> apiProvider) {  
      return new AuthorSearchObservable_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AuthorSearchObservable instance) {  
    // Fails fast with a descriptive NullPointerException when handed a null target, before the
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
