/*
 * Concrete binding for card_author that finds the card's views once and binds no data. Six view
 * ids are mapped to array slots 3 to 8. Slots 0 and 1 hold the CardView root and an inner
 * LinearLayout, and slot 2 holds an included divider. The constructor casts the id-mapped slots
 * for the base class, keeps the containers privately, and wraps the divider with
 * DividerNoMarginBinding. A synchronized dirty flag drives the rebind cycle, which has no work
 * beyond clearing it.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class CardAuthorBindingImpl extends CardAuthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are left out of this table: the root card, the inner layout and the
        // included divider.
        sViewsWithIds = new SparseIntArray();
        // Worked mapping: author_name goes to slot 3, and so on in order up to author_book_list in
        // slot 8.
        sViewsWithIds.put(R.id.author_name, 3);
        sViewsWithIds.put(R.id.author_name_ruby, 4);
        sViewsWithIds.put(R.id.author_type, 5);
        sViewsWithIds.put(R.id.birth_day, 6);
        sViewsWithIds.put(R.id.author_description, 7);
        sViewsWithIds.put(R.id.author_book_list, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding mboundView11;

    public CardAuthorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots in total, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, the
        // Button comes from slot 8 and author_name from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The card root and its inner layout are kept privately, and each has its plain tag
        // cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the included divider is bound only when its view exists
        Object dividerView = bindings[2];
        // Wraps slot 2 as a divider binding; the field stays null when that slot is null.
        this.mboundView11 = dividerView != null ? jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding.bind((View) dividerView) : null;
        // Records this binding on the root so it can be found from the card's view.
        setRootTag(root);
        // Sets the dirty bit so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings.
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
        // Accepts every id and stores nothing, as there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
