/*
 * Supplies UserImpressionViewAdapter instances. get builds a new adapter from the current value of
 * the Context provider, then passes it with the stored members injector to MembersInjectors.a and
 * returns that call's result. Both collaborators are fixed at construction, and create is a static
 * shortcut for the constructor.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserImpressionViewAdapter_Factory implements Factory<UserImpressionViewAdapter> {
  private final MembersInjector<UserImpressionViewAdapter> userImpressionViewAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public UserImpressionViewAdapter_Factory(
      MembersInjector<UserImpressionViewAdapter> userImpressionViewAdapterMembersInjector,
      Provider<Context> contextProvider) {    
    assert userImpressionViewAdapterMembersInjector != null;
    this.userImpressionViewAdapterMembersInjector = userImpressionViewAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserImpressionViewAdapter get() {    
    // The constructor call runs first, so the Context provider is asked before the members
    // injector is involved, and every get makes a new adapter.
    return MembersInjectors.a(userImpressionViewAdapterMembersInjector, new UserImpressionViewAdapter(contextProvider.get()));
  }

  public static Factory<UserImpressionViewAdapter> create(
      MembersInjector<UserImpressionViewAdapter> userImpressionViewAdapterMembersInjector,
      Provider<Context> contextProvider) {    
    return new UserImpressionViewAdapter_Factory(userImpressionViewAdapterMembersInjector, contextProvider);
  }
}
