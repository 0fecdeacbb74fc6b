package jp.garlevio.sys1.aozora.presentation.navigation.main

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark

/**
 * The book read last: the most recent bookmark, for the home's continue-reading button.
 */
class RecentReading(
    private val bookmarkRepository: BookmarkRepository,
    private val dispatchers: AppCoroutineDispatchers
) {

    /**
     * The most recently saved bookmark, or null when nothing has been read yet.
     */
    suspend fun recentReadingBook(): Bookmark? = dispatchers.withIO {
        bookmarkRepository.getRecentBookmark()
    }
}
