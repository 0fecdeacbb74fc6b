/*
 * Binds the list footer. mapBindings fills four slots: the FrameLayout root is kept in a private
 * field, and the loading row, error row and retry button go to the ListviewFooterBinding fields.
 * Nothing here switches the rows on or off. The layout has no variables, so a rebind only clears
 * the single dirty flag.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

/**
 * Slots of listview_footer (mapBindings count 4):
 *   0: root FrameLayout, tag "layout/listview_footer_0"
 *   1: LinearLayout, id loading (loading)
 *   2: LinearLayout, id error (error)
 *   3: Button, id retry_button (retryButton)
 */
public class ListviewFooterBindingImpl extends ListviewFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the ids: loading 1, error 2, retry_button 3; the root
        // takes slot 0 from its layout tag.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.error, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListviewFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListviewFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes error before loading, so slot 2 comes first and slot 1 second;
        // swapping them would put the error row into the loading field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // The root is kept as a FrameLayout in a private field because the public fields cover
        // only the inner views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 replaces the all-ones initial value; executeBindings resets
                // it to zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
