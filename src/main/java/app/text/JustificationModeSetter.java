/*
 * Applies a justification mode to a static layout builder and returns what the builder's setter
 * returns, so calls can keep chaining.
 */
package app.text;

import android.text.StaticLayout;

public final class JustificationModeSetter {

    public static StaticLayout.Builder setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        return builder.setJustificationMode(justificationMode);
    }
}
