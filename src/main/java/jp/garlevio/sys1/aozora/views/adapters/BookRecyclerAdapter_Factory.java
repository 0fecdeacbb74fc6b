/*
 * Supplies BookRecyclerAdapter objects for Dagger: get() builds an adapter with its no-argument
 * constructor and returns what MembersInjectors.a gives for the stored injector and that adapter.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookRecyclerAdapter_Factory
    implements Factory<BookRecyclerAdapter> {
  private final MembersInjector<BookRecyclerAdapter>
      bookRecyclerAdapterMembersInjector;

  public BookRecyclerAdapter_Factory(
      MembersInjector<BookRecyclerAdapter>
          bookRecyclerAdapterMembersInjector) {
    // The assert checks only when Java assertions are enabled; otherwise a null injector is stored
    // and is passed along at get().
    assert bookRecyclerAdapterMembersInjector != null;
    this.bookRecyclerAdapterMembersInjector =
        bookRecyclerAdapterMembersInjector;
  }

  @Override
  public BookRecyclerAdapter get() {
    return MembersInjectors.a(
        bookRecyclerAdapterMembersInjector, new BookRecyclerAdapter());
  }

  public static Factory<BookRecyclerAdapter> create(
      MembersInjector<BookRecyclerAdapter> bookRecyclerAdapterMembersInjector) {
    return new BookRecyclerAdapter_Factory(bookRecyclerAdapterMembersInjector);
  }
}
