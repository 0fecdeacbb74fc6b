/*
 * Declares a token repository interface with no members, so an implementation need not provide
 * anything.
 */
package jp.garlevio.sys1.aozora.domain.token

interface TokenRepository {



}
