package jp.garlevio.sys1.aozora.observables;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.tools.FileCacheManager;

/**
 * Creates TokenObservable objects whose only dependency is a FileCacheManager, fetched from its
 * provider on each get call. The null check on the provider is an assert, so it only applies when
 * assertions are enabled.
 */
public final class TokenObservable_Factory implements Factory<TokenObservable> {
  private final Provider<FileCacheManager> fileCacheManagerProvider;

  public TokenObservable_Factory(Provider<FileCacheManager> fileCacheManagerProvider) {
    assert fileCacheManagerProvider != null;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
  }

  @Override
  public TokenObservable get() {
    // Every call yields a new TokenObservable, even when the provider returns the same
    // FileCacheManager each time.
    return new TokenObservable(fileCacheManagerProvider.get());
  }

  public static Factory<TokenObservable> create(
      Provider<FileCacheManager> fileCacheManagerProvider) {
    return new TokenObservable_Factory(fileCacheManagerProvider);
  }
}
