/*
 * Registers the app's object graph into a Koin module. The chain starts with networking: one Gson,
 * an OkHttp client carrying the auth interceptor, a single Retrofit and the API interfaces it
 * generates. After that come the database and cache providers, data sources, repositories,
 * helpers, observables and migrators, and at the end the adapters. Almost every binding is a
 * single, so Koin builds it once on first lookup and gives that same instance to every later
 * request; the trailing factory bindings build a new object on each lookup. Each get() resolves a
 * constructor argument by its expected type when the outer object is created, so the order of
 * declarations inside the block does not matter, but every requested type must be registered in
 * some loaded module.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import com.google.gson.Gson

import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.billing.BillingClientProxy
import jp.garlevio.sys1.aozora.domain.author.AuthorListRepository
import jp.garlevio.sys1.aozora.domain.book.BookFromAmountRepository
import jp.garlevio.sys1.aozora.domain.book.BookFromIndexRepository
import jp.garlevio.sys1.aozora.domain.book.BookLocalDataSource
import jp.garlevio.sys1.aozora.domain.book.BookRemoteDataSource
import jp.garlevio.sys1.aozora.domain.book.BookRepository
import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpressionRepository
import jp.garlevio.sys1.aozora.domain.impression.ImpressionRepository
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfoRepository
import jp.garlevio.sys1.aozora.domain.like.LikeRepository
import jp.garlevio.sys1.aozora.domain.newitem.NewItemListRepository
import jp.garlevio.sys1.aozora.domain.opinion.OpinionRepository
import jp.garlevio.sys1.aozora.domain.recommendbook.RecommendBookRepository
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.infrastructure.api.ApiEndpoint
import jp.garlevio.sys1.aozora.infrastructure.api.AuthInterceptor
import jp.garlevio.sys1.aozora.infrastructure.api.HttpClient
import jp.garlevio.sys1.aozora.infrastructure.api.RegisterApiClient
import jp.garlevio.sys1.aozora.legacy.activities.helpers.DebugMenuHelper
import jp.garlevio.sys1.aozora.legacy.activities.helpers.SettingHelper
import jp.garlevio.sys1.aozora.legacy.api.TokenManager
import jp.garlevio.sys1.aozora.legacy.data.api.age.AgeDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.age.AgeRepository
import jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist.AuthorBookListLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist.AuthorBookListRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist.AuthorBookListRepository
import jp.garlevio.sys1.aozora.legacy.data.api.authorsearch.AuthorSearchRepository
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.data.api.booksearch.BookSearchRepository
import jp.garlevio.sys1.aozora.legacy.data.api.category.CategoryRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.category.CategoryRepository
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRepository
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRepository
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserRepository
import jp.garlevio.sys1.aozora.legacy.data.api.verticalrenderer.VerticalRendererRepository
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.models.CacheManager
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.observables.AozoraTextBookmarkObservable
import jp.garlevio.sys1.aozora.legacy.observables.AozoraTxtObservable
import jp.garlevio.sys1.aozora.legacy.observables.BookImpressionDataSource
import jp.garlevio.sys1.aozora.legacy.observables.RegisterObservable
import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.legacy.observables.UserLoadOrRegister
import jp.garlevio.sys1.aozora.legacy.observables.UserModifyObservable
import jp.garlevio.sys1.aozora.legacy.observables.UserPublishedImpressionObservable
import jp.garlevio.sys1.aozora.legacy.tools.FileCacheManager
import jp.garlevio.sys1.aozora.legacy.tools.ZipLock
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.presentation.navigation.AozoraViewerIntentHandler
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailHelper
import jp.garlevio.sys1.aozora.presentation.navigation.editimpression.EditImpressionActivityHelper
import jp.garlevio.sys1.aozora.presentation.navigation.main.RecentReading
import jp.garlevio.sys1.aozora.presentation.util.migration.BookmarkMigrator
import jp.garlevio.sys1.aozora.presentation.util.migration.FavoriteAuthorMigrator
import jp.garlevio.sys1.aozora.presentation.util.migration.UserImpressionMigrator
import jp.garlevio.sys1.aozora.presentation.view.adapters.BookRecyclerAdapter
import jp.garlevio.sys1.aozora.presentation.view.adapters.BookWithPublishDateListAdapter
import jp.garlevio.sys1.aozora.presentation.view.adapters.ImpressionPreViewAdapter
import jp.garlevio.sys1.aozora.presentation.view.adapters.ImpressionViewAdapter
import jp.garlevio.sys1.aozora.presentation.view.adapters.UserImpressionViewAdapter
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper

import okhttp3.OkHttpClient

import org.koin.core.module.Module
import org.koin.core.qualifier.named

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Typed as a plain function from Module to Unit, so the object can be passed to anything that
 * accepts such a block; Kotlin treats this type as interchangeable with a Module.() -> Unit
 * receiver lambda.
 */
