/*
 * Creates SummaryObservable objects from an Api provider and a CacheManager provider, taking one
 * value from each whenever get is called. The pairing mirrors NewItemListObservable_Factory, which
 * needs the same two dependencies.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.CacheManager;

public final class SummaryObservable_Factory implements Factory<SummaryObservable> {
  private final Provider<Api> apiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public SummaryObservable_Factory(
      Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public SummaryObservable get() {
    // Api is requested before CacheManager because Java evaluates constructor arguments left to
    // right.
    return new SummaryObservable(apiProvider.get(), cacheManagerProvider.get());
  }

  public static Factory<SummaryObservable> create(
      Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {
    return new SummaryObservable_Factory(apiProvider, cacheManagerProvider);
  }
}
