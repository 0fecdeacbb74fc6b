/*
 * Exposes the module's provideApi$app_freeRelease method as a Factory, calling it again on every
 * get.
 */
package jp.garlevio.sys1.aozora.modules;

import com.miderix.aozora.api.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApi$app_freeReleaseFactory implements Factory<Api> {
  private final AppModule module;

  public AppModule_ProvideApi$app_freeReleaseFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Api get() {  
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing the null on.
    return Preconditions.checkNotNull(module.provideApi$app_freeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(AppModule module) {  
    return new AppModule_ProvideApi$app_freeReleaseFactory(module);
  }
}
