/*
 * Loads a book for reading and keeps its bookmark up to date. loadBook fetches the Aozora text
 * from a URL on the IO dispatcher and then builds a vertical renderer from that text. saveBookmark
 * and updateFinishReading both look up the bookmark by the book's URL before saving. Because of
 * that lookup, an existing bookmark only has its page, read count, time or finish flag changed.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.data.api.verticalrenderer.VerticalRendererRepository
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.legacy.observables.AozoraTxtObservable
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer
import java.util.Date

class BookReaderInteractor(
    private val aozoraTxtObservable: AozoraTxtObservable,
    private val verticalRendererObservable: VerticalRendererRepository,
    private val bookmarkDataSource: BookmarkRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : BookReaderContract.Interactor {
    override suspend fun getBookmark(url: String): Bookmark? = bookmarkDataSource.getBookmark(url)

    override suspend fun loadBook(
        context: Context,
        aozoraTxtUrl: String,
    ): Pair<AozoraText, VerticalRenderer> =
        appCoroutineDispatchers.withIO {
            // クラッシュ報告
            FirebaseCrashlytics.getInstance().setCustomKey("aozora_text_url", aozoraTxtUrl)

            // The text is fetched first because the renderer on the next line is built from it; a
            // failure in either call ends loadBook with no result.
            val text = aozoraTxtObservable.fromUrl(aozoraTxtUrl)
            val renderer = verticalRendererObservable.from(context, text)

            Pair(text, renderer)
        }

    // 読みかけ中の本のブックマークを取得しページ位置などを設定して保存
    override suspend fun saveBookmark(
        page: Int,
        read: Int,
        bookDetail: BookDetail,
        card: AuthorCard,
    ) {
        // Whether this lookup finds a bookmark decides between building a new one and updating the
        // stored one.
        val bookmark = bookmarkDataSource.getBookmark(bookDetail.url)

        val newBookmark =
            if (bookmark == null) {
                // 存在しなければ作成
                Bookmark().apply {
                    title = bookDetail.title
                    titleRuby = bookDetail.titleRuby
                    subTitle = bookDetail.subTitle
                    subTitleRuby = bookDetail.subTitleRuby
                    author = card.name
                    this.page = page
                    // Date().time is milliseconds since the epoch.
                    date = Date().time
                    this.read = read
                    url = bookDetail.url
                }
            } else {
                // 存在すれば情報更新
                bookmark.apply {
                    this.page = page
                    date = Date().time
                    this.read = read
                }
            }
        // Both branches go through the same save call.
        bookmarkDataSource.saveBookmark(newBookmark)
    }

    // ブックマークが存在すれば読了状態を更新して保存
    override suspend fun updateFinishReading(
        url: String,
        finished: Boolean,
    ) {
        // With no bookmark for this URL nothing is created or saved here; the presenter marks the
        // bookmark it saves on leaving.
        bookmarkDataSource.getBookmark(url)?.let {
            // Setting date here means a change to the finished state also counts as the latest
            // activity on the bookmark.
            it.date = Date().time
            it.finish = finished
            bookmarkDataSource.saveBookmark(it)
        }
    }
}
