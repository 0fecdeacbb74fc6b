/*
 * Supplies ImpressionViewAdapter objects for Dagger. get() takes a Context from the provider and
 * passes it to the adapter's constructor. It then hands the injector and the new adapter to
 * MembersInjectors.a and returns what that call returns, requesting the Context anew on each call.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImpressionViewAdapter_Factory
    implements Factory<ImpressionViewAdapter> {
  private final MembersInjector<ImpressionViewAdapter>
      impressionViewAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public ImpressionViewAdapter_Factory(
      MembersInjector<ImpressionViewAdapter>
          impressionViewAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // The assert checks a null injector only when Java assertions are enabled; otherwise the null
    // is stored and passed along at get().
    assert impressionViewAdapterMembersInjector != null;
    this.impressionViewAdapterMembersInjector =
        impressionViewAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImpressionViewAdapter get() {
    return MembersInjectors.a(
        impressionViewAdapterMembersInjector,
        new ImpressionViewAdapter(contextProvider.get()));
  }

  public static Factory<ImpressionViewAdapter> create(
      MembersInjector<ImpressionViewAdapter>
          impressionViewAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new ImpressionViewAdapter_Factory(
        impressionViewAdapterMembersInjector, contextProvider);
  }
}
