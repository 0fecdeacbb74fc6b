/*
 * Shows a short-duration toast with the given text on the given Context.
 */
package jp.garlevio.sys1.aozora.util;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    public static void show2(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
