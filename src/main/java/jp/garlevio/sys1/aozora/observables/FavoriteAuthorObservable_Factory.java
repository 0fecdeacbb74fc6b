/*
 * Gives out a new FavoriteAuthorObservable each time get is called, while create always returns
 * one shared factory instance that holds no state.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.internal.Factory;

public final class FavoriteAuthorObservable_Factory implements Factory<FavoriteAuthorObservable> {
  private static final FavoriteAuthorObservable_Factory INSTANCE = new FavoriteAuthorObservable_Factory();

  @Override
  public FavoriteAuthorObservable get() {  
    return new FavoriteAuthorObservable();
  }

  public static Factory<FavoriteAuthorObservable> create() {  
    return INSTANCE;
  }
}
