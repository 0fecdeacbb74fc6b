/*
 * Binds one book-amount list item, exposing its card and title text as typed fields. Inflate and
 * bind calls all reach the constructor only after the root's layout tag is checked, and the
 * constructor fills a three-slot array with the root frame, the card and the title. One dirty bit,
 * set under a lock, schedules a pass that resets it and binds no values.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import jp.garlevio.sys1.aozora.R;

public class ListitemBookAmountListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 go to the card and title; slot 0 is the root frame, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    public final android.support.v7.widget.CardView card;
    /**
     * Root frame from slot 0, kept private.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView title;

    /**
     * Nonzero from the start so the binding reads as pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListitemBookAmountListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 for the root, 1 and 2 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's layout tag once mapping is done; bind requires that tag, so a second
        // bind on this view throws.
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the flags end as exactly 0x1 whatever they held.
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
    public boolean setVariable(int variableId, Object variable) {
            // No variables: every id returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never handles a field change, matching the zero observed fields given to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags together so a later invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookAmountListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookAmountListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (jp.garlevio.sys1.aozora.databinding.ListitemBookAmountListBinding)DataBindingUtil.<ViewDataBinding>a(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_book_amount_list, root, attachToRoot, bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookAmountListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookAmountListBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound through bind.
        return bind(inflater.inflate(jp.garlevio.sys1.aozora.R.layout.listitem_book_amount_list, null, false), bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookAmountListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookAmountListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag equals this layout's marker string.
        if (!"layout/listitem_book_amount_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new jp.garlevio.sys1.aozora.databinding.ListitemBookAmountListBinding(bindingComponent, view);
    }

}
