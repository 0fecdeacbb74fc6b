/*
 * Binding for a list row built on a card that holds five text views and an image view. The static
 * table maps view ids to slots of the array that mapBindings fills, and the constructor casts each
 * slot to its field. The row has no variables, no observed fields and no included layout. Its
 * dirty flag is therefore set only by invalidateAll and cleared by executeBindings, and no view is
 * updated in either step.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class RankingListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView authorNameText;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final TextView count;
    @NonNull
    public final ImageView isBookmark;
    @NonNull
    public final TextView no;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView titleText;
    /**
     * All bits are set at construction; the only other values ever written are 1 by invalidateAll
     * and 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 become no, titleText, subTitleText, authorNameText, count and isBookmark in
        // the constructor; slot 0 is the root card, which needs no entry.
        sViewsWithIds.put(2131624159, 1);
        sViewsWithIds.put(2131624057, 2);
        sViewsWithIds.put(2131624184, 3);
        sViewsWithIds.put(2131624185, 4);
        sViewsWithIds.put(2131624219, 5);
        sViewsWithIds.put(2131624186, 6);
    }

    public RankingListItemBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Zero local observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.authorNameText = (TextView) bindings[4];
        this.cardContainer = (CardView) bindings[0];
        // The root card's tag is cleared once it is mapped; the check in bind has already run
        // before the constructor.
        this.cardContainer.setTag(null);
        this.count = (TextView) bindings[5];
        this.isBookmark = (ImageView) bindings[6];
        this.no = (TextView) bindings[1];
        this.subTitleText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; because executeBindings updates
        // nothing, this only cycles the flag.
        invalidateAll();
    }

    @NonNull
    public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.a());
    }

    @NonNull
    public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankingListItemBinding) DataBindingUtil.<RankingListItemBinding>a(inflater, 2130903155, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.a());
    }

    @NonNull
    public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then verifies the root tag in bind, so this overload never
        // attaches the row to a container.
        return bind(inflater.inflate(2130903155, null, false), bindingComponent);
    }

    @NonNull
    public static RankingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.a());
    }

    @NonNull
    public static RankingListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from a different layout, or one with no tag, throws here.
        if (!"layout/ranking_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingListItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until the next executeBindings, and again after each
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Empty switch: with no local fields, every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flag under the lock; the snapshot is not read because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
