/*
 * Fills the bookmarkUtils field of an existing BookWithPublishDateListAdapter from a BookmarkUtils
 * provider. It takes one provider value per injectMembers call and throws a NullPointerException
 * with a message when the adapter is null.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.util.BookmarkUtils;

public final class BookWithPublishDateListAdapter_MembersInjector
    implements MembersInjector<BookWithPublishDateListAdapter> {
  private final Provider<BookmarkUtils> bookmarkUtilsProvider;

  public BookWithPublishDateListAdapter_MembersInjector(
      Provider<BookmarkUtils> bookmarkUtilsProvider) {
    // A null provider is caught here only when Java assertions are enabled; otherwise it fails
    // with a NullPointerException at injectMembers.
    assert bookmarkUtilsProvider != null;
    this.bookmarkUtilsProvider = bookmarkUtilsProvider;
  }

  public static MembersInjector<BookWithPublishDateListAdapter> create(
      Provider<BookmarkUtils> bookmarkUtilsProvider) {
    return new BookWithPublishDateListAdapter_MembersInjector(
        bookmarkUtilsProvider);
  }

  @Override
  public void injectMembers(BookWithPublishDateListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bookmarkUtils = bookmarkUtilsProvider.get();
  }
}
