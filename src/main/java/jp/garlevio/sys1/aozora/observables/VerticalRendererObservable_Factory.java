/*
 * Creates VerticalRendererObservable objects from a Settings value fetched from its provider on
 * each get call. The constructor's null check on the provider is an assert and applies only with
 * assertions enabled.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.models.Settings;

public final class VerticalRendererObservable_Factory
    implements Factory<VerticalRendererObservable> {
  private final Provider<Settings> settingsProvider;

  public VerticalRendererObservable_Factory(Provider<Settings> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VerticalRendererObservable get() {
    // Settings is read at construction time, so every new VerticalRendererObservable gets whatever
    // the provider returns at that moment.
    return new VerticalRendererObservable(settingsProvider.get());
  }

  public static Factory<VerticalRendererObservable> create(
      Provider<Settings> settingsProvider) {
    return new VerticalRendererObservable_Factory(settingsProvider);
  }
}
