/*
 * Produces a BookDetailObservable from a CacheManager and an OkHttpClient, each taken from its own
 * provider on every get, so each call returns a new observable.
 */
package jp.garlevio.sys1.aozora.observables;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.CacheManager;

public final class BookDetailObservable_Factory implements Factory<BookDetailObservable> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  public BookDetailObservable_Factory(Provider<CacheManager> cacheManagerProvider, Provider<OkHttpClient> clientProvider) {  
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public BookDetailObservable get() {  
    // The constructor takes the cache manager first and the HTTP client second, the reverse of the
    // Api-first order used by several sibling factories, so take care when editing this argument
    // list.
    return new BookDetailObservable(cacheManagerProvider.get(), clientProvider.get());
  }

  public static Factory<BookDetailObservable> create(Provider<CacheManager> cacheManagerProvider, Provider<OkHttpClient> clientProvider) {  
    return new BookDetailObservable_Factory(cacheManagerProvider, clientProvider);
  }
}
