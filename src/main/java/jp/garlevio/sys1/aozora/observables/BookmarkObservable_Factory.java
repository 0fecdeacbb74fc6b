/*
 * Returns a new BookmarkObservable on every get; create always returns the single shared factory,
 * which holds no state.
 */
package jp.garlevio.sys1.aozora.observables;

import dagger.internal.Factory;

public final class BookmarkObservable_Factory implements Factory<BookmarkObservable> {
  private static final BookmarkObservable_Factory INSTANCE = new BookmarkObservable_Factory();

  @Override
  public BookmarkObservable get() {  
    return new BookmarkObservable();
  }

  public static Factory<BookmarkObservable> create() {  
    return INSTANCE;
  }
}
