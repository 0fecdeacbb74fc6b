package jp.garlevio.sys1.aozora.infrastructure.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin DI の Module 定義.
 */
val aozoraModule: Module = module {
    // Every definition is lazy. Nothing is built at startup: each instance is created on its first
    // get and reused for the container's lifetime. Order in this block does not matter, because
    // dependencies are resolved only when an instance is created.
    single(createdAtStart = false, definition = GsonFactory)
    single(createdAtStart = false, definition = ApiEndpointFactory)
    single(createdAtStart = false, definition = OrmaDatabaseProviderFactory)
    single(createdAtStart = false, definition = CacheManagerFactory)
    single(createdAtStart = false, definition = AdManagerFactory)
    single(createdAtStart = false, definition = FileCacheManagerFactory)

    // Bookmark
    single(createdAtStart = false, definition = BookmarkLocalDataSourceFactory)
    single(createdAtStart = false, definition = BookmarkRemoteDataSourceFactory)

    // User
    single(createdAtStart = false, definition = UserLocalDataSourceFactory)
    single(createdAtStart = false, definition = UserRemoteDataSourceFactory)

    // Token
    single(createdAtStart = false, definition = TokenLocalDataSourceFactory)
    single(createdAtStart = false, definition = TokenRemoteDataSourceFactory)

    // FavoriteAuthor
    single(createdAtStart = false, definition = FavoriteAuthorLocalDataSourceFactory)
    single(createdAtStart = false, definition = FavoriteAuthorRemoteDataSourceFactory)

    // AuthorBookList
    single(createdAtStart = false, definition = AuthorBookListRemoteDataSourceFactory)
    single(createdAtStart = false, definition = AuthorBookListLocalDataSourceFactory)

    // Age
    single(createdAtStart = false, definition = AgeDataSourceFactory)
}
