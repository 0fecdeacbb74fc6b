package jp.garlevio.sys1.aozora.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Static helpers taking a Context and a resource id.
 */
public class DrawableUtils {

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.a(context, id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.c(context, id);
    }
}
