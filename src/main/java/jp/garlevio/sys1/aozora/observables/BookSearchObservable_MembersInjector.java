/*
 * Assigns an Api from the stored provider to the api field of a BookSearchObservable, asking the
 * provider again on each injection.
 */
package jp.garlevio.sys1.aozora.observables;

import com.miderix.aozora.api.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookSearchObservable_MembersInjector implements MembersInjector<BookSearchObservable> {
  private final Provider<Api> apiProvider;

  public BookSearchObservable_MembersInjector(Provider<Api> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BookSearchObservable> create(Provider<Api> apiProvider) {  
      return new BookSearchObservable_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BookSearchObservable instance) {  
    // A null instance is refused at once with an explicit NullPointerException, before any
    // provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
