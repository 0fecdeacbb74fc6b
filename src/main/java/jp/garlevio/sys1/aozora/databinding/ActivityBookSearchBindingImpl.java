/*
 * Connects the book search layout to its fields, including the included empty-view layout, which
 * it treats as a child binding. mapBindings fills four slots: the ProgressLayout root at 0, the
 * included binding at 1, and the content and list views at 2 and 3. The child is registered as
 * observed local field 0, so its changes reach onFieldChange and set a dirty bit. Invalidation,
 * pending checks, the lifecycle owner and binding execution are each passed on to the child as
 * well.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ActivityBookSearchBindingImpl extends ActivityBookSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. The entry says the view in slot 0 holds an include of
        // listitem_empty_view whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"listitem_empty_view"}, new int[]{1}, new int[]{R.layout.listitem_empty_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 follow the include's slot 1, which together give the array length of 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityBookSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBookSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the included emptyView, which onFieldChange
        // sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) bindings[1]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers emptyView as this binding's child so that its changes and rebinds go through
        // this binding.
        setContainedBinding(this.emptyView);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, kept apart from bit 0x1, which a child change
                // sets.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views refresh together with this layout.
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
        // Pending if either this binding or the empty-view child has work. For example, flags of 0
        // with a dirty child still return true.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child so both bindings follow one lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is emptyView; any other id is not observed and falls through to
                // false.
                return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind follows. Other field ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child runs its own pending bindings.
        executeBindingsOn(emptyView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
