/*
 * Creates ZipLock objects for Dagger by calling the no-argument constructor and then assigning the
 * lock's cacheManager field from the FileCacheManager provider, which is asked again on every
 * get().
 */
package jp.garlevio.sys1.aozora.tools;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZipLock_Factory implements Factory<ZipLock> {
  private final Provider<FileCacheManager> cacheManagerProvider;

  public ZipLock_Factory(Provider<FileCacheManager> cacheManagerProvider) {
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ZipLock get() {
    ZipLock lock = new ZipLock();
    lock.cacheManager = cacheManagerProvider.get();
    return lock;
  }

  public static Factory<ZipLock> create(
      Provider<FileCacheManager> cacheManagerProvider) {
    return new ZipLock_Factory(cacheManagerProvider);
  }
}
