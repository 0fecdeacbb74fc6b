/*
 * Finds a view by id and casts it unchecked to the caller's expected type; a wrong type fails at
 * the use site.
 */
package jp.garlevio.sys1.aozora.common.util;

import android.app.Activity;
import android.view.View;

public class ViewUtils {
    public static <T> T findById(View view, int id) {
        return (T) view.findViewById(id);
    }
    public static <T> T findById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
