/*
 * Declares an empty constants class with no fields or methods.
 */
package jp.garlevio.sys1.aozora.consts;

public class StringConst {
}
