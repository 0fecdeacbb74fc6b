/*
 * Builds an AozoraTextBookmarkObservable by passing a FileCacheManager to its constructor. Each
 * get asks the provider again, so whether observables share one FileCacheManager depends on the
 * provider's scope.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.tools.FileCacheManager;

public final class AozoraTextBookmarkObservable_Factory implements Factory<AozoraTextBookmarkObservable> {
  private final Provider<FileCacheManager> fileCacheManagerProvider;

  public AozoraTextBookmarkObservable_Factory(Provider<FileCacheManager> fileCacheManagerProvider) {  
    assert fileCacheManagerProvider != null;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
  }

  @Override
  public AozoraTextBookmarkObservable get() {  
    // The provider is read here and not in the constructor, so the FileCacheManager is resolved
    // only when an observable is requested.
    return new AozoraTextBookmarkObservable(fileCacheManagerProvider.get());
  }

  public static Factory<AozoraTextBookmarkObservable> create(Provider<FileCacheManager> fileCacheManagerProvider) {  
    return new AozoraTextBookmarkObservable_Factory(fileCacheManagerProvider);
  }
}
