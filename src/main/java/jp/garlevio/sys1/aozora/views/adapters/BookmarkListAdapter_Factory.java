/*
 * Supplies BookmarkListAdapter objects for Dagger: get() makes an adapter with its no-argument
 * constructor and returns what MembersInjectors.a gives back for the stored injector and that
 * adapter.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookmarkListAdapter_Factory
    implements Factory<BookmarkListAdapter> {
  private final MembersInjector<BookmarkListAdapter>
      bookmarkListAdapterMembersInjector;

  public BookmarkListAdapter_Factory(
      MembersInjector<BookmarkListAdapter> bookmarkListAdapterMembersInjector) {
    assert bookmarkListAdapterMembersInjector != null;
    this.bookmarkListAdapterMembersInjector = bookmarkListAdapterMembersInjector;
  }

  @Override
  public BookmarkListAdapter get() {
    // Both observable fields the adapter needs are assigned by
    // BookmarkListAdapter_MembersInjector, not by this constructor.
    return MembersInjectors.a(
        bookmarkListAdapterMembersInjector, new BookmarkListAdapter());
  }

  public static Factory<BookmarkListAdapter> create(
      MembersInjector<BookmarkListAdapter> bookmarkListAdapterMembersInjector) {
    return new BookmarkListAdapter_Factory(bookmarkListAdapterMembersInjector);
  }
}
