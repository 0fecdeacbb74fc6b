/*
 * Creates RegisterObservable objects by taking an Api and a FileCacheManager from their providers
 * and passing both to the constructor on every get call. The create method wraps the constructor,
 * so either can be used to obtain a factory.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.tools.FileCacheManager;

public final class RegisterObservable_Factory implements Factory<RegisterObservable> {
  private final Provider<Api> apiProvider;

  private final Provider<FileCacheManager> fileCacheManagerProvider;

  public RegisterObservable_Factory(
      Provider<Api> apiProvider, Provider<FileCacheManager> fileCacheManagerProvider) {
    // With assertions disabled, a null provider passes this point and the error only appears when
    // get calls it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert fileCacheManagerProvider != null;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
  }

  @Override
  public RegisterObservable get() {
    return new RegisterObservable(apiProvider.get(), fileCacheManagerProvider.get());
  }

  public static Factory<RegisterObservable> create(
      Provider<Api> apiProvider, Provider<FileCacheManager> fileCacheManagerProvider) {
    return new RegisterObservable_Factory(apiProvider, fileCacheManagerProvider);
  }
}
