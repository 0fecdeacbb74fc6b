/*
 * Stores favourite authors in the Orma database, running each query inside dispatchers.withIO.
 * Rows are identified by authorUrl: deletion matches on it, and isFav turns an author id into that
 * URL before looking it up. Saving does not check isFav first.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor

import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.di.OrmaDatabaseProvider
import jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor
import jp.garlevio.sys1.aozora.legacy.models.database.OrmaDatabase
import jp.garlevio.sys1.aozora.legacy.models.proxy.AuthorInfoProxy

class FavoriteAuthorLocalDataSource(
    ormaDatabaseProvider: OrmaDatabaseProvider,
    val dispatchers: AppCoroutineDispatchers
) : FavoriteAuthorDataSource {
    /**
     * The database is fetched once from the provider at construction and reused by every call.
     */
    val database: OrmaDatabase = ormaDatabaseProvider.get()

    override suspend fun getFavoriteAuthor(): List<FavoriteAuthor> =
        dispatchers.withIO {
            database.selectFromFavoriteAuthor()
                .toList()
        }

    override suspend fun saveFavoriteAuthor(favoriteAuthor: FavoriteAuthor) {
        dispatchers.withIO {
            database.insertIntoFavoriteAuthor(favoriteAuthor)
        }
    }

    override suspend fun deleteFavoriteAuthor(favoriteAuthor: FavoriteAuthor) {
        dispatchers.withIO {
            // Deletes by authorUrl, not by the whole object, so every row with that URL is
            // removed, including duplicates.
            database.deleteFromFavoriteAuthor()
                .authorUrlEq(favoriteAuthor.authorUrl)
                .execute()
        }
    }

    /**
     * This only finds a row if the saved authorUrl is exactly the string
     * AuthorInfoProxy.getAuthorPage(authorId) returns. Any other form of the URL gives false.
     */
    override suspend fun isFav(authorId: Long): Boolean = dispatchers.withIO {
        database.selectFromFavoriteAuthor()
            .authorUrlEq(AuthorInfoProxy.getAuthorPage(authorId))
            .firstOrNull() != null
    }
}
