/*
 * Concrete binding for actionbar_author_book_list that finds its views once and relays refresh
 * work to the included search binding. mapBindings fills a four-slot array: 0 the root
 * FrameLayout, 1 a LinearLayout, 2 the included search binding, 3 favButton. No variables are
 * bound, so the dirty flags only record a full invalidation or a whole-object change in search.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * search, so parent and child stay in step.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlevio.sys1.aozora.BR;

public class ActionbarAuthorBookListBindingImpl extends ActionbarAuthorBookListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 holds an include of actionbar_author_search, and that include's
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"actionbar_author_search"}, new int[] {2}, new int[] {jp.garlevio.sys1.aozora.R.layout.actionbar_author_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.fav_button, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActionbarAuthorBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionbarAuthorBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because search is the only observed local field, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (jp.garlevio.sys1.aozora.databinding.ActionbarAuthorSearchBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Must follow super(), which is where the search field is assigned.
        setContainedBinding(this.search);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind of this binding while the search change bit 0x1
                // starts clear; the child is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (search.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((jp.garlevio.sys1.aozora.databinding.ActionbarAuthorSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(jp.garlevio.sys1.aozora.databinding.ActionbarAuthorSearchBinding Search, int fieldId) {
        // Only a whole-object change (BR._all, id 0) sets the search bit and counts as handled;
        // any other field id is ignored and reported false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings on the included search layout after this binding's own flags
        // are cleared.
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
        flag mapping end*/
}
