/*
 * Concrete binding for activity_age_list that also owns the binding of the included
 * listitem_empty_view layout. The constructor maps the views into four slots, registers emptyView
 * as a contained binding and requests a first rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on emptyView after handling this binding's own
 * state. As a result the included layout is invalidated, checked, given the owner and rebound
 * together with its parent.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public class ActivityAgeListBindingImpl extends ActivityAgeListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(4);
        // The view in slot 1, the content LinearLayout, holds one include, which mapBindings turns
        // into a ListitemEmptyViewBinding stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"listitem_empty_view"}, new int[]{2}, new int[]{R.layout.listitem_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityAgeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAgeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, used as progressLayout. Passing 1 reserves the one local field that
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (ListitemEmptyViewBinding) bindings[2]
                , (ProgressLayout) bindings[0]
                , (RecyclerView) bindings[3]
        );
        this.content.setTag(null);
        setContainedBinding(this.emptyView);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; 0x1 is kept for changes reported from emptyView.
            mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is emptyView; any other id reports no change.
                return onChangeEmptyView((ListitemEmptyViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyView(ListitemEmptyViewBinding EmptyView, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Example: flags at 0 become 0x1, so hasPendingBindings returns true until
                // executeBindings clears them.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyView);
    }
}
