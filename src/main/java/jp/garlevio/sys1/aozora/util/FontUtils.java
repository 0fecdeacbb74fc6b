/*
 * Caches Typefaces loaded from app assets by file name, and applies the bundled ipam.ttf in bold
 * to text views showing ruby text.
 */
package jp.garlevio.sys1.aozora.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class FontUtils {

    /**
     * Static and never cleared, so a font asset is read again only when its name is not yet
     * cached.
     */
    static Map<String, Typeface> typefaceCache = new HashMap<>();

    public static void applyFont(TextView textView, String rubyText) {
        if (TextUtils.isEmpty(rubyText)) {
            // An empty or null text hides the view instead of showing a blank line.
            textView.setVisibility(View.GONE);
        } else {
            Typeface typeface = FontUtils.loadTypeface(textView.getContext(), "ipam.ttf");
            textView.setText(rubyText);
            textView.setTypeface(typeface, Typeface.BOLD);
        }
    }

    public static Typeface loadTypeface(Context context, String fontName) {
        Typeface typeface;
        if (typefaceCache.containsKey(fontName)) {
            typeface = typefaceCache.get(fontName);
        } else {
            typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            typefaceCache.put(fontName, typeface);
        }
        return typeface;
    }
}
