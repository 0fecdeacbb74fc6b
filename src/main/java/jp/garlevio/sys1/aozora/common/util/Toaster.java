/*
 * Shows a message as a short-duration Android toast on the given context.
 */
package jp.garlevio.sys1.aozora.common.util;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    public static void pon(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
