/*
 * Suspending contract with a URL-based refresh and a keyword lookup returning AuthorInfo lists.
 */
package jp.garlevio.sys1.aozora.domain.author

interface AuthorListRepository {

    suspend fun refresh(url: String)

    suspend fun from(keyword: String): List<AuthorInfo>
}
