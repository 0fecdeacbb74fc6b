/*
 * Fills the itemExpandHelper and likeHelper fields of an existing ImpressionViewAdapter from two
 * providers that are held from construction onward. A caller gets an instance through create or
 * the constructor, then calls injectMembers once the adapter exists. Each call asks both providers
 * again.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper;
import jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper;

public final class ImpressionViewAdapter_MembersInjector implements MembersInjector<ImpressionViewAdapter> {
  private final Provider<ItemExpandHelper> itemExpandHelperProvider;
  private final Provider<LikeHelper> likeHelperProvider;
  
  public ImpressionViewAdapter_MembersInjector(
      Provider<ItemExpandHelper> itemExpandHelperProvider,
      Provider<LikeHelper> likeHelperProvider) {    
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at the first injection.
    assert itemExpandHelperProvider != null;
    this.itemExpandHelperProvider = itemExpandHelperProvider;    
    assert likeHelperProvider != null;
    this.likeHelperProvider = likeHelperProvider;
  }

  public static MembersInjector<ImpressionViewAdapter> create(
      Provider<ItemExpandHelper> itemExpandHelperProvider,
      Provider<LikeHelper> likeHelperProvider) {    
    return new ImpressionViewAdapter_MembersInjector(itemExpandHelperProvider, likeHelperProvider);
  }
  
  @Override
  public void injectMembers(ImpressionViewAdapter instance) {    
    // A null target fails at once, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.itemExpandHelper = itemExpandHelperProvider.get();
    instance.likeHelper = likeHelperProvider.get();
  }
}
