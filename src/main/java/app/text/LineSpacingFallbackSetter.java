/*
 * Sets whether a static layout builder takes line spacing from fallback fonts, and returns the
 * builder's own result so further setter calls can chain on it.
 */
package app.text;

import android.text.StaticLayout;

public final class LineSpacingFallbackSetter {

    public static StaticLayout.Builder setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        return builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }
}
