/*
 * Concrete binding for listitem_empty_view, which has a root view and no variables. Construction
 * runs mapBindings to fill a one-element array with the root, stores it as emptyView, moves the
 * root's tag to this binding, and calls invalidateAll. After that, mDirtyFlags alone, guarded by
 * synchronized(this), records whether a rebind is pending. executeBindings only resets the flag to
 * zero.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListitemEmptyViewBindingImpl extends ListitemEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null, because only the root is mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 1 whose slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The layout tag that guided mapBindings is removed before setRootTag puts this binding in
        // its place.
        this.emptyView.setTag(null);
        setRootTag(root);
        // mDirtyFlags held all ones from its initializer. Here it becomes 0x1, and requestRebind
        // queues executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets to zero, which makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
