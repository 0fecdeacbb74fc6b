/*
 * Declares suspending calls that read, add and remove a like for a Long id, each returning a
 * LikeCount.
 */
package jp.garlevio.sys1.aozora.domain.like

interface LikeRepository {

    suspend fun getCount(id: Long): LikeCount

    suspend fun like(id: Long): LikeCount

    suspend fun unlike(id: Long): LikeCount

}
