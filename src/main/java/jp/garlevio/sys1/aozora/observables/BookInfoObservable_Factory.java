/*
 * Supplies a BookInfoObservable built from an Api and a CacheManager, both taken from their
 * providers on each get, so every call yields a new observable.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.CacheManager;

public final class BookInfoObservable_Factory implements Factory<BookInfoObservable> {
  private final Provider<Api> apiProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public BookInfoObservable_Factory(Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public BookInfoObservable get() {  
    // This factory stores only providers and never the resolved values, so sharing across calls
    // depends entirely on how those providers are scoped.
    return new BookInfoObservable(apiProvider.get(), cacheManagerProvider.get());
  }

  public static Factory<BookInfoObservable> create(Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {  
    return new BookInfoObservable_Factory(apiProvider, cacheManagerProvider);
  }
}
