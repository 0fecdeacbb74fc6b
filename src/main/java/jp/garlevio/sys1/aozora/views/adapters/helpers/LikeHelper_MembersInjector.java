/*
 * Sets the likeObservable field of an existing LikeHelper from a provider that is fixed at
 * construction. LikeHelper_Factory accepts such an injector as its only argument.
 */
package jp.garlevio.sys1.aozora.views.adapters.helpers;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.observables.LikeObservable;

public final class LikeHelper_MembersInjector implements MembersInjector<LikeHelper> {
  private final Provider<LikeObservable> likeObservableProvider;
  
  public LikeHelper_MembersInjector(
      Provider<LikeObservable> likeObservableProvider) {    
    assert likeObservableProvider != null;
    this.likeObservableProvider = likeObservableProvider;
  }

  public static MembersInjector<LikeHelper> create(
      Provider<LikeObservable> likeObservableProvider) {    
    return new LikeHelper_MembersInjector(likeObservableProvider);
  }
  
  @Override
  public void injectMembers(LikeHelper instance) {    
    // A null target throws NullPointerException before the provider is asked, so no LikeObservable
    // is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.likeObservable = likeObservableProvider.get();
  }
}
