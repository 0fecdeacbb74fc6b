/*
 * Concrete binding for view_bottom_navigation that finds its views once at construction and never
 * evaluates expressions. The static table maps each id to a slot. ViewDataBinding.mapBindings
 * fills a fourteen-slot array from the root hierarchy, and the constructor hands the slots to the
 * parent, tags the root and calls invalidateAll. The layout has no variables or observed fields,
 * so executeBindings only resets the dirty flag that invalidateAll and the initial value set.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ViewBottomNavigationBindingImpl extends ViewBottomNavigationBinding {

    /**
     * Null because no included layouts are bound here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Thirteen ids take slots 1 to 13; with slot 0 for the root ConstraintLayout, mapBindings
        // is asked for 14.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.new_book, 2);
        sViewsWithIds.put(R.id.new_book_icon, 3);
        sViewsWithIds.put(R.id.bookmark, 4);
        sViewsWithIds.put(R.id.bookmark_icon, 5);
        sViewsWithIds.put(R.id.read_button, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.author, 8);
        sViewsWithIds.put(R.id.empty, 9);
        sViewsWithIds.put(R.id.find, 10);
        sViewsWithIds.put(R.id.find_icon, 11);
        sViewsWithIds.put(R.id.settings, 12);
        sViewsWithIds.put(R.id.settings_icon, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewBottomNavigationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in parameter order, not table order. R.id.author maps to 8, so bindings[8] is
     * passed first, and bindings[4] and bindings[5] follow for bookmark and bookmarkIcon.
     */
    private ViewBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag so that setRootTag can store this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; requestRebind schedules the executeBindings
                // call that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with every bit set, so a new binding reports pending work even
            // before its constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the value is ignored and true is returned for
        // every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a rebind only clears the flag under the shared lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
