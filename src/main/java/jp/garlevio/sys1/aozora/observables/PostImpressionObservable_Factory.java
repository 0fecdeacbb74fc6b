/*
 * Creates PostImpressionObservable objects from a TokenManager provider and an Api provider,
 * asking each for one value per get call. Unlike LikeObservable_Factory, the TokenManager comes
 * first here, matching the PostImpressionObservable constructor.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.api.TokenManager;

public final class PostImpressionObservable_Factory
    implements Factory<PostImpressionObservable> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Api> apiProvider;

  public PostImpressionObservable_Factory(
      Provider<TokenManager> tokenManagerProvider, Provider<Api> apiProvider) {
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PostImpressionObservable get() {
    // The argument order must follow the constructor; because the two types differ, swapping them
    // would not compile rather than mix up values.
    return new PostImpressionObservable(tokenManagerProvider.get(), apiProvider.get());
  }

  public static Factory<PostImpressionObservable> create(
      Provider<TokenManager> tokenManagerProvider, Provider<Api> apiProvider) {
    return new PostImpressionObservable_Factory(tokenManagerProvider, apiProvider);
  }
}
