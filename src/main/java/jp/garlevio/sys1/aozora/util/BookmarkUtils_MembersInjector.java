/*
 * Assigns the fileCacheManager field of an existing BookmarkUtils from a FileCacheManager
 * provider. It throws a NullPointerException with a message for a null target, and otherwise asks
 * the provider once per injectMembers call.
 */
package jp.garlevio.sys1.aozora.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garlevio.sys1.aozora.tools.FileCacheManager;

public final class BookmarkUtils_MembersInjector
    implements MembersInjector<BookmarkUtils> {
  private final Provider<FileCacheManager> fileCacheManagerProvider;

  public BookmarkUtils_MembersInjector(
      Provider<FileCacheManager> fileCacheManagerProvider) {
    assert fileCacheManagerProvider != null;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
  }

  public static MembersInjector<BookmarkUtils> create(
      Provider<FileCacheManager> fileCacheManagerProvider) {
    return
        new BookmarkUtils_MembersInjector(fileCacheManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the provider is a FileCacheManager_Factory, each BookmarkUtils gets its own newly built
    // manager, since that factory's get() constructs a new one every time.
    instance.fileCacheManager = fileCacheManagerProvider.get();
  }
}
