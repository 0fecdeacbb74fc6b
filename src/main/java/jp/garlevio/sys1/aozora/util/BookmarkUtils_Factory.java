/*
 * Supplies BookmarkUtils objects for Dagger from one stored MembersInjector. get() creates a
 * BookmarkUtils with its no-argument constructor, passes the injector and that object to
 * MembersInjectors.a, and returns the result. The assert rejects a null injector only when Java
 * assertions are enabled.
 */
package jp.garlevio.sys1.aozora.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookmarkUtils_Factory implements Factory<BookmarkUtils> {
  private final MembersInjector<BookmarkUtils> bookmarkUtilsMembersInjector;

  public BookmarkUtils_Factory(
      MembersInjector<BookmarkUtils> bookmarkUtilsMembersInjector) {
    assert bookmarkUtilsMembersInjector != null;
    this.bookmarkUtilsMembersInjector = bookmarkUtilsMembersInjector;
  }

  @Override
  public BookmarkUtils get() {
    return MembersInjectors.a(
        bookmarkUtilsMembersInjector, new BookmarkUtils());
  }

  public static Factory<BookmarkUtils> create(
      MembersInjector<BookmarkUtils> bookmarkUtilsMembersInjector) {
    return new BookmarkUtils_Factory(bookmarkUtilsMembersInjector);
  }
}
