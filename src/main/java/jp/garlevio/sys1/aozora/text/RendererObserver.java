/*
 * Declares a single no-argument callback, invalidateRenderer, that implementers must provide.
 */
package jp.garlevio.sys1.aozora.text;

public interface RendererObserver {
	void invalidateRenderer();
}
