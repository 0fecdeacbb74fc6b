/*
 * Concrete binding for listitem_finishing_reading_empty_view, a single-root layout with nothing to
 * bind. mapBindings collects the tagged root into one slot, and the private constructor stores it
 * as emptyView. The constructor then retags the root with this binding and calls invalidateAll.
 * From then on, mDirtyFlags, guarded by synchronized(this), holds 0x1 while a rebind is pending
 * and 0 after executeBindings clears it.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListitemFinishingReadingEmptyViewBindingImpl extends ListitemFinishingReadingEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables: no includes and no views with ids need mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemFinishingReadingEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemFinishingReadingEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared so this binding can occupy it next.
        this.emptyView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones flags from the field initializer with 0x1 and schedules a
        // rebind.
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
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, this has nothing to respond to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole rebind is this reset, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
