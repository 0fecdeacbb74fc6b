/*
 * Sets the bookmarkUtils field of an existing BookRecyclerAdapter from a BookmarkUtils provider.
 * create() forwards to the constructor, and injectMembers asks the provider once per call.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.util.BookmarkUtils;

public final class BookRecyclerAdapter_MembersInjector
    implements MembersInjector<BookRecyclerAdapter> {
  private final Provider<BookmarkUtils> bookmarkUtilsProvider;

  public BookRecyclerAdapter_MembersInjector(
      Provider<BookmarkUtils> bookmarkUtilsProvider) {
    assert bookmarkUtilsProvider != null;
    this.bookmarkUtilsProvider = bookmarkUtilsProvider;
  }

  public static MembersInjector<BookRecyclerAdapter> create(
      Provider<BookmarkUtils> bookmarkUtilsProvider) {
    return new BookRecyclerAdapter_MembersInjector(bookmarkUtilsProvider);
  }

  @Override
  public void injectMembers(BookRecyclerAdapter instance) {
    // A null adapter is rejected here with an explicit message, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bookmarkUtils = bookmarkUtilsProvider.get();
  }
}
