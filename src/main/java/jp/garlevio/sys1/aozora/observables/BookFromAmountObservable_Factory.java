/*
 * Creates a BookFromAmountObservable from an Api and a CacheManager. Both are drawn from their
 * providers each time get is called, and every call returns a new observable.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.CacheManager;

public final class BookFromAmountObservable_Factory implements Factory<BookFromAmountObservable> {
  private final Provider<Api> apiProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public BookFromAmountObservable_Factory(Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public BookFromAmountObservable get() {  
    // The factory holds no instance of its own, so any sharing of the Api or CacheManager between
    // observables comes only from the scopes of the two providers.
    return new BookFromAmountObservable(apiProvider.get(), cacheManagerProvider.get());
  }

  public static Factory<BookFromAmountObservable> create(Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {  
    return new BookFromAmountObservable_Factory(apiProvider, cacheManagerProvider);
  }
}
