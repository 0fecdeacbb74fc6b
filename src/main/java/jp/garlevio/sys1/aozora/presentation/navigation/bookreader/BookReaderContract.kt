/*
 * Declares the four roles of the book reader screen and how they connect. The Presenter receives
 * activity and UI events, calls the Interactor's suspend functions to load text, bookmarks and
 * finished-reading state, and calls the Router to open the impression and share screens. It
 * reports back through View, which shows progress, content or errors. All data reaching the View
 * goes through one BookReaderViewDataModel type.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.app.Activity
import android.content.Context
import androidx.viewpager.widget.ViewPager
import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.legacy.renderer.views.AozoraPageAdapter
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer

public interface BookReaderContract {
    public interface Presenter {
        open fun attachView(view: View)

        open fun detachView(view: View)

        open fun onCreate(activity: Activity, bookId: String)

        /**
         * Interactor.saveBookmark takes a letter position and split size, so the presenter must
         * derive those from this pager and adapter before saving.
         */
        open fun onSaveBookmark(viewPager: ViewPager, aozoraPageAdapter: AozoraPageAdapter)

        open fun onChangeDisplayState()

        open fun onClickWriteImpressionButton()

        open fun onClickShareButton()

        open fun onChangeFinishReadingState(isFinishedReading: Boolean)
    }

    public interface Interactor {
        /**
         * Returns the parsed text together with the renderer that draws it, so both are built in
         * one call.
         */
        open suspend fun loadBook(context: Context, bookId: String): Pair<AozoraText, VerticalRenderer>

        /**
         * A null result means the book has no stored bookmark.
         */
        open suspend fun getBookmark(bookId: String): Bookmark?

        open suspend fun saveBookmark(letterPos: Int, splitSize: Int, bookDetail: BookDetail, authorCard: AuthorCard)

        /**
         * Keyed by book id alone, unlike saveBookmark, which needs the full detail and author
         * card.
         */
        open suspend fun updateFinishReading(bookId: String, isFinishedReading: Boolean)
    }

    public interface Router {
        open fun openWriteImpression(bookInfo: BookInfo, bookDetail: BookDetail)

        open fun openShare(bookInfo: BookInfo, bookDetail: BookDetail)
    }

    public interface View {
        open fun showProgress()

        /**
         * Takes the same model type as reRendering, so one data model serves both the first
         * display and later redraws.
         */
        open fun showContent(dataModel: BookReaderViewDataModel)

        open fun reRendering(dataModel: BookReaderViewDataModel)

        /**
         * Receives an Exception, not any Throwable.
         */
        open fun showError(t: Exception)

        open fun showToast(str: String)
    }
}
