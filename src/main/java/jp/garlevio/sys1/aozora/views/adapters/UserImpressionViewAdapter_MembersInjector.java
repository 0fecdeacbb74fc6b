/*
 * Fills the itemExpandHelper and likeHelper fields of an existing UserImpressionViewAdapter from
 * two providers that are held from construction onward. UserImpressionViewAdapter_Factory in this
 * package takes such an injector as its first argument. Each injectMembers call asks both
 * providers again, so the fields get whatever the providers return at that moment.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper;
import jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper;

public final class UserImpressionViewAdapter_MembersInjector implements MembersInjector<UserImpressionViewAdapter> {
  private final Provider<ItemExpandHelper> itemExpandHelperProvider;
  private final Provider<LikeHelper> likeHelperProvider;
  
  public UserImpressionViewAdapter_MembersInjector(
      Provider<ItemExpandHelper> itemExpandHelperProvider,
      Provider<LikeHelper> likeHelperProvider) {    
    // These null checks run only when assertions are enabled at runtime.
    assert itemExpandHelperProvider != null;
    this.itemExpandHelperProvider = itemExpandHelperProvider;    
    assert likeHelperProvider != null;
    this.likeHelperProvider = likeHelperProvider;
  }

  public static MembersInjector<UserImpressionViewAdapter> create(
      Provider<ItemExpandHelper> itemExpandHelperProvider,
      Provider<LikeHelper> likeHelperProvider) {    
    return new UserImpressionViewAdapter_MembersInjector(itemExpandHelperProvider, likeHelperProvider);
  }
  
  @Override
  public void injectMembers(UserImpressionViewAdapter instance) {    
    // A null target is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.itemExpandHelper = itemExpandHelperProvider.get();
    instance.likeHelper = likeHelperProvider.get();
  }
}
