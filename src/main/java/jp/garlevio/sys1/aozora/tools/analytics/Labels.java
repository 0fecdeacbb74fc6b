/*
 * Declares an empty class with no fields or methods.
 */
package jp.garlevio.sys1.aozora.tools.analytics;

public class Labels {
}
