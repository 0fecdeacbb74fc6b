/*
 * Concrete binding for view_like that locates its views and keeps one dirty flag for rebinding.
 * mapBindings fills a three-slot array. Slot 0 is the root LinearLayout, kept privately as
 * mboundView0, and slots 1 and 2 are the like button and count text handed to the parent
 * constructor. No variables or observable fields are tracked, so executeBindings only clears the
 * flag.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.like.LikeButton;

@SuppressLint("RestrictedApi")
public class ViewLikeBindingImpl extends ViewLikeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_like, 1);
        sViewsWithIds.put(R.id.like_count, 2);
    }

    /**
     * All bits set at the start means a binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public ViewLikeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private ViewLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings indices follow sViewsWithIds, with is_like at 1 and like_count at 2.
        super(bindingComponent, root, 0, (LikeButton) bindings[1], (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs after construction.
        invalidateAll();
    }
}
