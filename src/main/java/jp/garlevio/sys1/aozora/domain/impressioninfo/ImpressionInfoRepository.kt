/*
 * Declares a suspending lookup that returns a list of impression entries for an integer id.
 */
package jp.garlevio.sys1.aozora.domain.impressioninfo

interface ImpressionInfoRepository {

    suspend fun load(id: Int): List<ImpressionInfo>

}
