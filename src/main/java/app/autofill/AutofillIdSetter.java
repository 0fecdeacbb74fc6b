/*
 * Gives a view structure an autofill identifier paired with a virtual child number, and passes
 * both through unchanged.
 */
package app.autofill;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

public final class AutofillIdSetter {
    public static void setAutofillId(ViewStructure structure, AutofillId autofillId, int virtualId) {
        structure.setAutofillId(autofillId, virtualId);
    }
}
