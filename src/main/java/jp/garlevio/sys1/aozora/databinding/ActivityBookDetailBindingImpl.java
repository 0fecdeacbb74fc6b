/*
 * Concrete binding for the book detail layout. It resolves the views from the inflated tree into a
 * 26-slot array, passes them to the parent constructor, and tracks pending work in one dirty
 * bitmask. invalidateAll, onChangeAdFrame, hasPendingBindings and executeBindings all share that
 * mask under synchronized(this): bit 0x1 marks a change in the included ad banner binding adFrame,
 * and 0x2 marks a full invalidation. The layout binds no variables, so executeBindings only clears
 * the mask and runs adFrame's pending bindings.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding {

    /**
     * Describes one included layout, view_ad_banner. Its parent is the view in slot 1 of the
     * bindings array, which is later passed as loaded, and its binding is stored in slot 4; 26 is
     * the total slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"view_ad_banner"},
            new int[] {4},
            new int[] {jp.garlevio.sys1.aozora.R.layout.view_ad_banner});
        // Maps view ids to slots in the bindings array so mapBindings knows where to store each
        // view that has an id. Slots 0 to 2 are tagged views and slot 4 is the include, so the id
        // map starts at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds the divider's root view, which the constructor later wraps with
        // DividerNoMarginBinding.bind.
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.book_card_divider, 3);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.appbar, 5);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.toolbar, 6);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.loading, 7);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.progress, 8);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.text, 9);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.retry_button, 10);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.title, 11);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.title_ruby, 12);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.sub_title, 13);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.sub_title_ruby, 14);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.tags, 15);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.about, 16);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.first, 17);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.book_description_layout, 18);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.description, 19);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.read_time, 20);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.card_container, 21);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.impression_progress, 22);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.impression_container, 23);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.write_impression, 24);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.start_read, 25);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll then replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the 26 slots; the private constructor
        // then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count; local field id 0 is the only one, and onFieldChange uses
        // it for adFrame.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , bindings[3] != null ? jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[24]
            );
        // Links adFrame to this binding so that adFrame's rebind requests are routed through this
        // binding.
        setContainedBinding(this.adFrame);
        // Clears the tag that mapBindings used to find the view, now that the view is held in a
        // field.
        this.loaded.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same view finds
        // it.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 adFrame change is folded into the full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included banner also rebinds on the next pass.
        adFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask is nonzero or if adFrame still has pending
            // bindings.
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
        // No layout variables exist, so every id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to adFrame as well, so the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        adFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is adFrame, the only observable slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAdFrame((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdFrame(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdFrame, int fieldId) {
        // Field id 0 stands for the whole included binding; other field ids are ignored and return
        // false, so they cause no rebind.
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
            // Cleared before the child runs, so a change that arrives while adFrame executes sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs adFrame's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(adFrame);
    }
}
