/*
 * Concrete binding for fragment_finished_list that nests two child bindings for included layouts
 * and has no variables of its own. The constructor maps five slots, wires the children with
 * setContainedBinding and marks everything dirty. mDirtyFlags keeps one bit per child (0x1 for
 * emptyView, 0x2 for adLayout) plus 0x4 for this binding. onFieldChange sets a child's bit when
 * that child reports a change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their work on to both children, emptyView first.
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

public class FragmentFinishedListBindingImpl extends FragmentFinishedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // setIncludes takes the parent view's slot, the included layout names, the slots for the
        // child bindings and their layout ids. Here the empty view is included under the root
        // (slot 0) and stored in slot 2. The ad banner is included under content (slot 1) and
        // stored in slot 3.
        sIncludes.setIncludes(0, new String[]{"listitem_finishing_reading_empty_view"}, new int[]{2}, new int[]{R.layout.listitem_finishing_reading_empty_view});
        sIncludes.setIncludes(1, new String[]{"view_ad_banner"}, new int[]{3}, new int[]{R.layout.view_ad_banner});
        sViewsWithIds = new SparseIntArray();
        // recycler_view fills the last of the five slots.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentFinishedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFinishedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, the child bindings; onFieldChange treats field 0 as
        // emptyView and field 1 as adLayout. Arguments follow superclass order, so adLayout comes
        // first as bindings[3].
        super(bindingComponent, root, 2
            , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBinding) bindings[2]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests are routed through this one.
        setContainedBinding(this.adLayout);
        this.content.setTag(null);
        setContainedBinding(this.emptyView);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit. The child bits are not set here, because each
                // child is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        adLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own bits set, a child with pending work makes the whole binding pending.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (adLayout.hasPendingBindings()) {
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
        // Both children receive the same owner as this binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
        adLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids other than 0 and 1 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeAdLayout((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBinding EmptyView, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks emptyView as changed; returning true signals that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdLayout(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdLayout, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Same as above, with bit 0x2 for adLayout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the children run. executeBindingsOn then makes each
            // child apply its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
        executeBindingsOn(adLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): adLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
