/*
 * Supplies ImpressionPreViewAdapter objects from two inputs. A Context provider gives the
 * constructor argument, and a members injector covers the fields the constructor does not take.
 * get() asks for the Context, builds the adapter, passes the injector and the adapter to
 * MembersInjectors.a, and returns that result.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImpressionPreViewAdapter_Factory
    implements Factory<ImpressionPreViewAdapter> {
  private final MembersInjector<ImpressionPreViewAdapter>
      impressionPreViewAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public ImpressionPreViewAdapter_Factory(
      MembersInjector<ImpressionPreViewAdapter>
          impressionPreViewAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert impressionPreViewAdapterMembersInjector != null;
    this.impressionPreViewAdapterMembersInjector =
        impressionPreViewAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImpressionPreViewAdapter get() {
    // Construction happens before the injector is involved, so the adapter's constructor runs with
    // its itemExpandHelper and likeHelper fields still unset.
    return MembersInjectors.a(
        impressionPreViewAdapterMembersInjector,
        new ImpressionPreViewAdapter(contextProvider.get()));
  }

  public static Factory<ImpressionPreViewAdapter> create(
      MembersInjector<ImpressionPreViewAdapter>
          impressionPreViewAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new ImpressionPreViewAdapter_Factory(
        impressionPreViewAdapterMembersInjector, contextProvider);
  }
}
