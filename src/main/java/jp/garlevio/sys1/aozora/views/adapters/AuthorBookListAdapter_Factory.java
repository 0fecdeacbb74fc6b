/*
 * Supplies AuthorBookListAdapter objects for Dagger: each get() constructs an adapter with no
 * arguments and returns the result of MembersInjectors.a applied to the stored injector and that
 * adapter.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthorBookListAdapter_Factory
    implements Factory<AuthorBookListAdapter> {
  private final MembersInjector<AuthorBookListAdapter>
      authorBookListAdapterMembersInjector;

  public AuthorBookListAdapter_Factory(
      MembersInjector<AuthorBookListAdapter>
          authorBookListAdapterMembersInjector) {
    assert authorBookListAdapterMembersInjector != null;
    this.authorBookListAdapterMembersInjector =
        authorBookListAdapterMembersInjector;
  }

  @Override
  public AuthorBookListAdapter get() {
    // The adapter's bookmarkUtils field is not a constructor argument;
    // AuthorBookListAdapter_MembersInjector is the type that assigns it.
    return MembersInjectors.a(
        authorBookListAdapterMembersInjector, new AuthorBookListAdapter());
  }

  public static Factory<AuthorBookListAdapter> create(
      MembersInjector<AuthorBookListAdapter>
          authorBookListAdapterMembersInjector) {
    return new AuthorBookListAdapter_Factory(authorBookListAdapterMembersInjector);
  }
}
