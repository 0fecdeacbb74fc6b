/*
 * Creates UserObservable objects from a FileCacheManager taken from its provider on every get
 * call. The same kind of provider also feeds TokenObservable_Factory and
 * RegisterObservable_Factory in this package.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.tools.FileCacheManager;

public final class UserObservable_Factory implements Factory<UserObservable> {
  private final Provider<FileCacheManager> fileCacheManagerProvider;

  public UserObservable_Factory(Provider<FileCacheManager> fileCacheManagerProvider) {
    assert fileCacheManagerProvider != null;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
  }

  @Override
  public UserObservable get() {
    // A new UserObservable is built on each call, so callers needing a shared one must rely on how
    // this factory is wired.
    return new UserObservable(fileCacheManagerProvider.get());
  }

  public static Factory<UserObservable> create(
      Provider<FileCacheManager> fileCacheManagerProvider) {
    return new UserObservable_Factory(fileCacheManagerProvider);
  }
}
