package jp.garlevio.sys1.aozora.activities.helpers;

import dagger.internal.Factory;

/**
 * BookReaderHelper has a no-argument @Inject constructor and no injected fields, so create() shares one
 * factory; each get() still builds a new helper.
 */
public final class BookReaderHelper_Factory implements Factory<BookReaderHelper> {
  private static final BookReaderHelper_Factory INSTANCE = new BookReaderHelper_Factory();

  @Override
  public BookReaderHelper get() {
    return new BookReaderHelper();
  }

  public static Factory<BookReaderHelper> create() {
    return INSTANCE;
  }
}
