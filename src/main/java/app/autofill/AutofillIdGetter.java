/*
 * Reads the autofill identifier from a view structure by calling its own getter.
 */
package app.autofill;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

public final class AutofillIdGetter {
    public static AutofillId getAutofillId(ViewStructure structure) {
        return structure.getAutofillId();
    }
}
