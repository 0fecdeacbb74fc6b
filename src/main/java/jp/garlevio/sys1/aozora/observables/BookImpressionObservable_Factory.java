/*
 * Creates a BookImpressionObservable from a TokenManager and an Api, taking each from its provider
 * on every get and returning a new observable each time.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.api.TokenManager;

public final class BookImpressionObservable_Factory implements Factory<BookImpressionObservable> {
  private final Provider<TokenManager> tokenManagerProvider;
  private final Provider<Api> apiProvider;

  public BookImpressionObservable_Factory(Provider<TokenManager> tokenManagerProvider, Provider<Api> apiProvider) {  
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public BookImpressionObservable get() {  
    // The TokenManager is passed first and the Api second, matching the constructor. Any sharing
    // of these objects between observables comes from the providers' scopes.
    return new BookImpressionObservable(tokenManagerProvider.get(), apiProvider.get());
  }

  public static Factory<BookImpressionObservable> create(Provider<TokenManager> tokenManagerProvider, Provider<Api> apiProvider) {  
    return new BookImpressionObservable_Factory(tokenManagerProvider, apiProvider);
  }
}
