/*
 * Writes data in the old formats, repeats the Application's start-up, and checks that each item
 * reached its current store. A bookmark and an impression draft are saved as JSON files on
 * external storage through FileCacheManager, and a favourite author row goes straight into the
 * FavoriteAuthor table of the migrator's database. After stopKoin and onCreate, the bookmark,
 * author and draft are read back through their repositories, and the old bookmark file must be
 * gone.
 */
package jp.garlevio.sys1.aozora

import android.os.Environment
import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRepository
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraTextBookmark
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import jp.garlevio.sys1.aozora.presentation.util.migration.FavoriteAuthorMigrator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.context.stopKoin
import java.io.File

/** The Application's start-up migrators move what the older versions left into the current stores. */
class MigrationTest : AppTest() {

    @Test
    fun startUpMovesAnOldBookmarkFavouriteAuthorAndImpressionDraft() {
        settle() // this start's own migration, over empty old stores, finishes first
        val card = "https://www.aozora.gr.jp/cards/000879/card127.html"
        // the older versions kept these on the SD card
        File(Environment.getExternalStorageDirectory(), "aozoraviewer").mkdirs()
        val files = koin<FileCacheManager>()
        val oldBookmark = AozoraTextBookmark().apply {
            url = card; title = "羅生門"; authorName = "芥川竜之介"; page = 3; saveDate = 1000L
            // The file name is derived from the card URL; it names the saved file and is used at
            // the end to check the file was removed.
            fileName = AozoraTextBookmark.createFileName(card)
        }
        files.saveExternalFileToJson(oldBookmark, oldBookmark.fileName!!)
        val draft = ImpressionInfoProxy(BookInfo.empty(), Impression(rate = 4, description = "下書き"), null)
        files.saveExternalFileToJson(draft, UserImpressionObservable.PREFIX + "0")
        koin<FavoriteAuthorMigrator>().writableDatabase.execSQL(
            "INSERT INTO FavoriteAuthor VALUES (?, ?, ?, ?)", arrayOf<Any>(7L, "芥川竜之介", "https://www.aozora.gr.jp/index_pages/person879.html", 4))

        // the next start of the app
        stopKoin()
        app.onCreate()
        settle(60)

        val bookmark = runBlocking { koin<BookmarkRepository>().getBookmark(card) }!!
        // page is compared as text so the three fields fit in one list.
        assertEquals(listOf("羅生門", "芥川竜之介", "3"), listOf(bookmark.title, bookmark.author, bookmark.page.toString()))
        assertEquals(listOf("芥川竜之介"), runBlocking { koin<FavoriteAuthorRepository>().getFavoriteAuthor() }.map { it.authorName })
        // The draft was saved for BookInfo.empty(), so it is loaded back for the same book.
        assertEquals("下書き", runBlocking { koin<UserImpressionObservable>().load(BookInfo.empty()) }!!.impression.description)
        // The old bookmark file no longer exists in the external file directory once it has been
        // moved.
        assertFalse(File(files.externalFileDir, oldBookmark.fileName!!).exists())
    }
}
