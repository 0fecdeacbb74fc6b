/*
 * Fills two fields of an existing BookmarkListAdapter, userImpressionObservable and
 * bookInfoObservable, from providers held since construction. create() does nothing but call the
 * constructor with the same two providers. injectMembers rejects a null adapter before touching
 * either provider, then assigns the fields in that order with one provider call each.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.observables.BookInfoObservable;
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable;

public final class BookmarkListAdapter_MembersInjector
    implements MembersInjector<BookmarkListAdapter> {
  private final Provider<UserImpressionObservable>
      userImpressionObservableProvider;
  private final Provider<BookInfoObservable> bookInfoObservableProvider;

  public BookmarkListAdapter_MembersInjector(
      Provider<UserImpressionObservable> userImpressionObservableProvider,
      Provider<BookInfoObservable> bookInfoObservableProvider) {
    // Both asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later inside injectMembers.
    assert userImpressionObservableProvider != null;
    this.userImpressionObservableProvider = userImpressionObservableProvider;
    assert bookInfoObservableProvider != null;
    this.bookInfoObservableProvider = bookInfoObservableProvider;
  }

  public static MembersInjector<BookmarkListAdapter> create(
      Provider<UserImpressionObservable> userImpressionObservableProvider,
      Provider<BookInfoObservable> bookInfoObservableProvider) {
    return new BookmarkListAdapter_MembersInjector(
        userImpressionObservableProvider,
        bookInfoObservableProvider);
  }

  @Override
  public void injectMembers(BookmarkListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The user-impression observable is set first, so if the book-info provider throws, the
    // adapter is left with only that one field updated.
    instance.userImpressionObservable = userImpressionObservableProvider.get();
    instance.bookInfoObservable = bookInfoObservableProvider.get();
  }
}
