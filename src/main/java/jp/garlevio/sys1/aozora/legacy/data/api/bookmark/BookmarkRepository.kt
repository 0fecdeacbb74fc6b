/*
 * Sends each bookmark operation to the remote source when remote.canUseRemote() returns true, and
 * otherwise to the local database source. The check runs again on every call, so reads and writes
 * go to whichever source is active at that moment. cleanup is the one operation that runs on both
 * sources, local first.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.bookmark

import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.presentation.util.extensions.escapeUrl

class BookmarkRepository(
    private val local: BookmarkLocalDataSource,
    private val remote: BookmarkRemoteDataSource,
) : BookmarkDataSource {

    override suspend fun cleanup() {
        local.cleanup()
        remote.cleanup()
    }

    override suspend fun deleteBookmark(bookmark: Bookmark) {
        if (remote.canUseRemote()) {
            return remote.deleteBookmark(bookmark)
        } else {
            local.deleteBookmark(bookmark)
        }
    }

    override suspend fun getBookmark(url: String?): Bookmark? {
        return if (remote.canUseRemote()) {
            remote.getBookmark(url)
        } else {
            local.getBookmark(url)
        }
    }

    override suspend fun getBookmarkList(): List<Bookmark> {
        return if (remote.canUseRemote()) {
            remote.getBookmarkList()
        } else {
            local.getBookmarkList()
        }
    }

    override suspend fun getRecentBookmark(): Bookmark? {
        return if (remote.canUseRemote()) {
            remote.getRecentBookmark()
        } else {
            local.getRecentBookmark()
        }
    }

    override suspend fun isBookmark(url: String): Boolean {
        return if (remote.canUseRemote()) {
            remote.isBookmark(url)
        } else {
            local.isBookmark(url)
        }
    }

    override suspend fun saveBookmark(bookmark: Bookmark) {
        // Throws before either source is touched when the url is empty after escapeUrl, so nothing
        // is saved for it.
        if (bookmark.url.escapeUrl().isEmpty()) {
            throw Exception("Bookmark url is empty")
        }

        if (remote.canUseRemote()) {
            return remote.saveBookmark(bookmark)
        } else {
            return local.saveBookmark(bookmark)
        }
    }
}
