/*
 * Builds FileCacheManager objects for Dagger from a Context provider and a Gson provider that are
 * kept from construction. Each get() call asks the Context provider for the constructor argument.
 * It then asks the Gson provider and passes that value to setGson before returning the manager.
 * create() adds nothing beyond calling the constructor.
 */
package jp.garlevio.sys1.aozora.tools;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileCacheManager_Factory
    implements Factory<FileCacheManager> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public FileCacheManager_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FileCacheManager get() {
    FileCacheManager manager = new FileCacheManager(contextProvider.get());
    // Gson is set only after the constructor returns, so FileCacheManager's constructor cannot use
    // the Gson from this provider.
    manager.setGson(gsonProvider.get());
    return manager;
  }

  public static Factory<FileCacheManager> create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new FileCacheManager_Factory(contextProvider, gsonProvider);
  }
}
