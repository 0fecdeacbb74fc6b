/*
 * Passes an integer autofill type straight through to the given view structure.
 */
package app.autofill;

import android.view.ViewStructure;

public final class AutofillTypeSetter {
    public static void setAutofillType(ViewStructure structure, int type) {
        structure.setAutofillType(type);
    }
}
