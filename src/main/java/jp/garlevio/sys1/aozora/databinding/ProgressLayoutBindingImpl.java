/*
 * Binds the progress layout: a FrameLayout root holding a loading LinearLayout and an included
 * view_error binding. The constructor registers errorView as a child, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it. A
 * whole-binding change of the child comes back through onFieldChange as local field 0 and sets
 * flag 0x1. invalidateAll instead sets flag 0x2 and invalidates the child itself.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.BR;
import jp.garlevio.sys1.aozora.R;

/**
 * Slots of progress_layout (mapBindings count 3):
 *   0: root FrameLayout, tag "layout/progress_layout_0"
 *   1: <include layout="@layout/view_error"> id error_view, in slot 0 (errorView)
 *   2: LinearLayout, id loading (loading)
 */
public class ProgressLayoutBindingImpl extends ProgressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: root 0, the view_error include 1 inside slot 0, and the loading
        // view 2, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_error"},
            new int[] {1},
            new int[] {R.layout.view_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProgressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the field through which the included error binding is
        // observed.
        super(bindingComponent, root, 1
            , (jp.garlevio.sys1.aozora.databinding.ViewErrorBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes errorView a child of this binding, so its invalidations arrive as local field 0
        // and it follows this binding's lifecycle.
        setContainedBinding(this.errorView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; executeBindingsOn only does work when the child has dirty
        // flags, so without this the error view's own bindings would stay stale.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, so a caller waiting on
        // hasPendingBindings also waits for the error view.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included error view uses the same lifecycle owner as this binding.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((jp.garlevio.sys1.aozora.databinding.ViewErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(jp.garlevio.sys1.aozora.databinding.ViewErrorBinding ErrorView, int fieldId) {
        // Only BR._all, a change of the whole child binding, sets flag 0x1 and returns true; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so each pass just runs the error view's pending bindings.
        executeBindingsOn(errorView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
