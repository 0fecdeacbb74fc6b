/*
 * Binds the user-impression list item layout. It looks up sixteen views once and hands them to the
 * ListitemUserImpressionBinding fields. It then forwards invalidation, lifecycle and rebind work
 * to the included like-button binding. The layout has no variables, so this binding's own rebinds
 * carry no data and only drive the child: invalidateAll marks it dirty and invalidates the child,
 * and requestRebind later runs executeBindings, which runs the child's pending bindings. Changes
 * reported by the child arrive through onFieldChange as local field 0 and set flag 0x1.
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
 * Slots of listitem_user_impression (mapBindings count 16):
 *   0: root LinearLayout, tag "layout/listitem_user_impression_0" (card)
 *   1: <include layout="@layout/view_like"> id like_container, in slot 0 (likeContainer)
 *   2: TextView, id book_title (bookTitle)
 *   3: TextView, id title_ruby (titleRuby)
 *   4: TextView, id sub_title (subTitle)
 *   5: TextView, id sub_title_ruby (subTitleRuby)
 *   6: TextView, id author_name (authorName)
 *   7: TextView, id amount (amount)
 *   8: RatingBar, id rating (rating)
 *   9: TextView, id nick_name (nickName)
 *   10: TextView, id is_spoiler (isSpoiler)
 *   11: TextView, id open_spoiler_impression (openSpoilerImpression)
 *   12: LinearLayout, id impression_body_container (impressionBodyContainer)
 *   13: TextView, id body (body)
 *   14: LinearLayout, id open_impression_more (openImpressionMore)
 *   15: TextView, id publish_date (publishDate)
 */
public class ListitemUserImpressionBindingImpl extends ListitemUserImpressionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(16) matches the slot count passed to mapBindings; setIncludes says the
        // view in slot 0 holds the view_like include, whose binding is put into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_like"},
            new int[] {1},
            new int[] {R.layout.view_like});
        // Maps each view id to its slot index, so mapBindings can place the id-only views (slots 2
        // to 15) in the array without layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_title, 2);
        sViewsWithIds.put(R.id.title_ruby, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.sub_title_ruby, 5);
        sViewsWithIds.put(R.id.author_name, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.rating, 8);
        sViewsWithIds.put(R.id.nick_name, 9);
        sViewsWithIds.put(R.id.is_spoiler, 10);
        sViewsWithIds.put(R.id.open_spoiler_impression, 11);
        sViewsWithIds.put(R.id.impression_body_container, 12);
        sViewsWithIds.put(R.id.body, 13);
        sViewsWithIds.put(R.id.open_impression_more, 14);
        sViewsWithIds.put(R.id.publish_date, 15);
    }

    public ListitemUserImpressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 16-slot array, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListitemUserImpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field, used by the included like
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (jp.garlevio.sys1.aozora.databinding.ViewLikeBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag from the root card after mapBindings has used it to find that
        // view.
        this.card.setTag(null);
        // Registers likeContainer as a child, so its invalidations reach onFieldChange and it
        // shares this binding's lifecycle.
        setContainedBinding(this.likeContainer);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with flag 1 (0x2), the whole-layout flag;
                // flag 0 is set only when the child reports a change.
                mDirtyFlags = 0x2L;
        }
        likeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a caller waiting for this item to settle also
        // waits for the like view.
        if (likeContainer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        likeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, the included like binding; any other id
            // falls through and returns false.
            case 0 :
                return onChangeLikeContainer((jp.garlevio.sys1.aozora.databinding.ViewLikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeContainer(jp.garlevio.sys1.aozora.databinding.ViewLikeBinding LikeContainer, int fieldId) {
        // Only a whole-binding change of the child (BR._all) sets flag 0x1 and returns true; a
        // change to one named field returns false and marks nothing here.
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
            // Reads and clears the flags under the lock, so a change arriving during the rebind
            // sets fresh flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no expressions, so the only work in each pass is running the child's
        // pending bindings.
        executeBindingsOn(likeContainer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeContainer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
