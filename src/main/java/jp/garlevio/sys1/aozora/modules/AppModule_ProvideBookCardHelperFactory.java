/*
 * Turns the module's provideBookCardHelper method into a Factory that calls the module again on
 * each get.
 */
package jp.garlevio.sys1.aozora.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.garlevio.sys1.aozora.activities.helpers.BookCardHelper;

public final class AppModule_ProvideBookCardHelperFactory implements Factory<BookCardHelper> {
  private final AppModule module;

  public AppModule_ProvideBookCardHelperFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BookCardHelper get() {  
    // A null result from the module method makes checkNotNull throw a NullPointerException
    // carrying this message, so get only returns non-null helpers.
    return Preconditions.checkNotNull(module.provideBookCardHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookCardHelper> create(AppModule module) {  
    return new AppModule_ProvideBookCardHelperFactory(module);
  }
}
