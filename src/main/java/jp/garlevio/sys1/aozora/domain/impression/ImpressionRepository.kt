/*
 * Declares a suspending post that takes an impression and returns an impression.
 */
package jp.garlevio.sys1.aozora.domain.impression

interface ImpressionRepository {
    suspend fun post(impression: Impression): Impression
}
