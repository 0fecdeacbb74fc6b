/*
 * Creates an AuthorBookListObservable from an Api and a CacheManager. Both are resolved from their
 * providers on every get, and each call yields a new observable.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.CacheManager;

public final class AuthorBookListObservable_Factory implements Factory<AuthorBookListObservable> {
  private final Provider<Api> apiProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public AuthorBookListObservable_Factory(Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AuthorBookListObservable get() {  
    // Swapping these two arguments would not compile, because the constructor takes an Api first
    // and a CacheManager second. Whether both are shared across observables is decided by the
    // provider scopes.
    return new AuthorBookListObservable(apiProvider.get(), cacheManagerProvider.get());
  }

  public static Factory<AuthorBookListObservable> create(Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {  
    return new AuthorBookListObservable_Factory(apiProvider, cacheManagerProvider);
  }
}
