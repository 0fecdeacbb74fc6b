/*
 * Checked exception type adding no fields, constructors or message of its own.
 */
package jp.garlevio.sys1.aozora.exceptions;

public class ForbiddenException extends Exception {
}
