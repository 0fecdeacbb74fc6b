/*
 * Fills the recommended-book card fields from an inflated root. mapBindings finds the CardView
 * root by tag in slot 0 and seven views by id in slots 1 to 7. The private constructor then
 * reorders those slots to the base constructor's parameters. There are no variables or observed
 * fields, so after construction the binding cycle only sets and clears one dirty bit.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

/**
 * Slots of listitem_recommended_book (mapBindings count 8):
 *   0: root CardView, tag "layout/listitem_recommended_book_0" (cardContainer)
 *   1: TextView, id no (no)
 *   2: TextView, id title_text (titleText)
 *   3: TextView, id title_ruby_text (titleRubyText)
 *   4: TextView, id sub_title_text (subTitleText)
 *   5: TextView, id author_name_text (authorNameText)
 *   6: TextView, id amount (amount)
 *   7: ImageView, id is_bookmark (isBookmark)
 */
public class ListitemRecommendedBookBindingImpl extends ListitemRecommendedBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included in the card, so only the id table is built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 7 in the order listed here. For example, title_text goes to slot 2
        // and is_bookmark to slot 7.
        sViewsWithIds.put(R.id.no, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.title_ruby_text, 3);
        sViewsWithIds.put(R.id.sub_title_text, 4);
        sViewsWithIds.put(R.id.author_name_text, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.is_bookmark, 7);
    }

    public ListitemRecommendedBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemRecommendedBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in field order: amount comes from slot 6 and is passed first, and
        // titleText from slot 2 is passed last. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is also cardContainer, so its layout tag is cleared through that field before
        // setRootTag stores this binding on it.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, bit 0, covers the whole card.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag can be pending, since the card has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without effect, because the card binds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so change reports always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset and nothing else is done. The card's views are filled by other
            // code.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
