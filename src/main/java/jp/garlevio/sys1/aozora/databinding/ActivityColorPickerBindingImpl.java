/*
 * Maps the color picker layout's views into its fields and keeps one dirty flag, since the layout
 * has no variables or expressions. mapBindings fills seven slots: the LinearLayout root at 0 and
 * the six id-mapped views at 1 to 6. The private constructor casts each slot into the matching
 * base field. Invalidation sets the flag and schedules a rebind, and the rebind only clears it.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ActivityColorPickerBindingImpl extends ActivityColorPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // picker takes slot 1 through choose_button at slot 6. Adding an id needs a new slot and a
        // larger length than the 7 given to mapBindings.
        sViewsWithIds.put(R.id.picker, 1);
        sViewsWithIds.put(R.id.svbar, 2);
        sViewsWithIds.put(R.id.saturationbar, 3);
        sViewsWithIds.put(R.id.valuebar, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.choose_button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, so cancel_button's slot 5 comes first
        // and picker's slot 1 comes third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.larswerkman.holocolorpicker.ColorPicker) bindings[1]
            , (com.larswerkman.holocolorpicker.SaturationBar) bindings[3]
            , (com.larswerkman.holocolorpicker.SVBar) bindings[2]
            , (com.larswerkman.holocolorpicker.ValueBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor sets the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
