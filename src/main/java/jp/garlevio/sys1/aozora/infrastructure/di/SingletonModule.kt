/*
 * Declares the Koin module that binds the app's services. Most entries are lazy singles, each
 * built on its first get and kept for the life of the Koin application, while the last group are
 * factories that build a new object for each get. Each definition resolves its own dependencies
 * through scope.get, so dependencies are built on demand, in the order they are first needed
 * rather than the order listed. Two repository definitions carry qualifiers and can only be
 * fetched by name.
 */
package jp.garlevio.sys1.aozora.infrastructure.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin DI の Module 定義.
 */
val aozoraModule: Module = module {
    // With createdAtStart = false, Gson, like every single here, is not built until first
    // requested; true would build it when Koin starts.
    single(createdAtStart = false, definition = GsonFactory)
    single(createdAtStart = false, definition = ApiEndpointFactory)
    // One OrmaDatabaseProvider instance is shared by CacheManager, BookmarkLocalDataSource and
    // FavoriteAuthorLocalDataSource.
    single(createdAtStart = false, definition = OrmaDatabaseProviderFactory)
    // CacheManager depends on the Gson and OrmaDatabaseProvider singles above, so its first get
    // builds them too.
    single(createdAtStart = false, definition = CacheManagerFactory)
    // AdManager resolves BillingClientProxy, which is defined further down; the declaration order
    // does not matter because resolution happens at get time.
    single(createdAtStart = false, definition = AdManagerFactory)
    single(createdAtStart = false, definition = FileCacheManagerFactory)

    // Bookmark
    single(createdAtStart = false, definition = BookmarkLocalDataSourceFactory)
    // The Bookmark, Token and FavoriteAuthor remote sources take no dependencies, so their first
    // get cannot fail on resolution.
    single(createdAtStart = false, definition = BookmarkRemoteDataSourceFactory)

    // User
    single(createdAtStart = false, definition = UserLocalDataSourceFactory)
    single(createdAtStart = false, definition = UserRemoteDataSourceFactory)

    // Token
    single(createdAtStart = false, definition = TokenLocalDataSourceFactory)
    // The Token and User local sources both resolve FileCacheManager, so they share the single
    // declared above.
    single(createdAtStart = false, definition = TokenRemoteDataSourceFactory)

    // FavoriteAuthor
    single(createdAtStart = false, definition = FavoriteAuthorLocalDataSourceFactory)
    single(createdAtStart = false, definition = FavoriteAuthorRemoteDataSourceFactory)

    // AuthorBookList
    single(createdAtStart = false, definition = AuthorBookListRemoteDataSourceFactory)
    // The two AuthorBookList sources sit on different dependencies: ApiClient for the remote one
    // and CacheManager for the local one.
    single(createdAtStart = false, definition = AuthorBookListLocalDataSourceFactory)

    // Age
    single(createdAtStart = false, definition = AgeDataSourceFactory)

    // Network (definitions written as kotlin.jvm.functions.Function2 are called from a lambda)
    single(createdAtStart = false, definition = AppCoroutineDispatchersDefinition)
    single(createdAtStart = false, definition = AuthInterceptorDefinition)
    // Here this is the resolving Scope and it is the caller's ParametersHolder, so the lambda
    // passes both on unchanged; the bound type is the return type of invoke.
    single(createdAtStart = false) { OkHttpClientDefinition.invoke(this, it) }
    single(createdAtStart = false) { RetrofitDefinition.invoke(this, it) }
    single(createdAtStart = false, definition = ApiClientFactory)
    single(createdAtStart = false, definition = RegisterApiClientDefinition)
    single(createdAtStart = false, definition = HttpClientDefinition)

    // Repositories
    single(named("local"), createdAtStart = false, definition = BookLocalRepositoryDefinition)
    single(named("remote"), createdAtStart = false, definition = BookRemoteRepositoryDefinition)
    single(createdAtStart = false, definition = BookServiceDefinition)
    single(createdAtStart = false, definition = BookmarkRepositoryDefinition)
    single(createdAtStart = false, definition = UserRepositoryDefinition)
    single(createdAtStart = false, definition = TokenRepositoryDefinition)
    single(createdAtStart = false, definition = FavoriteAuthorRepositoryDefinition)
    single(createdAtStart = false, definition = AuthorBookListRepositoryDefinition)
    // A single keeps the instance from its first get, so parameters passed on any later get never
    // reach this definition.
    single(createdAtStart = false) { AuthorListRepositoryDefinition.invoke(this, it) }
    single(createdAtStart = false, definition = AuthorSearchRepositoryDefinition)
    single(createdAtStart = false, definition = BookSearchRepositoryDefinition)
    single(createdAtStart = false) { BookFromAmountRepositoryDefinition.invoke(this, it) }
    single(createdAtStart = false) { BookFromIndexRepositoryDefinition.invoke(this, it) }
    single(createdAtStart = false, definition = BookImpressionDataSourceDefinition)
    single(createdAtStart = false) { BookInfoWithImpressionRepositoryDefinition.invoke(this, it) }
    single(createdAtStart = false, definition = CacheablesNetworkNewItemListRepositoryDefinition)
    single(createdAtStart = false, definition = CategoryRemoteDataSourceDefinition)
    single(createdAtStart = false) { CategoryRepositoryDefinition.invoke(this, it) }
    single(createdAtStart = false) { ImpressionInfoRepositoryDefinition.invoke(this, it) }
    single(createdAtStart = false) { ImpressionRepositoryDefinition.invoke(this, it) }
    single(createdAtStart = false) { LikeRepositoryDefinition.invoke(this, it) }
    single(createdAtStart = false) { OpinionRepositoryDefinition.invoke(this, it) }
    single(createdAtStart = false) { RecommendBookRepositoryDefinition.invoke(this, it) }
    single(createdAtStart = false, definition = VerticalRendererRepositoryDefinition)

    // Account
    single(createdAtStart = false) { TokenManagerDefinition.invoke(this, it) }
    single(createdAtStart = false) { RegisterObservableDefinition.invoke(this, it) }
    single(createdAtStart = false, definition = UserLoadOrRegisterFactory)
    single(createdAtStart = false, definition = UserModifyObservableFactory)
    single(createdAtStart = false, definition = UserImpressionObservableFactory)
    single(createdAtStart = false, definition = UserPublishedImpressionObservableFactory)

    // Reader
    single(createdAtStart = false, definition = AozoraTxtObservableFactory)
    single(createdAtStart = false, definition = AozoraTextBookmarkObservableDefinition)
    single(createdAtStart = false, definition = ZipLockFactory)
    single(createdAtStart = false, definition = SettingsFactory)
    single(createdAtStart = false, definition = SettingHelperFactory)

    // Screens and helpers
    single(createdAtStart = false, definition = AozoraViewerIntentHandlerFactory)
    single(createdAtStart = false, definition = RecentReadingFactory)
    single(createdAtStart = false, definition = AnalyticsMasterFactory)
    single(createdAtStart = false, definition = BillingClientProxyDefinition)
    single(createdAtStart = false, definition = DebugMenuHelperFactory)
    single(createdAtStart = false, definition = BookDetailHelperFactory)
    single(createdAtStart = false, definition = ItemExpandHelperFactory)
    single(createdAtStart = false, definition = BookmarkMigratorDefinition)
    single(createdAtStart = false, definition = UserImpressionMigratorDefinition)
    single(createdAtStart = false, definition = FavoriteAuthorMigratorDefinition)

    // A new adapter or helper for every screen; those given a CoroutineScope take it as parameter
    factory(definition = BookRecyclerAdapterFactory)
    factory(definition = BookWithPublishDateListAdapterFactory)
    factory(definition = ImpressionViewAdapterFactory)
    factory(definition = ImpressionPreViewAdapterFactory)
    factory(definition = UserImpressionViewAdapterFactory)
    factory(definition = LikeHelperFactory)
    factory(definition = EditImpressionActivityHelperDefinition)
}
