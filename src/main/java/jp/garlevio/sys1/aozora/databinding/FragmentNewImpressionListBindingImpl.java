/*
 * Concrete binding for fragment_new_impression_list with one child binding, emptyView, and no
 * variables. mapBindings fills four slots: the root ProgressLayout in 0, content in 1, emptyView
 * in 2 and list_view in 3. The constructor links the child and marks everything dirty. mDirtyFlags
 * holds bit 0x1 for emptyView and 0x2 for this binding, guarded by this object's lock.
 * Invalidation, pending checks, lifecycle and execution calls are each passed on to the child.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlevio.sys1.aozora.R;

public class FragmentNewImpressionListBindingImpl extends FragmentNewImpressionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The empty view is included under content (slot 1), and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"listitem_new_impression_list_empty_view"}, new int[]{2}, new int[]{R.layout.listitem_new_impression_list_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 3);
    }

    public FragmentNewImpressionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, content, the included binding and list_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewImpressionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the child binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            );
        this.content.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // one.
        setContainedBinding(this.emptyView);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit. The child's bit is left unset because the child
                // invalidates itself next.
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too.
        if (emptyView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding EmptyView, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the child as changed; true signals that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit before the child applies its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
