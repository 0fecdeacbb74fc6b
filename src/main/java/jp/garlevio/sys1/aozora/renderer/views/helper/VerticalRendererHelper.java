/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package jp.garlevio.sys1.aozora.renderer.views.helper;

public class VerticalRendererHelper {
}
