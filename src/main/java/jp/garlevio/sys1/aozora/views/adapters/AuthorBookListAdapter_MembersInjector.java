/*
 * Assigns the bookmarkUtils field of an existing AuthorBookListAdapter from a BookmarkUtils
 * provider, rejecting a null adapter with a NullPointerException before the provider is consulted.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.util.BookmarkUtils;

public final class AuthorBookListAdapter_MembersInjector
    implements MembersInjector<AuthorBookListAdapter> {
  private final Provider<BookmarkUtils> bookmarkUtilsProvider;

  public AuthorBookListAdapter_MembersInjector(
      Provider<BookmarkUtils> bookmarkUtilsProvider) {
    assert bookmarkUtilsProvider != null;
    this.bookmarkUtilsProvider = bookmarkUtilsProvider;
  }

  public static MembersInjector<AuthorBookListAdapter> create(
      Provider<BookmarkUtils> bookmarkUtilsProvider) {
    return
        new AuthorBookListAdapter_MembersInjector(bookmarkUtilsProvider);
  }

  @Override
  public void injectMembers(AuthorBookListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With BookmarkUtils_Factory as the provider, every adapter gets its own BookmarkUtils built
    // by that factory's get(), not a shared one.
    instance.bookmarkUtils = bookmarkUtilsProvider.get();
  }
}
