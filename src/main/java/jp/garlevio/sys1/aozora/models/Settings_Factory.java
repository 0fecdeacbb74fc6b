/*
 * Builds a Settings around a Context taken from the stored provider, asking that provider again on
 * every get call.
 */
package jp.garlevio.sys1.aozora.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Context> contextProvider;

  public Settings_Factory(Provider<Context> contextProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider goes unnoticed
    // until get is called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {  
    return new Settings(contextProvider.get());
  }

  public static Factory<Settings> create(Provider<Context> contextProvider) {  
    return new Settings_Factory(contextProvider);
  }
}
