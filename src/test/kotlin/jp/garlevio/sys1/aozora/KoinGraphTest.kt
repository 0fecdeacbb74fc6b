/*
 * Resolves every bean definition registered in the global Koin context after the Application
 * starts, and fails with a list of each one that throws. Definitions are collected from the
 * instance registry and each is requested by its primary type and qualifier with one parameter:
 * the view or activity its screen would pass for the presenters in the map, and a MainScope for
 * everything else. Failures become strings, so the assertion message names every broken definition
 * at once instead of stopping at the first.
 */
package jp.garlevio.sys1.aozora

import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailContract
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist.BookmarkListContract
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist.BookmarkListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist.FinishedListContract
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist.FinishedListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookreader.BookReaderActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookreader.BookReaderContract
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.BookListContract
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.BookListFragment
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric

/** Every definition of the modules the Application starts resolves, as the screens resolve them. */
class KoinGraphTest : AppTest() {

    @Test
    fun everyDefinitionOfTheStartedModulesResolves() {
        val koin = GlobalContext.get()
        // A reader intent for one work is built so the reader activity below is constructed with
        // reader extras; buildActivity(...).get() returns the activity without running its
        // lifecycle.
        val reader = BookReaderActivity.createIntent(app, AuthorCard(), BookDetail("https://www.aozora.gr.jp/cards/000879/card127.html"),
            BookInfo.empty(), "https://www.aozora.gr.jp/cards/000879/files/127_ruby_150.zip")
        // the parameters each screen passes when it resolves its presenter or adapter
        val parameters = mapOf(
            BookmarkListContract.Presenter::class to BookmarkListFragment(),
            FinishedListContract.Presenter::class to FinishedListFragment(),
            BookListContract.Presenter::class to BookListFragment(),
            BookDetailContract.Presenter::class to Robolectric.buildActivity(BookDetailActivity::class.java).get(),
            BookReaderContract.Presenter::class to Robolectric.buildActivity(BookReaderActivity::class.java, reader).get(),
        )
        // distinct drops a definition registered under more than one key, so each is resolved
        // once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val failures = definitions.mapNotNull { definition ->
            val parameter = parameters[definition.primaryType] ?: MainScope()
            // Each failure is reported as the type's simple name, its qualifier if any, and the
            // exception.
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(parameter) } }
                .exceptionOrNull()?.let { "${definition.primaryType.simpleName} ${definition.qualifier ?: ""}: $it" }
        }
        assertEquals(emptyList<String>(), failures)
        // Guards against an empty or partly loaded registry, which would also produce no failures.
        assert(definitions.size > 80) { "${definitions.size} definitions" }
    }
}