internal object AozoraModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        // One shared Gson, so the Retrofit converter below serializes with the same instance that
        // other consumers of Gson receive.
        module.single<Gson> { Gson() }
        module.single<ApiEndpoint> { ApiEndpoint() }
        // Both arguments are resolved by constructor type when the interceptor is first needed.
        // Because it is a single, the one interceptor instance is the one attached to the
        // OkHttpClient below.
        module.single<AuthInterceptor> { AuthInterceptor(get(), get()) }
        // Every request sent through this client, and so through both Retrofit interfaces
        // generated below, passes through the AuthInterceptor.
        module.single<OkHttpClient> { OkHttpClient.Builder().addInterceptor(get<AuthInterceptor>()).build() }
        module.single<Retrofit> {
            // Retrofit's builder rejects a base URL that does not end in a slash. The endpoint's
            // baseUrl must keep that form, or this definition throws the first time it is
            // resolved.
            Retrofit.Builder()
                .baseUrl(get<ApiEndpoint>().baseUrl)
                .client(get<OkHttpClient>())
                .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
                .build()
        }
        // Retrofit generates the interface implementation when this binding is first resolved; as
        // a single, that generated proxy is created once and shared.
        module.single<ApiClient> { get<Retrofit>().create(ApiClient::class.java) }
        // Uses the same Retrofit as ApiClient, so these calls go to the same base URL, with the
        // same converter and interceptor.
        module.single<RegisterApiClient> { get<Retrofit>().create(RegisterApiClient::class.java) }
        module.single<HttpClient> { HttpClient(get()) }
        module.single<AppCoroutineDispatchers> { AppCoroutineDispatchers() }
        // The provider is a single, so every data source that asks for it gets the same database
        // provider instance.
        module.single<OrmaDatabaseProvider> { OrmaDatabaseProvider(get()) }
        module.single<CacheManager> { CacheManager(get()) }
        module.single<AdManager> { AdManager(get(), get()) }
        module.single<FileCacheManager> { FileCacheManager(get()) }
        module.single<BookmarkLocalDataSource> { BookmarkLocalDataSource(get(), get()) }
        module.single<BookmarkRemoteDataSource> { BookmarkRemoteDataSource(get()) }
        module.single<UserLocalDataSource> { UserLocalDataSource(get(), get()) }
        module.single<UserRemoteDataSource> { UserRemoteDataSource(get()) }
        module.single<TokenLocalDataSource> { TokenLocalDataSource(get()) }
        module.single<TokenRemoteDataSource> { TokenRemoteDataSource(get()) }
        module.single<FavoriteAuthorLocalDataSource> { FavoriteAuthorLocalDataSource(get(), get()) }
        module.single<FavoriteAuthorRemoteDataSource> { FavoriteAuthorRemoteDataSource(get()) }
        module.single<AuthorBookListRemoteDataSource> { AuthorBookListRemoteDataSource(get()) }
        module.single<AuthorBookListLocalDataSource> { AuthorBookListLocalDataSource(get(), get()) }
        // Bound under the AgeDataSource type, so callers must request AgeDataSource; a lookup of
        // AgeRepository itself does not match this definition.
        module.single<AgeDataSource> { AgeRepository(get(), get()) }
        module.single<BookImpressionDataSource> { BookImpressionDataSource(get()) }
        // The unqualified BookRepository combines the "local" and "remote" ones
        module.single<BookRepository>(named("local")) { BookLocalDataSource(get()) }
        // The qualifiers keep these two bindings apart from the unqualified BookRepository. Asking
        // for BookRepository without a name returns the combined one on the next line, never
        // either of these.
        module.single<BookRepository>(named("remote")) { BookRemoteDataSource(get(), get()) }
        // The first argument is resolved by type with no qualifier, while the other two explicitly
        // fetch the "local" and "remote" singles. The name strings here must match the ones above
        // exactly, or those lookups find no definition.
        module.single<BookRepository> { BookRepository(get(), get(named("local")), get(named("remote"))) }
        module.single<CategoryRemoteDataSource> { CategoryRemoteDataSource(get()) }
        module.single<NewItemListRepository> { NewItemListRepository(get()) }
        module.single<BookmarkRepository> { BookmarkRepository(get()) }
        module.single<UserRepository> { UserRepository(get()) }
        module.single<TokenRepository> { TokenRepository(get()) }
        module.single<FavoriteAuthorRepository> { FavoriteAuthorRepository(get()) }
        module.single<AuthorSearchRepository> { AuthorSearchRepository(get()) }
        module.single<AuthorBookListRepository> { AuthorBookListRepository(get()) }
        module.single<VerticalRendererRepository> { VerticalRendererRepository(get()) }
        module.single<BookSearchRepository> { BookSearchRepository(get()) }
        module.single<CategoryRepository> { CategoryRepository(get()) }
        module.single<RecommendBookRepository> { RecommendBookRepository(get()) }
        module.single<ImpressionInfoRepository> { ImpressionInfoRepository(get()) }
        module.single<LikeRepository> { LikeRepository(get()) }
        module.single<BookFromIndexRepository> { BookFromIndexRepository(get()) }
        module.single<AuthorListRepository> { AuthorListRepository(get()) }
        module.single<BookFromAmountRepository> { BookFromAmountRepository(get()) }
        module.single<ImpressionRepository> { ImpressionRepository(get()) }
        module.single<OpinionRepository> { OpinionRepository(get()) }
        module.single<BookInfoWithImpressionRepository> { BookInfoWithImpressionRepository(get()) }
        // Like the rest of this block, these singles live as long as the Koin container, so any
        // state they hold is shared by all callers.
        module.single<TokenManager> { TokenManager(get(), get()) }
        module.single<RegisterObservable> { RegisterObservable(get()) }
        // Three arguments, each resolved by parameter type at first request; a missing
        // registration for any of them fails only at that point.
        module.single<UserLoadOrRegister> { UserLoadOrRegister(get(), get(), get()) }
        module.single<AozoraViewerIntentHandler> { AozoraViewerIntentHandler() }
        module.single<Settings> { Settings(get(), get()) }
        module.single<ItemExpandHelper> { ItemExpandHelper(get()) }
        // Seven constructor arguments, each resolved by parameter type. A missing registration for
        // any one surfaces only when LikeHelper is first requested, not when the module is loaded.
        module.single<LikeHelper> { LikeHelper(get(), get(), get(), get(), get(), get(), get()) }
        module.single<RecentReading> { RecentReading(get()) }
        module.single<DebugMenuHelper> { DebugMenuHelper(get(), get(), get()) }
        module.single<SettingHelper> { SettingHelper(get()) }
        module.single<BookDetailHelper> { BookDetailHelper(get()) }
        // These observables take no dependencies. As singles, each one is a single instance shared
        // by every class that injects that type.
        module.single<AozoraTxtObservable> { AozoraTxtObservable() }
        module.single<UserImpressionObservable> { UserImpressionObservable() }
        module.single<UserModifyObservable> { UserModifyObservable() }
        module.single<UserPublishedImpressionObservable> { UserPublishedImpressionObservable() }
        // A single, so every class that injects ZipLock receives the same object; a factory here
        // would give each caller its own.
        module.single<ZipLock> { ZipLock() }
        module.single<AnalyticsMaster> { AnalyticsMaster(get()) }
        module.single<AozoraTextBookmarkObservable> { AozoraTextBookmarkObservable() }
        // The migrators are also singles, created lazily when first injected, with their
        // dependencies resolved by type at that moment.
        module.single<BookmarkMigrator> { BookmarkMigrator(get(), get()) }
        module.single<UserImpressionMigrator> { UserImpressionMigrator(get(), get(), get()) }
        module.single<FavoriteAuthorMigrator> { FavoriteAuthorMigrator(get(), get(), get(), get()) }
        module.single<BillingClientProxy> { BillingClientProxy(get(), get()) }
        // A factory rather than a single, so each injection builds a new adapter and two users
        // never receive the same adapter object. Its argument is still resolved from the bindings
        // above, so if that is a single, the dependency is shared.
        module.factory<BookWithPublishDateListAdapter> { BookWithPublishDateListAdapter(get()) }
        module.factory<ImpressionViewAdapter> { ImpressionViewAdapter(get()) }
        module.factory<BookRecyclerAdapter> { BookRecyclerAdapter(get()) }
        module.factory<ImpressionPreViewAdapter> { ImpressionPreViewAdapter(get()) }
        module.factory<UserImpressionViewAdapter> { UserImpressionViewAdapter(get()) }
        // Also a factory, so each request builds its own helper around the argument resolved at
        // that moment.
        module.factory<EditImpressionActivityHelper> { EditImpressionActivityHelper(get()) }
    }
}
