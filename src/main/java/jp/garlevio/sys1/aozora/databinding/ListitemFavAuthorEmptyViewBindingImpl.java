/*
 * Concrete binding for listitem_fav_author_empty_view, with no variables to bind. mapBindings
 * fills a two-slot array: slot 0 holds the root found by its tag, and slot 1 holds the view whose
 * id the static table maps to 1. The private constructor passes these to the superclass as
 * emptyView and linkAuthor, then moves the root's tag to this binding and marks it dirty. The
 * remaining methods only set, test or clear mDirtyFlags under the object's lock.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ListitemFavAuthorEmptyViewBindingImpl extends ListitemFavAuthorEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, mapBindings finds the view with id link_author and writes it to
        // bindings[1].
        sViewsWithIds.put(R.id.link_author, 1);
    }

    public ListitemFavAuthorEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and link_author.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemFavAuthorEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes emptyView and slot 1 becomes linkAuthor, in the superclass constructor's
        // order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root's lookup tag is cleared so that setRootTag can attach this binding instead.
        this.emptyView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the pending flag ends as 0x1 with a rebind queued.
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
            // True while any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id, keeping no value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; linkAuthor's content is not touched here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
