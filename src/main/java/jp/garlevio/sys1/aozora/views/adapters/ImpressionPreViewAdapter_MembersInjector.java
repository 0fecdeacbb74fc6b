/*
 * Gives an existing ImpressionPreViewAdapter its itemExpandHelper and likeHelper from two
 * providers stored at construction. create() just forwards to the constructor. injectMembers
 * throws a NullPointerException with a message for a null adapter; otherwise it calls each
 * provider once and assigns the result.
 */
package jp.garlevio.sys1.aozora.views.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper;
import jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper;

public final class ImpressionPreViewAdapter_MembersInjector
    implements MembersInjector<ImpressionPreViewAdapter> {
  private final Provider<ItemExpandHelper> itemExpandHelperProvider;
  private final Provider<LikeHelper> likeHelperProvider;

  public ImpressionPreViewAdapter_MembersInjector(
      Provider<ItemExpandHelper> itemExpandHelperProvider,
      Provider<LikeHelper> likeHelperProvider) {
    // These asserts check for null providers only when Java assertions are enabled; otherwise a
    // null shows up at injectMembers.
    assert itemExpandHelperProvider != null;
    this.itemExpandHelperProvider = itemExpandHelperProvider;
    assert likeHelperProvider != null;
    this.likeHelperProvider = likeHelperProvider;
  }

  public static MembersInjector<ImpressionPreViewAdapter> create(
      Provider<ItemExpandHelper> itemExpandHelperProvider,
      Provider<LikeHelper> likeHelperProvider) {
    return new ImpressionPreViewAdapter_MembersInjector(
        itemExpandHelperProvider, likeHelperProvider);
  }

  @Override
  public void injectMembers(ImpressionPreViewAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The expand helper is assigned before the like helper, so a failing likeHelperProvider leaves
    // the first field already set.
    instance.itemExpandHelper = itemExpandHelperProvider.get();
    instance.likeHelper = likeHelperProvider.get();
  }
}
