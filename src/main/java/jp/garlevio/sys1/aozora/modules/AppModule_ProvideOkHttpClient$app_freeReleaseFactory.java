/*
 * Adapts the module's provideOkHttpClient$app_freeRelease method to the Factory interface, calling
 * that method again on each get.
 */
package jp.garlevio.sys1.aozora.modules;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOkHttpClient$app_freeReleaseFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvideOkHttpClient$app_freeReleaseFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    // checkNotNull stops a null client at this point by throwing a NullPointerException with the
    // given message, so code that depends on the client gets a non-null value.
    return Preconditions.checkNotNull(module.provideOkHttpClient$app_freeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {  
    return new AppModule_ProvideOkHttpClient$app_freeReleaseFactory(module);
  }
}
