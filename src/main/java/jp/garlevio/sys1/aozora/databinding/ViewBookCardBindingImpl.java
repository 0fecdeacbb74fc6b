/*
 * Concrete binding for view_book_card that locates its views once and does no expression work
 * afterwards. A static table gives each id a slot. The constructor has ViewDataBinding.mapBindings
 * fill a nine-slot array from the root's hierarchy, passes the slots up, tags the root and calls
 * invalidateAll. With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ViewBookCardBindingImpl extends ViewBookCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so the eight ids use 1 through 8 and the array
        // needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_title, 1);
        sViewsWithIds.put(R.id.title_ruby, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.sub_title_ruby, 4);
        sViewsWithIds.put(R.id.author_name, 5);
        sViewsWithIds.put(R.id.tags, 6);
        sViewsWithIds.put(R.id.about, 7);
        sViewsWithIds.put(R.id.first, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewBookCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be at least one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the parent's parameter order, not table order. R.id.about maps to 7, so
     * bindings[7] is passed first, then bindings[5] for authorName and bindings[1] for bookTitle.
     */
    private ViewBookCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers of the flag, so it sees their latest value; the flag
        // starts with all bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; any id is accepted and the value ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so running the bindings only means clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
