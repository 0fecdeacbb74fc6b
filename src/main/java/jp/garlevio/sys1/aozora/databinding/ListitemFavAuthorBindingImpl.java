/*
 * Concrete binding for listitem_fav_author, mapping its CardView root and its author_name TextView
 * and binding no expressions. The static table sends the author_name id to array slot 1. The root,
 * found by its tag, takes slot 0. The public constructor asks mapBindings for two slots and passes
 * them to the private constructor, which casts and hands them to the superclass. After that, only
 * mDirtyFlags, read and written under synchronized(this), tracks whether a rebind is due.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ListitemFavAuthorBindingImpl extends ListitemFavAuthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go in slot 1 onward; slot 0 is reserved for the tagged root.
        sViewsWithIds.put(R.id.author_name, 1);
    }

    public ListitemFavAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 covers slot 0, the root card, and slot 1, author_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemFavAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is author_name and bindings[0] is the root, passed in the order the
        // superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Only the root was tagged for lookup, so it is the only view whose tag is cleared.
        this.cardContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always returns true, keeping no variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the local field count passed up was 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to compute, the text of author_name is left to the caller; only the flag is
        // reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
