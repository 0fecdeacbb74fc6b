/*
 * Thin static wrappers that resolve a drawable or a color from a resource id through AndroidX
 * ContextCompat.
 */
package jp.garlevio.sys1.aozora.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class DrawableUtils {

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
