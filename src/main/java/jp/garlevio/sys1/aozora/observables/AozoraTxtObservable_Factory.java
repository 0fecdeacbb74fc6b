/*
 * Assembles an AozoraTxtObservable from a ZipLock, an OkHttpClient and a FileCacheManager, each
 * held as a Provider. The constructor only stores the providers, and nothing is resolved until
 * get, so building the factory never creates any of the three objects.
 */
package jp.garlevio.sys1.aozora.observables;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.tools.FileCacheManager;
import jp.garlevio.sys1.aozora.tools.ZipLock;

public final class AozoraTxtObservable_Factory implements Factory<AozoraTxtObservable> {
  private final Provider<ZipLock> zipLockProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<FileCacheManager> cacheManagerProvider;

  public AozoraTxtObservable_Factory(Provider<ZipLock> zipLockProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<FileCacheManager> cacheManagerProvider) {  
    assert zipLockProvider != null;
    this.zipLockProvider = zipLockProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AozoraTxtObservable get() {  
    // Values are pulled in the constructor's parameter order: lock, HTTP client, then cache
    // manager. Any sharing of these objects between observables comes from the providers' scopes
    // and not from this factory.
    return new AozoraTxtObservable(zipLockProvider.get(), okHttpClientProvider.get(), cacheManagerProvider.get());
  }

  public static Factory<AozoraTxtObservable> create(Provider<ZipLock> zipLockProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<FileCacheManager> cacheManagerProvider) {  
    return new AozoraTxtObservable_Factory(zipLockProvider, okHttpClientProvider, cacheManagerProvider);
  }
}
