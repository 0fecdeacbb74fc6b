/*
 * Binds the ranking fragment layout to its recycler view so callers get it as a typed field. Every
 * inflate path ends in bind, which checks the root's layout tag before the constructor maps a
 * two-slot array: the root in slot 0 and the recycler view in slot 1. No variables or observed
 * fields exist, so the single dirty bit only records that a pass is owed.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import jp.garlevio.sys1.aozora.R;

public class FragmentRankingBinding extends ViewDataBinding  {

    /**
     * Null: the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Private root layout from slot 0; its tag is cleared once mapping is done.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit set at start; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentRankingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers slot 0 for the root and slot 1, the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; nothing else is applied, since no values
        // are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.a() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (jp.garlevio.sys1.aozora.databinding.FragmentRankingBinding)DataBindingUtil.<ViewDataBinding>a(inflater, jp.garlevio.sys1.aozora.R.layout.fragment_ranking, root, attachToRoot, bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentRankingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentRankingBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Goes through bind, so the tag check applies to the freshly inflated view.
        return bind(inflater.inflate(jp.garlevio.sys1.aozora.R.layout.fragment_ranking, null, false), bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentRankingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentRankingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A missing or different tag on the root throws, with that tag in the message.
        if (!"layout/fragment_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new jp.garlevio.sys1.aozora.databinding.FragmentRankingBinding(bindingComponent, view);
    }

}
