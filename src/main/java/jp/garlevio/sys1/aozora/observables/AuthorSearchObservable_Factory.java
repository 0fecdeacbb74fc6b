/*
 * Builds an AuthorSearchObservable with its no-argument constructor, then applies the stored
 * MembersInjector so that its injected fields are filled. Every get produces a separate instance.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthorSearchObservable_Factory implements Factory<AuthorSearchObservable> {
  private final MembersInjector<AuthorSearchObservable> authorSearchObservableMembersInjector;

  public AuthorSearchObservable_Factory(MembersInjector<AuthorSearchObservable> authorSearchObservableMembersInjector) {  
    assert authorSearchObservableMembersInjector != null;
    this.authorSearchObservableMembersInjector = authorSearchObservableMembersInjector;
  }

  @Override
  public AuthorSearchObservable get() {  
    // The instance is created and injected in one expression, and injectMembers returns the same
    // object, so the observable is never returned with its api still unset.
    return MembersInjectors.injectMembers(authorSearchObservableMembersInjector, new AuthorSearchObservable());
  }

  public static Factory<AuthorSearchObservable> create(MembersInjector<AuthorSearchObservable> authorSearchObservableMembersInjector) {  
    return new AuthorSearchObservable_Factory(authorSearchObservableMembersInjector);
  }
}
