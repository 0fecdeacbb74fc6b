/*
 * Creates UserModifyObservable objects from an Api, a TokenManager and a UserObservable, taking
 * one value from each provider per get call. The UserObservable dependency is itself an
 * observable; when UserObservable_Factory is the provider, each get here also builds a new
 * UserObservable from a FileCacheManager.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.api.TokenManager;

public final class UserModifyObservable_Factory implements Factory<UserModifyObservable> {
  private final Provider<Api> apiProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserObservable> userObservableProvider;

  public UserModifyObservable_Factory(
      Provider<Api> apiProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<UserObservable> userObservableProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
    assert userObservableProvider != null;
    this.userObservableProvider = userObservableProvider;
  }

  @Override
  public UserModifyObservable get() {
    // Arguments follow the constructor's order: Api, then TokenManager, then UserObservable.
    return new UserModifyObservable(
        apiProvider.get(), tokenManagerProvider.get(), userObservableProvider.get());
  }

  public static Factory<UserModifyObservable> create(
      Provider<Api> apiProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<UserObservable> userObservableProvider) {
    return new UserModifyObservable_Factory(
        apiProvider, tokenManagerProvider, userObservableProvider);
  }
}
