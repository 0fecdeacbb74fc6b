/*
 * Exposes the module's provideContext$app_freeRelease method as a Factory that asks the module
 * again on every get.
 */
package jp.garlevio.sys1.aozora.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContext$app_freeReleaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$app_freeReleaseFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    // checkNotNull turns a null Context from the module into an immediate NullPointerException
    // with this message rather than a later failure.
    return Preconditions.checkNotNull(module.provideContext$app_freeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {  
    return new AppModule_ProvideContext$app_freeReleaseFactory(module);
  }
}
