/*
 * Forwards an array of autofill hints unchanged to the given view structure.
 */
package app.autofill;

import android.view.ViewStructure;

public final class AutofillHintsSetter {

    public static void setAutofillHints(ViewStructure structure, String[] autofillHints) {
        structure.setAutofillHints(autofillHints);
    }
}
