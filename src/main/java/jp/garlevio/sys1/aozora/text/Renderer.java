/*
 * Declares a single callback that paints onto an Android Canvas using a supplied Paint.
 */
package jp.garlevio.sys1.aozora.text;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Renderer {
	void paint(Canvas canvas, Paint paint);
}
