/*
 * Constructs a BookSearchObservable with its no-argument constructor, then runs the stored
 * MembersInjector to fill its injected fields. Each get returns a distinct instance.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookSearchObservable_Factory implements Factory<BookSearchObservable> {
  private final MembersInjector<BookSearchObservable> bookSearchObservableMembersInjector;

  public BookSearchObservable_Factory(MembersInjector<BookSearchObservable> bookSearchObservableMembersInjector) {  
    assert bookSearchObservableMembersInjector != null;
    this.bookSearchObservableMembersInjector = bookSearchObservableMembersInjector;
  }

  @Override
  public BookSearchObservable get() {  
    // injectMembers returns the object it was given, which lets creation, injection and return
    // happen in one step with the fields already set.
    return MembersInjectors.injectMembers(bookSearchObservableMembersInjector, new BookSearchObservable());
  }

  public static Factory<BookSearchObservable> create(MembersInjector<BookSearchObservable> bookSearchObservableMembersInjector) {  
    return new BookSearchObservable_Factory(bookSearchObservableMembersInjector);
  }
}
