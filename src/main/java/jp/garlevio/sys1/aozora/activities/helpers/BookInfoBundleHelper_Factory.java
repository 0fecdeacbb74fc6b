package jp.garlevio.sys1.aozora.activities.helpers;

import dagger.internal.Factory;

/**
 * BookInfoBundleHelper has a no-argument @Inject constructor and no injected fields, so create() shares one
 * factory; each get() still builds a new helper.
 */
public final class BookInfoBundleHelper_Factory implements Factory<BookInfoBundleHelper> {
  private static final BookInfoBundleHelper_Factory INSTANCE = new BookInfoBundleHelper_Factory();

  @Override
  public BookInfoBundleHelper get() {
    return new BookInfoBundleHelper();
  }

  public static Factory<BookInfoBundleHelper> create() {
    return INSTANCE;
  }
}
