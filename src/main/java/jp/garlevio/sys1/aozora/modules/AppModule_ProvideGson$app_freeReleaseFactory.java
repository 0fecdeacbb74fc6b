/*
 * Offers the Gson built by the module's provideGson$app_freeRelease method through the Factory
 * interface, calling the module on every get.
 */
package jp.garlevio.sys1.aozora.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGson$app_freeReleaseFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGson$app_freeReleaseFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {  
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get never returns null.
    return Preconditions.checkNotNull(module.provideGson$app_freeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule module) {  
    return new AppModule_ProvideGson$app_freeReleaseFactory(module);
  }
}
