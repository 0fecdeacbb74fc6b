/*
 * Declares an exception type that carries no message or cause.
 */
package jp.garlevio.sys1.aozora.legacy.exceptions

class UnAuthorizedException : Exception()
