/*
 * Concrete binding for actionbar_author_search. It resolves five id-bearing views plus the root
 * into a six-slot array and passes them to the superclass. The layout has no includes, variables
 * or observed fields, so no value is ever written to the views after construction. The dirty flags
 * only record whether a rebind was requested, and executeBindings merely clears them.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionbarAuthorSearchBindingImpl extends ActionbarAuthorSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root FrameLayout, so the id slots start at 1.
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.title_layout, 1);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.title_text, 2);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.search_bar_layout, 3);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.search_edit, 4);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.search_button, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActionbarAuthorSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionbarAuthorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. The slots are passed in the
        // superclass parameter order: for example, searchBarLayout comes from slot 3 but
        // searchButton comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's view tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full rebind as pending, and requestRebind then
                // schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
