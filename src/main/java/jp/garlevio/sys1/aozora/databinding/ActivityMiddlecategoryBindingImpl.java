/*
 * Implements the middle-category binding around two child bindings, the empty view and the ad
 * banner. The constructor resolves five slots, links both children as contained and requests a
 * first rebind. Each lifecycle and binding method forwards to the children in the same order,
 * empty view first. A change reported by either child sets that child's own bit in mDirtyFlags.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ActivityMiddlecategoryBindingImpl extends ActivityMiddlecategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. Both includes sit under slot 1, content, with the empty view root at slot 2
        // and the ad banner root at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"listitem_empty_view", "view_ad_banner"},
            new int[] {2, 3},
            new int[] {R.layout.listitem_empty_view, R.layout.view_ad_banner});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView at slot 4 is the only view found by id.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ActivityMiddlecategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMiddlecategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field 0 to emptyView and field 1 to adFrame, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) bindings[2]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Links each child so its change notices reach this binding.
        setContainedBinding(this.adFrame);
        this.content.setTag(null);
        setContainedBinding(this.emptyView);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the flag held by neither child; 0x1L and 0x2L are left for child
                // changes.
                mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        adFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with pending work makes this binding pending, even with its own flags at 0.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (adFrame.hasPendingBindings()) {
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
        emptyView.setLifecycleOwner(lifecycleOwner);
        adFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 routes to the empty view and field 1 to the ad banner; other ids return
                // false.
                return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeAdFrame((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 without touching a bit set by the other child, so both can be
                    // dirty at once; for example, both changing gives 0x3L.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdFrame(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 is reserved for the ad banner.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag at once, then runs each child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
        executeBindingsOn(adFrame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): adFrame
        flag 2 (0x4L): null
    flag mapping end*/
}
