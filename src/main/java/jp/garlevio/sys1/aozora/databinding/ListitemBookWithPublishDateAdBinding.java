/*
 * Binds the ad row used in the publish-date book list, whose layout exposes only its root
 * LinearLayout as content. No ids are looked up and nothing is included, so the constructor maps a
 * one-slot array and takes the root from slot 0. Before that, bind checks the layout tag, and a
 * single dirty bit marks an owed pass that binds no values.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ListitemBookWithPublishDateAdBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view besides the root needs a slot.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout content;

    /**
     * All bits set until invalidateAll in the constructor sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListitemBookWithPublishDateAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough: the root at index 0 is the only view mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[0];
        // The root's layout marker tag is cleared; bind checks for that tag, so the view cannot be
        // bound again this way.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later pass instead of running it at once.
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
            // Refuses every variable id with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock; no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateAdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.a() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateAdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateAdBinding)DataBindingUtil.<ViewDataBinding>a(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_book_with_publish_date_ad, root, attachToRoot, bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateAdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateAdBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The inflated root, with no parent, is passed through bind and its tag check.
        return bind(inflater.inflate(jp.garlevio.sys1.aozora.R.layout.listitem_book_with_publish_date_ad, null, false), bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateAdBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateAdBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A different or null tag throws a RuntimeException naming it.
        if (!"layout/listitem_book_with_publish_date_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new jp.garlevio.sys1.aozora.databinding.ListitemBookWithPublishDateAdBinding(bindingComponent, view);
    }

}
