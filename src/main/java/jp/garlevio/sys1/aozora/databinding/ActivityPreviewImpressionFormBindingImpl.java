/*
 * Builds the impression-preview binding from an inflated tree and keeps the nested book-card
 * binding in step with it. The public constructor has mapBindings fill a nine-slot array from the
 * include table and id map. The private constructor casts each slot into a parent field, with slot
 * 0, the root ProgressLayout, becoming progressLayout. Every rebind call is also made on bookCard,
 * and mDirtyFlags tracks a card change (flag 0) and whole-binding invalidation (flag 1).
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.BR;
import jp.garlevio.sys1.aozora.R;

/**
 * Slots of activity_preview_impression_form (mapBindings count 9):
 *   0: root ProgressLayout, tag "layout/activity_preview_impression_form_0" (progressLayout)
 *   1: LinearLayout, tag "binding_1" (content)
 *   2: <include layout="@layout/view_book_card"> id book_card, in slot 1 (bookCard)
 *   3: TextView, id error_banner (errorBanner)
 *   4: LinearLayout, id container (container)
 *   5: CheckBox, id check_term (checkTerm)
 *   6: TextView, id open_term (openTerm)
 *   7: Button, id back_button (backButton)
 *   8: Button, id publish_button (publishButton)
 */
public class ActivityPreviewImpressionFormBindingImpl extends ActivityPreviewImpressionFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include entry puts the view_book_card include found inside slot 1, the tagged
        // content LinearLayout, into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_book_card"},
            new int[] {2},
            new int[] {R.layout.view_book_card});
        // The remaining views carry no binding tag and are matched by id; every slot number here
        // must agree with a cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_banner, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.check_term, 5);
        sViewsWithIds.put(R.id.open_term, 6);
        sViewsWithIds.put(R.id.back_button, 7);
        sViewsWithIds.put(R.id.publish_button, 8);
    }

    public ActivityPreviewImpressionFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewImpressionFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast straight into progressLayout, so no separate root field is kept. The 1
        // means the book card is the only observed object.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (jp.garlevio.sys1.aozora.databinding.ViewBookCardBinding) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            );
        // Makes this binding the card's container, so the card's rebind requests come here.
        setContainedBinding(this.bookCard);
        // content carries the tag binding_1; both tags are cleared after mapping so neither stays
        // on its view.
        this.content.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Whole-binding flag 0x2; bookCard is invalidated next so both rebind in the same
                // pass.
                mDirtyFlags = 0x2L;
        }
        bookCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card makes this binding report pending as well.
        if (bookCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No layout variables exist, so the method returns true for any id without storing
            // anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both observe with the same lifecycle.
        bookCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is bookCard; the base class calls this when the card reports a
                // change.
                return onChangeBookCard((jp.garlevio.sys1.aozora.databinding.ViewBookCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookCard(jp.garlevio.sys1.aozora.databinding.ViewBookCardBinding BookCard, int fieldId) {
        // Only BR._all sets flag 0x1 and returns true; any other field id returns false and leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so changes arriving later wait for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the card's pending bindings within this pass.
        executeBindingsOn(bookCard);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookCard
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
