/*
 * Supplies BookWithPublishDateListAdapter objects for Dagger from one stored members injector.
 * get() constructs the adapter with no arguments, passes the injector and the new adapter to
 * MembersInjectors.a, and returns that call's result. The factory caches nothing, so each get()
 * call starts from a newly constructed adapter.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookWithPublishDateListAdapter_Factory
    implements Factory<BookWithPublishDateListAdapter> {
  private final MembersInjector<BookWithPublishDateListAdapter>
      bookWithPublishDateListAdapterMembersInjector;

  public BookWithPublishDateListAdapter_Factory(
      MembersInjector<BookWithPublishDateListAdapter>
          bookWithPublishDateListAdapterMembersInjector) {
    assert bookWithPublishDateListAdapterMembersInjector != null;
    this.bookWithPublishDateListAdapterMembersInjector =
        bookWithPublishDateListAdapterMembersInjector;
  }

  @Override
  public BookWithPublishDateListAdapter get() {
    // This constructor does not set the bookmarkUtils field;
    // BookWithPublishDateListAdapter_MembersInjector assigns it.
    return MembersInjectors.a(
        bookWithPublishDateListAdapterMembersInjector,
        new BookWithPublishDateListAdapter());
  }

  public static Factory<BookWithPublishDateListAdapter> create(
      MembersInjector<BookWithPublishDateListAdapter>
          bookWithPublishDateListAdapterMembersInjector) {
    return new BookWithPublishDateListAdapter_Factory(
        bookWithPublishDateListAdapterMembersInjector);
  }
}
