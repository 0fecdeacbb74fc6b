/*
 * Maps a listitem_impression row into its view fields: a root LinearLayout, an included view_like
 * binding and nine views found by id. The public constructor has mapBindings fill an eleven-slot
 * array, and the private one casts each slot into the base constructor's parameters, which follow
 * field order rather than slot order. After construction the binding is fully dirty.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and then pass
 * through to the like-button binding, and executeBindings only flushes that child.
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
 * Slots of listitem_impression (mapBindings count 11):
 *   0: root LinearLayout, tag "layout/listitem_impression_0"
 *   1: <include layout="@layout/view_like"> id like_container, in slot 0 (likeContainer)
 *   2: RatingBar, id rating (rating)
 *   3: TextView, id nick_name (nickName)
 *   4: TextView, id is_spoiler (isSpoiler)
 *   5: TextView, id open_spoiler_impression (openSpoilerImpression)
 *   6: LinearLayout, id impression_container (impressionContainer)
 *   7: LinearLayout, id impression_body (impressionBody)
 *   8: TextView, id body (body)
 *   9: LinearLayout, id open_impression_more (openImpressionMore)
 *   10: TextView, id publish_date (publishDate)
 */
public class ListitemImpressionBindingImpl extends ListitemImpressionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The view_like include sits directly in the root (slot 0), and its binding
        // is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_like"},
            new int[] {1},
            new int[] {R.layout.view_like});
        // Each entry maps a view id to its array slot. With nine ids plus the root and the
        // include, slots 0 to 10 are all filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating, 2);
        sViewsWithIds.put(R.id.nick_name, 3);
        sViewsWithIds.put(R.id.is_spoiler, 4);
        sViewsWithIds.put(R.id.open_spoiler_impression, 5);
        sViewsWithIds.put(R.id.impression_container, 6);
        sViewsWithIds.put(R.id.impression_body, 7);
        sViewsWithIds.put(R.id.body, 8);
        sViewsWithIds.put(R.id.open_impression_more, 9);
        sViewsWithIds.put(R.id.publish_date, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemImpressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 11 must match the slot count used in the static block, or the cast indices below
        // would point outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListitemImpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, the first argument is body from slot 8, and the last is rating from slot 2. The
        // leading 1 reserves one observed local field for the like binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (jp.garlevio.sys1.aozora.databinding.ViewLikeBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[2]
            );
        // Makes the like binding a child, so a rebind it requests propagates up to this row.
        setContainedBinding(this.likeContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's binding tag from the root before setRootTag replaces it with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the full-rebind marker, is set here. The child is invalidated by its
                // own call next.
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
        // A row is not settled until the like button's binding is settled too.
        if (likeContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is answered with true and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the like binding observes with the row's lifecycle.
        likeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the like binding, per the flag mapping below.
                return onChangeLikeContainer((jp.garlevio.sys1.aozora.databinding.ViewLikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeContainer(jp.garlevio.sys1.aozora.databinding.ViewLikeBinding LikeContainer, int fieldId) {
        // A BR._all report from the like binding sets bit 0. Narrower field ids return false and
        // leave the flags alone.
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
            // Takes and clears the flags atomically under the lock, so a change arriving mid-pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this row is set here. The only work is running the like binding's pending
        // bindings.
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
