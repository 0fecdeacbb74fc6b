/*
 * Concrete binding for fragment_new_impression_list_old that owns two child bindings, emptyView
 * and adFrame, and no variables. mapBindings fills five slots, and the constructor links both
 * children and marks everything dirty. mDirtyFlags keeps 0x1 for emptyView, 0x2 for adFrame and
 * 0x4 for this binding, under this object's lock. A child's change sets its bit through
 * onFieldChange. Invalidation, pending checks, lifecycle and execution are passed to both
 * children, emptyView first.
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

public class FragmentNewImpressionListOldBindingImpl extends FragmentNewImpressionListOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both layouts are included under content (slot 1). The empty view's binding goes to slot
        // 2 and the ad banner's to slot 3, matching the casts in the constructor.
        sIncludes.setIncludes(1, new String[]{"listitem_new_impression_list_empty_view", "view_ad_banner"}, new int[]{2, 3}, new int[]{R.layout.listitem_new_impression_list_empty_view, R.layout.view_ad_banner});
        sViewsWithIds = new SparseIntArray();
        // list_view takes slot 4, the last of five.
        sViewsWithIds.put(R.id.list_view, 4);
    }

    public FragmentNewImpressionListOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewImpressionListOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields; onFieldChange treats 0 as emptyView and 1 as
        // adFrame. Arguments follow the superclass order, so adFrame comes first as bindings[3].
        super(bindingComponent, root, 2
            , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding) bindings[2]
            , (android.widget.ListView) bindings[4]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            );
        // Linking each child to this container routes the child's rebind requests through this
        // binding.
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
                // Only this binding's bit 0x4 is set; the children invalidate themselves on the
                // next lines.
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
        // A child with pending work makes the whole binding pending.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        adFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeAdFrame((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemNewImpressionListEmptyViewBinding EmptyView, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets emptyView's bit 0x1; true signals that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdFrame(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdFrame, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets adFrame's bit 0x2, with the same meaning for the return value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits first. executeBindingsOn then lets each child apply its own pending
            // bindings, emptyView before adFrame.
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
