/*
 * Concrete binding for fragment_smallcategorybook. One mapBindings pass fills four slots: the root
 * ProgressLayout, content, the included empty view and recycler_view. mDirtyFlags uses bit 0x1 for
 * a whole-object change reported by emptyView and bit 0x2 for full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on emptyView, so the
 * include is refreshed together with this binding.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.BR;
import jp.garlevio.sys1.aozora.R;

public class FragmentSmallcategorybookBindingImpl extends FragmentSmallcategorybookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; slot 1 (content) holds the listitem_empty_view include, whose binding goes
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"listitem_empty_view"}, new int[] {2}, new int[] {R.layout.listitem_empty_view});
        // recycler_view is found by id in slot 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * Every bit set at first, so hasPendingBindings is true before the first invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentSmallcategorybookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSmallcategorybookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local field 0 for emptyView; the casts follow the slot numbers
        // from the static block.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) bindings[2]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears mapping tags on content and the root, then setRootTag ties the root to this
        // binding.
        this.content.setTag(null);
        // Makes emptyView a child binding, so its changes reach onFieldChange as field 0.
        setContainedBinding(this.emptyView);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, the flag that covers everything.
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits; otherwise the include decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The include shares this binding's lifecycle owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding EmptyView, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true, which requests a rebind; narrower property
        // ids are ignored.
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
        synchronized(this) {
            // Clearing happens before the work, so a change made during the rebind sets a new bit;
            // the work itself is only the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }

    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
