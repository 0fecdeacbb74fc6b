/*
 * Supplies LikeHelper objects. get constructs a new LikeHelper with no arguments, passes it with
 * the members injector given at construction to MembersInjectors.a, and returns that call's
 * result.
 */
package jp.garlevio.sys1.aozora.views.adapters.helpers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LikeHelper_Factory implements Factory<LikeHelper> {
  private final MembersInjector<LikeHelper> likeHelperMembersInjector;

  public LikeHelper_Factory(MembersInjector<LikeHelper> likeHelperMembersInjector) {    
    // This check runs only when assertions are enabled.
    assert likeHelperMembersInjector != null;
    this.likeHelperMembersInjector = likeHelperMembersInjector;
  }

  @Override
  public LikeHelper get() {    
    return MembersInjectors.a(likeHelperMembersInjector, new LikeHelper());
  }

  public static Factory<LikeHelper> create(MembersInjector<LikeHelper> likeHelperMembersInjector) {    
    return new LikeHelper_Factory(likeHelperMembersInjector);
  }
}
