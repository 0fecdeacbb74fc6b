/*
 * Builds a BookFromIndexObservable from an Api and a CacheManager, resolving both providers on
 * every get so that each call returns a new observable.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.CacheManager;

public final class BookFromIndexObservable_Factory implements Factory<BookFromIndexObservable> {
  private final Provider<Api> apiProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public BookFromIndexObservable_Factory(Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public BookFromIndexObservable get() {  
    // Nothing is cached in this factory; repeated get calls share a dependency only if its
    // provider itself returns the same object.
    return new BookFromIndexObservable(apiProvider.get(), cacheManagerProvider.get());
  }

  public static Factory<BookFromIndexObservable> create(Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {  
    return new BookFromIndexObservable_Factory(apiProvider, cacheManagerProvider);
  }
}
