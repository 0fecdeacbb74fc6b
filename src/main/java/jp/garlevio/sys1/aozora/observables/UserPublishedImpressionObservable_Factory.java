/*
 * Creates UserPublishedImpressionObservable objects from an Api and a TokenManager, requesting one
 * of each from the providers whenever get runs. It takes the same two dependencies as
 * LikeObservable_Factory, in the same order of Api first and TokenManager second.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.api.TokenManager;

public final class UserPublishedImpressionObservable_Factory
    implements Factory<UserPublishedImpressionObservable> {
  private final Provider<Api> apiProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public UserPublishedImpressionObservable_Factory(
      Provider<Api> apiProvider, Provider<TokenManager> tokenManagerProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public UserPublishedImpressionObservable get() {
    // Java evaluates arguments left to right, so Api is fetched before TokenManager.
    return new UserPublishedImpressionObservable(apiProvider.get(), tokenManagerProvider.get());
  }

  public static Factory<UserPublishedImpressionObservable> create(
      Provider<Api> apiProvider, Provider<TokenManager> tokenManagerProvider) {
    return new UserPublishedImpressionObservable_Factory(apiProvider, tokenManagerProvider);
  }
}
