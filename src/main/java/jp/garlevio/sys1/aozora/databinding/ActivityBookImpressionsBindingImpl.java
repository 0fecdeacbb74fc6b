/*
 * Concrete binding for the impressions layout. It fills a six-slot bindings array from the tree,
 * with the root ProgressLayout in slot 0, the content LinearLayout in slot 1 and the included ad
 * banner in slot 2. One dirty bitmask, guarded by synchronized(this), holds 0x1 for an adFrame
 * change and 0x2 for a full invalidation. executeBindings clears that mask and then runs adFrame's
 * pending bindings, since the layout has no variables of its own.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBookImpressionsBindingImpl extends ActivityBookImpressionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the banner include sits under the content view in slot 1 and its
        // binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_ad_banner"},
            new int[] {2},
            new int[] {jp.garlevio.sys1.aozora.R.layout.view_ad_banner});
        // The ids start at slot 3 because slots 0 to 2 are taken by the tagged root, the content
        // view and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.recycler_view, 3);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.empty_view, 4);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.first_impression_button, 5);
    }
    /**
     * All bits are set, so bindings count as pending until the first pass; the constructor's
     * invalidateAll then overwrites the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookImpressionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBookImpressionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot count is 1, for adFrame at local field id 0.
        super(bindingComponent, root, 1
            , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // adFrame's rebind requests are routed through this binding from here on.
        setContainedBinding(this.adFrame);
        this.content.setTag(null);
        // The root ProgressLayout also had a tag for mapBindings, which is cleared here.
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so any pending 0x1 change is absorbed into the full invalidation.
                mDirtyFlags = 0x2L;
        }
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
        // The included banner's own pending work also counts.
        if (adFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, adFrame, is observed; every other id returns false.
                return onChangeAdFrame((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdFrame(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdFrame, int fieldId) {
        // Field id 0 means the whole included binding changed; other ids leave the mask untouched.
        if (fieldId == 0) {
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
            // Clearing first lets changes made during the child's pass set bits again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(adFrame);
    }
}
