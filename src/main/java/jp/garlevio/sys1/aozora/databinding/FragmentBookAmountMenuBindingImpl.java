/*
 * Builds the fragment_book_amount_menu binding from an inflated root. mapBindings fills a
 * three-slot array: the root LinearLayout in slot 0, the banner binding in slot 1 and the
 * RecyclerView in slot 2. The private constructor casts those slots into fields. Dirty state is
 * kept in one long shared by invalidateAll, hasPendingBindings, the banner's change callback and
 * executeBindings, and every access to it is synchronized on this.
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
 * Slots of fragment_book_amount_menu (mapBindings count 3):
 *   0: root LinearLayout, tag "layout/fragment_book_amount_menu_0"
 *   1: <include layout="@layout/view_ad_banner"> id ad_frame, in slot 0 (adFrame)
 *   2: RecyclerView, id recycler_view (recyclerView)
 */
public class FragmentBookAmountMenuBindingImpl extends FragmentBookAmountMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is nested directly in the root (slot 0), and its binding goes to slot 1,
        // inflated from view_ad_banner.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_ad_banner"},
            new int[] {1},
            new int[] {R.layout.view_ad_banner});
        sViewsWithIds = new SparseIntArray();
        // recycler_view has no binding tag, so it is matched by id into slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookAmountMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBookAmountMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are passed in the base constructor's parameter order: slot 1 first, then slot 2.
        // The leading 1 reserves one observed local field for the banner.
        super(bindingComponent, root, 1
            , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.adFrame);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on the root from the layout. setRootTag then re-tags the
        // root with this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only, the full-rebind bit. The banner gets its own invalidateAll
                // next, and requestRebind schedules the pass.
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
        // Pending work in the included banner counts as pending for this binding too.
        if (adFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner shares the fragment's owner, so both react to the same lifecycle.
        adFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdFrame((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdFrame(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdFrame, int fieldId) {
        // For example, a banner reporting BR._all turns flags 0x0 into 0x1 and returns true. Any
        // other fieldId leaves the flags unchanged and returns false.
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
            // Reading and zeroing happen in one synchronized block, so a change that arrives
            // during binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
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
