package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.CacheManager;

public final class AuthorListObservable_Factory implements Factory<AuthorListObservable> {
  private final Provider<Api> apiProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public AuthorListObservable_Factory(Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {  
    // Checked only when assertions are on.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AuthorListObservable get() {  
    // Api and CacheManager fill the fields that the class injects. Each call gets fresh values from
    // both providers, and their scope decides any sharing.
    AuthorListObservable observable = new AuthorListObservable();
    observable.setApi(apiProvider.get());
    observable.setCacheManager(cacheManagerProvider.get());
    return observable;
  }

  public static Factory<AuthorListObservable> create(Provider<Api> apiProvider, Provider<CacheManager> cacheManagerProvider) {  
    return new AuthorListObservable_Factory(apiProvider, cacheManagerProvider);
  }
}
