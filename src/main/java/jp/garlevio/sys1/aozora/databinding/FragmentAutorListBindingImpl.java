/*
 * Builds the author-list binding from an inflated tree and keeps its two nested bindings,
 * emptyView and adFrame, in step with it. The public constructor has mapBindings fill a five-slot
 * array from two include entries and one id. The private constructor casts the slots into the
 * parent's fields. Each rebind call is repeated on both nested bindings, and mDirtyFlags keeps one
 * bit per nested binding plus one for whole-binding invalidation.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.BR;
import jp.garlevio.sys1.aozora.R;

/**
 * Slots of fragment_autor_list (mapBindings count 5):
 *   0: root ProgressLayout, tag "layout/fragment_autor_list_0" (progressLayout)
 *   1: LinearLayout, tag "binding_1" (content)
 *   2: <include layout="@layout/listitem_empty_view"> id empty_view, in slot 0 (emptyView)
 *   3: <include layout="@layout/view_ad_banner"> id ad_frame, in slot 1 (adFrame)
 *   4: RecyclerView, id recycler_view (recyclerView)
 */
public class FragmentAutorListBindingImpl extends FragmentAutorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit inside tagged views: listitem_empty_view in slot 0 goes to slot 2, and
        // view_ad_banner in slot 1 goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"listitem_empty_view"},
            new int[] {2},
            new int[] {R.layout.listitem_empty_view});
        sIncludes.setIncludes(1, 
            new String[] {"view_ad_banner"},
            new int[] {3},
            new int[] {R.layout.view_ad_banner});
        // Only the RecyclerView is found by id; all other slots come from tags or includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentAutorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAutorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: emptyView is local field 0 and adFrame is local field 1,
        // following the order in onFieldChange.
        super(bindingComponent, root, 2
            , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) bindings[2]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Each nested binding is given this binding as its container, so rebind requests from
        // either come here.
        setContainedBinding(this.adFrame);
        this.content.setTag(null);
        setContainedBinding(this.emptyView);
        // Clears the root's layout tag after mapping, as was done for content's binding_1 tag.
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-binding flag. Bits 0x1 and 0x2 are left to the nested
                // bindings' change callbacks.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated too, so a full rebind refreshes every level.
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
        // Any pending work, in this binding or in either nested one, makes the result true.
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
            // No variables exist, so every id gets true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings share this binding's lifecycle owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
        adFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the flag bits: 0 is emptyView (0x1) and 1 is adFrame (0x2). Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeAdFrame((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding EmptyView, int fieldId) {
        // Only a whole-binding change marks the bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdFrame(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdFrame, int fieldId) {
        // Same rule for the ad banner, which uses bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so changes arriving mid-pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of both nested bindings in order: empty view first, then ad
        // banner.
        executeBindingsOn(emptyView);
        executeBindingsOn(adFrame);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): adFrame
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
