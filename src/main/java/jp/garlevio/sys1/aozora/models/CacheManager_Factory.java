/*
 * Supplies a fresh CacheManager on every get call, while create always hands back the one shared,
 * stateless factory instance.
 */
package jp.garlevio.sys1.aozora.models;

import dagger.internal.Factory;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private static final CacheManager_Factory INSTANCE = new CacheManager_Factory();

  @Override
  public CacheManager get() {
    return new CacheManager();
  }

  public static Factory<CacheManager> create() {
    return INSTANCE;
  }
}
