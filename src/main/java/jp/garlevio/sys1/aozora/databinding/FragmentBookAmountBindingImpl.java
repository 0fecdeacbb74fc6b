/*
 * Finds the views of fragment_book_amount by tag, id and include, and runs the binding cycle for a
 * layout that declares no variables. The public constructor maps the view tree into a four-slot
 * array. The private one casts each slot into the base fields, links the included banner binding
 * and marks everything dirty. Change reports from the banner set a dirty bit, hasPendingBindings
 * checks both levels, and executeBindings clears the flags and then flushes the banner.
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
 * Slots of fragment_book_amount (mapBindings count 4):
 *   0: root ProgressLayout, tag "layout/fragment_book_amount_0" (progressLayout)
 *   1: LinearLayout, tag "binding_1" (content)
 *   2: <include layout="@layout/view_ad_banner"> id ad_frame, in slot 1 (adFrame)
 *   3: RecyclerView, id recycler_view (recyclerView)
 */
public class FragmentBookAmountBindingImpl extends FragmentBookAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the four slots. setIncludes records that the include found inside
        // slot 1 (content) is inflated from view_ad_banner and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_ad_banner"},
            new int[] {2},
            new int[] {R.layout.view_ad_banner});
        sViewsWithIds = new SparseIntArray();
        // Views that carry no binding tag are looked up by id; recycler_view lands in slot 3.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public FragmentBookAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the final fields are filled
        // from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBookAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used for the included banner.
        super(bindingComponent, root, 1
            , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the banner as a child, so its rebind requests are routed through this binding.
        setContainedBinding(this.adFrame);
        this.content.setTag(null);
        this.progressLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Bit 1 alone marks a full rebind, and
                // bit 0 (the banner) is not needed because the banner is invalidated directly on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        adFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first. The banner is asked only when this level has nothing
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        adFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner binding, as the flag mapping below states. Any other
                // id falls through to false.
                return onChangeAdFrame((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdFrame(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdFrame, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. Any other field id is reported as not
        // handled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared under the lock, and the only work done afterwards is running the
        // banner's pending bindings.
        executeBindingsOn(adFrame);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adFrame
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
