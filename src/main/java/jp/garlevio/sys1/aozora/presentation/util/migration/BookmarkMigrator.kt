/*
 * Moves legacy bookmarks into the Orma Bookmark table inside one synchronous transaction. While
 * mapping each old bookmark, it deletes that bookmark's cached external file and inserts a rebuilt
 * Bookmark, and only then does it clean up the repository.
 */
package jp.garlevio.sys1.aozora.presentation.util.migration

import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.legacy.observables.AozoraTextBookmarkObservable
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager

class BookmarkMigrator(
  private val fileCacheManager: FileCacheManager,
  private val ormaDatabaseProvider: OrmaDatabaseProvider,
  private val aozoraTextBookmarkObservable: AozoraTextBookmarkObservable,
  private val bookmarkRepository: BookmarkRepository
) {

  private suspend fun oldMigrate() {
    val database = ormaDatabaseProvider.get()
    val oldBookmarks = aozoraTextBookmarkObservable.createFlow()

    database.transactionSync {
      // fileName, authorName and url are forced non-null with !!, so a legacy bookmark missing any
      // of them throws inside the transaction.
      oldBookmarks.map { oldBookmark ->
        fileCacheManager.deleteExternalFile(oldBookmark.fileName!!)
        Bookmark().apply {
          author = oldBookmark.authorName!!
          url = oldBookmark.url!!
          date = oldBookmark.saveDate
          finish = oldBookmark.isFinishReading
          read = oldBookmark.finishRate
          page = oldBookmark.page
          // A missing title or subTitle becomes an empty string instead of failing.
          title = oldBookmark.title ?: ""
          subTitle = oldBookmark.subTitle ?: ""
        }.let { bookmark -> database.insertIntoBookmark(bookmark) }
      }
    }
  }

  suspend fun migrate() {
    // cleanup runs only after oldMigrate returns, so an exception there skips it.
    this.oldMigrate()
    bookmarkRepository.cleanup()
  }
}
