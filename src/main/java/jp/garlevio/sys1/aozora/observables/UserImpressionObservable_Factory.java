/*
 * Creates UserImpressionObservable objects that need three dependencies: a TokenManager, an Api
 * and a FileCacheManager. Each get call asks all three providers once and passes the values to the
 * constructor in that order. Both the create method and the constructor take the providers in the
 * same order as the fields.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.api.TokenManager;
import jp.garlevio.sys1.aozora.tools.FileCacheManager;

public final class UserImpressionObservable_Factory
    implements Factory<UserImpressionObservable> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Api> apiProvider;

  private final Provider<FileCacheManager> fileCacheManagerProvider;

  public UserImpressionObservable_Factory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<Api> apiProvider,
      Provider<FileCacheManager> fileCacheManagerProvider) {
    // Each provider is asserted non-null before it is stored; with assertions off, a missing one
    // surfaces only at the matching get call.
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert fileCacheManagerProvider != null;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
  }

  @Override
  public UserImpressionObservable get() {
    // Java evaluates these arguments left to right, so the TokenManager provider is always called
    // before the Api and FileCacheManager providers.
    return new UserImpressionObservable(
        tokenManagerProvider.get(), apiProvider.get(), fileCacheManagerProvider.get());
  }

  public static Factory<UserImpressionObservable> create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<Api> apiProvider,
      Provider<FileCacheManager> fileCacheManagerProvider) {
    return new UserImpressionObservable_Factory(
        tokenManagerProvider, apiProvider, fileCacheManagerProvider);
  }
}
