/*
 * Concrete binding for fragment_findbook that holds views only, with no variables and no observed
 * fields. The constructor has mapBindings collect the root and the ten views listed in
 * sViewsWithIds into an array. It passes them to the superclass in that class's parameter order
 * and then marks itself dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's lock. executeBindings only clears the flags, because there is
 * nothing to evaluate.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class FragmentFindbookBindingImpl extends FragmentFindbookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
     * slots 1 to 10. Each slot must match the cast in the private constructor; for example,
     * age_button goes to slot 10 and is cast to TopMenuPanel.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_edit, 1);
        sViewsWithIds.put(R.id.search_button, 2);
        sViewsWithIds.put(R.id.line_3, 3);
        sViewsWithIds.put(R.id.author_button, 4);
        sViewsWithIds.put(R.id.book_button, 5);
        sViewsWithIds.put(R.id.line_4, 6);
        sViewsWithIds.put(R.id.amount_button, 7);
        sViewsWithIds.put(R.id.category_button, 8);
        sViewsWithIds.put(R.id.line_5, 9);
        sViewsWithIds.put(R.id.age_button, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public FragmentFindbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFindbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, hence 0. Arguments follow the superclass parameter
        // order, not slot order, so ageButton comes first as bindings[10].
        super(bindingComponent, root, 0
            , (jp.garlevio.sys1.aozora.presentation.view.TopMenuPanel) bindings[10]
            , (jp.garlevio.sys1.aozora.presentation.view.TopMenuPanel) bindings[7]
            , (jp.garlevio.sys1.aozora.presentation.view.TopMenuPanel) bindings[4]
            , (jp.garlevio.sys1.aozora.presentation.view.TopMenuPanel) bindings[5]
            , (jp.garlevio.sys1.aozora.presentation.view.TopMenuPanel) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Slot 0 always holds the root LinearLayout, which has no id entry of its own.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain view tag is cleared, and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, listed below as null, meaning the whole binding is
                // stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
