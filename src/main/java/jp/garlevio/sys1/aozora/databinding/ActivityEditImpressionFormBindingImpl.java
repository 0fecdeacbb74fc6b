/*
 * Binds the edit-impression form layout. Its constructor resolves each view of the inflated tree
 * into a slot array and hands the slots to the superclass fields, wrapping the included divider in
 * its own binding. The layout declares no variables or observed fields. Binding work therefore
 * comes down to one dirty flag, which invalidateAll sets and executeBindings clears.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ActivityEditImpressionFormBindingImpl extends ActivityEditImpressionFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 and 1, the
        // ProgressLayout root and the inner LinearLayout, are not listed here; they are located
        // through their view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_card_divider, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.title_ruby, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.sub_title_ruby, 7);
        sViewsWithIds.put(R.id.author, 8);
        sViewsWithIds.put(R.id.rating, 9);
        sViewsWithIds.put(R.id.is_spoiler, 10);
        sViewsWithIds.put(R.id.body_limit, 11);
        sViewsWithIds.put(R.id.body_edit, 12);
        sViewsWithIds.put(R.id.save_button, 13);
        sViewsWithIds.put(R.id.preview_button, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditImpressionFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indices 0 through 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditImpressionFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , bindings[2] != null ? jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.Button) bindings[14]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tags that located these views are cleared now that the views are resolved.
        this.mboundView1.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the sole flag; with no variables there is nothing finer-grained to
                // track.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is discarded and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is updated because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
