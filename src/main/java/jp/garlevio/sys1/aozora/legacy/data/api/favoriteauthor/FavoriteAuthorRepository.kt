/*
 * Sends each favorite-author call to the remote source while a user is signed in, and to the local
 * source otherwise.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor

import jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor

class FavoriteAuthorRepository(val local: FavoriteAuthorLocalDataSource, val remote: FavoriteAuthorRemoteDataSource) :
        FavoriteAuthorDataSource {

    /**
     * The source is chosen again on every call, so signing in or out changes where the next call
     * goes. This class does not merge or copy data between the two stores.
     */
    override suspend fun deleteFavoriteAuthor(author: FavoriteAuthor) {
        if (remote.canUseRemote()) remote.deleteFavoriteAuthor(author)
        else local.deleteFavoriteAuthor(author)
    }

    override suspend fun getFavoriteAuthor(): List<FavoriteAuthor> {
        return if (remote.canUseRemote()) remote.getFavoriteAuthor()
        else local.getFavoriteAuthor()
    }

    override suspend fun isFav(id: Long): Boolean {
        return if (remote.canUseRemote()) remote.isFav(id)
        else local.isFav(id)
    }

    override suspend fun saveFavoriteAuthor(author: FavoriteAuthor) {
        return if (remote.canUseRemote()) remote.saveFavoriteAuthor(author)
        else local.saveFavoriteAuthor(author)
    }
}
