/*
 * Lists, saves and deletes favourite authors, and checks by author id whether an author is a
 * favourite.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor

import jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor

interface FavoriteAuthorDataSource {
    suspend fun getFavoriteAuthor(): List<FavoriteAuthor>

    suspend fun saveFavoriteAuthor(favoriteAuthor: FavoriteAuthor)

    suspend fun deleteFavoriteAuthor(favoriteAuthor: FavoriteAuthor)

    suspend fun isFav(authorId: Long): Boolean
}
