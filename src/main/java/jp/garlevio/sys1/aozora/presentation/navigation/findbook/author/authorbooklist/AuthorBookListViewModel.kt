/*
 * Implements the author book list interactor. Book reads go to the book list repository, and
 * favourite state goes to the favourite author repository. A favourite record refers to its author
 * by the author page URL built from the author id. toggleFav asks isFav first, then either saves a
 * new record or deletes one.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist

import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpression
import jp.garlevio.sys1.aozora.legacy.data.api.authorbooklist.AuthorBookListRepository
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRepository
import jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor
import jp.garlevio.sys1.aozora.legacy.models.proxy.AuthorInfoProxy

class AuthorBookListViewModel(private val repository: AuthorBookListRepository,
                              private val favoriteAuthorRepository: FavoriteAuthorRepository): AuthorBookListContract.Interactor {
    override suspend fun isFav(authorId: Long): Boolean {
        return favoriteAuthorRepository.isFav(authorId)
    }

    override suspend fun loadAuthorBookList(authorId: Long): List<BookInfoWithImpression> {
        return repository.getBookList(authorId)
    }

    override suspend fun refreshAuthorBookList(authorId: Long): List<BookInfoWithImpression>? {
        return repository.refreshAndGet(authorId)
    }

    override suspend fun toggleFav(authorId: Long,
                                   authorName: String,
                                   bookCount: Int): Boolean {
        // お気に入り状態を判断し、処理を決定
        return if (!isFav(authorId)) {
            // お気に入りへの登録
            val favoriteAuthor = FavoriteAuthor()
            favoriteAuthor.authorName = authorName
            favoriteAuthor.authorUrl = AuthorInfoProxy.getAuthorPage(authorId)
            favoriteAuthor.bookCount = bookCount
            favoriteAuthorRepository.saveFavoriteAuthor(favoriteAuthor)
            true
        } else {
            // お気に入りからの削除
            val favoriteAuthor = FavoriteAuthor()
            favoriteAuthor.authorUrl = AuthorInfoProxy.getAuthorPage(authorId)
            favoriteAuthorRepository.deleteFavoriteAuthor(favoriteAuthor)
            false
        }
    }
}
