/*
 * Declares a suspending call that submits a subject string and returns nothing.
 */
package jp.garlevio.sys1.aozora.domain.opinion

interface OpinionRepository {

    suspend fun postOpinion(subject: String)

}
