/*
 * Builds a ReserveHelper for Dagger by passing the Context provider's current value to its
 * constructor; each get() asks the provider again and returns a new helper.
 */
package jp.garlevio.sys1.aozora.tools.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveHelper_Factory implements Factory<ReserveHelper> {
  private final Provider<Context> contextProvider;

  public ReserveHelper_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReserveHelper get() {
    return new ReserveHelper(contextProvider.get());
  }

  public static Factory<ReserveHelper> create(
      Provider<Context> contextProvider) {
    return new ReserveHelper_Factory(contextProvider);
  }
}
