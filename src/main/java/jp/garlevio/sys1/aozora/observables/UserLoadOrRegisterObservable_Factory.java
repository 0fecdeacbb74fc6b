/*
 * Creates UserLoadOrRegisterObservable objects from three other observables rather than from
 * services directly. Because Dagger's Factory extends Provider, UserObservable_Factory,
 * TokenObservable_Factory and RegisterObservable_Factory from this package can serve as these
 * providers. In that case a single get here builds a UserObservable and a TokenObservable from a
 * FileCacheManager, and a RegisterObservable from an Api and a FileCacheManager.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoadOrRegisterObservable_Factory
    implements Factory<UserLoadOrRegisterObservable> {
  private final Provider<UserObservable> userObservableProvider;

  private final Provider<TokenObservable> tokenObservableProvider;

  private final Provider<RegisterObservable> registerObservableProvider;

  public UserLoadOrRegisterObservable_Factory(
      Provider<UserObservable> userObservableProvider,
      Provider<TokenObservable> tokenObservableProvider,
      Provider<RegisterObservable> registerObservableProvider) {
    assert userObservableProvider != null;
    this.userObservableProvider = userObservableProvider;
    assert tokenObservableProvider != null;
    this.tokenObservableProvider = tokenObservableProvider;
    assert registerObservableProvider != null;
    this.registerObservableProvider = registerObservableProvider;
  }

  @Override
  public UserLoadOrRegisterObservable get() {
    // The user observable is requested first, then the token observable, then the register
    // observable, following Java's left-to-right argument evaluation.
    return new UserLoadOrRegisterObservable(
        userObservableProvider.get(), tokenObservableProvider.get(), registerObservableProvider.get());
  }

  public static Factory<UserLoadOrRegisterObservable> create(
      Provider<UserObservable> userObservableProvider,
      Provider<TokenObservable> tokenObservableProvider,
      Provider<RegisterObservable> registerObservableProvider) {
    return new UserLoadOrRegisterObservable_Factory(
        userObservableProvider, tokenObservableProvider, registerObservableProvider);
  }
}
