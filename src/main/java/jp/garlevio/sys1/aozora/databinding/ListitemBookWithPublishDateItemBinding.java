/*
 * Binds one book row of the publish-date list, exposing its number, title, subtitle, author, read
 * time, publish date and bookmark icon as typed fields inside a card. Every inflate path reaches
 * bind, which checks the root's layout tag before the constructor maps an eight-slot array. The
 * card is the root in slot 0, and the other seven views come from the id table. The binding
 * applies no values in its pass, so the views change only through these fields, and the single
 * dirty bit only records that a pass is due.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import jp.garlevio.sys1.aozora.R;

public class ListitemBookWithPublishDateItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the row's views in order; the is_bookmark id backs the isBookmark
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subTitleText, 3);
        sViewsWithIds.put(R.id.authorNameText, 4);
        sViewsWithIds.put(R.id.readTime, 5);
        sViewsWithIds.put(R.id.publishDate, 6);
        sViewsWithIds.put(R.id.is_bookmark, 7);
    }
    // views
    public final android.widget.TextView authorNameText;
    /**
     * The card is the root view itself, in slot 0, so it has no id entry.
     */
    public final android.support.v7.widget.CardView cardContainer;
    public final android.widget.ImageView isBookmark;
    public final android.widget.TextView no;
    public final android.widget.TextView publishDate;
    public final android.widget.TextView readTime;
    public final android.widget.TextView subTitleText;
    public final android.widget.TextView titleText;

    /**
     * Every bit set until the constructor's invalidateAll leaves 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListitemBookWithPublishDateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the size must be at least one more than the highest id slot, 7, with the
        // root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.authorNameText = (android.widget.TextView) bindings[4];
        this.cardContainer = (android.support.v7.widget.CardView) bindings[0];
        // Clears the card's layout marker tag after mapping; bind checks for that tag, so binding
        // the same view again throws.
        this.cardContainer.setTag(null);
        this.isBookmark = (android.widget.ImageView) bindings[7];
        this.no = (android.widget.TextView) bindings[1];
        this.publishDate = (android.widget.TextView) bindings[6];
        this.readTime = (android.widget.TextView) bindings[5];
        this.subTitleText = (android.widget.TextView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it is set under the lock shared with the pending check
                // and the execute pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags mean a pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap and clear happen together under the lock, so an invalidate arriving afterwards
            // stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.a() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes this row's layout, parent and component to DataBindingUtil.a and casts the
        // returned binding to this class.
        return (jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateItemBinding)DataBindingUtil.<ViewDataBinding>a(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_book_with_publish_date_item, root, attachToRoot, bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false; bind then checks the tag.
        return bind(inflater.inflate(jp.garlevio.sys1.aozora.R.layout.listitem_book_with_publish_date_item, null, false), bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws, naming the tag found, unless the root's tag is this layout's marker.
        if (!"layout/listitem_book_with_publish_date_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateItemBinding(bindingComponent, view);
    }

}
