/*
 * Builds LikeObservable objects for dependency injection by taking one Api and one TokenManager
 * from their providers and passing them to the constructor. The static create method and the
 * public constructor give the same factory, and each get call builds a new LikeObservable.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.api.TokenManager;

public final class LikeObservable_Factory implements Factory<LikeObservable> {
  private final Provider<Api> apiProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public LikeObservable_Factory(
      Provider<Api> apiProvider, Provider<TokenManager> tokenManagerProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later as a NullPointerException inside get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public LikeObservable get() {
    return new LikeObservable(apiProvider.get(), tokenManagerProvider.get());
  }

  public static Factory<LikeObservable> create(
      Provider<Api> apiProvider, Provider<TokenManager> tokenManagerProvider) {
    return new LikeObservable_Factory(apiProvider, tokenManagerProvider);
  }
}
