/*
 * Creates NewItemListObservable objects from an Api provider and a CacheManager provider, taking
 * one value from each on every get call. Assertions on the constructor reject null providers only
 * when the JVM runs with assertions enabled.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.CacheManager;

public final class NewItemListObservable_Factory implements Factory<NewItemListObservable> {
  private final Provider<Api> apiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public NewItemListObservable_Factory(
      Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public NewItemListObservable get() {
    // Values are passed in the order the NewItemListObservable constructor declares them, Api
    // first and CacheManager second; Java evaluates them left to right, so Api is requested first.
    return new NewItemListObservable(apiProvider.get(), cacheManagerProvider.get());
  }

  public static Factory<NewItemListObservable> create(
      Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {
    return new NewItemListObservable_Factory(apiProvider, cacheManagerProvider);
  }
}
