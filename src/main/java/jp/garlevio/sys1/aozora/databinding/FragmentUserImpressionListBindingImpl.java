/*
 * Concrete binding for fragment_user_impression_list. One mapBindings pass fills four slots: the
 * root ProgressLayout, content, the included empty view and list_view. mDirtyFlags uses bit 0x1
 * for a whole-object change reported by emptyView and bit 0x2 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * emptyView, so the include is scheduled and refreshed along with this binding.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.BR;
import jp.garlevio.sys1.aozora.R;

public class FragmentUserImpressionListBindingImpl extends FragmentUserImpressionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; slot 1 (content) holds the listitem_user_impression_list_empty_view include,
        // whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"listitem_user_impression_list_empty_view"}, new int[] {2}, new int[] {R.layout.listitem_user_impression_list_empty_view});
        // list_view is found by id in slot 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 3);
    }

    /**
     * All bits start set, so the binding reports pending work right after construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserImpressionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserImpressionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local field 0 for the empty-view include; the slot indices match
        // the static block.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionListEmptyViewBinding) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            );
        // Clears mapping tags on content and the root before setRootTag associates the root with
        // this binding.
        this.content.setTag(null);
        // Registers the include as a child binding observed as local field 0.
        setContainedBinding(this.emptyView);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only 0x2, the full-invalidation bit, and drops any partial
                // bits.
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit here, or pending work in the include, counts as pending.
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
        // Gives the include the same lifecycle owner as this binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionListEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemUserImpressionListEmptyViewBinding EmptyView, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true so a rebind is requested;
        // other property ids return false.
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
            // Flags are reset under the lock before the work runs, so a concurrent change re-marks
            // the binding; the only work is the include's own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }

    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
