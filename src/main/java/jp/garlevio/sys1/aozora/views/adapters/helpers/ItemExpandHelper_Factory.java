/*
 * Makes a fresh ItemExpandHelper on every get. create always returns the one shared factory in
 * INSTANCE, which works because the factory holds no state.
 */
package jp.garlevio.sys1.aozora.views.adapters.helpers;

import dagger.internal.Factory;

public final class ItemExpandHelper_Factory implements Factory<ItemExpandHelper> {  
  @Override
  public ItemExpandHelper get() {    
    return new ItemExpandHelper();
  }

  public static Factory<ItemExpandHelper> create() {
    return INSTANCE;
  }

  private static final ItemExpandHelper_Factory INSTANCE = new ItemExpandHelper_Factory();
}
