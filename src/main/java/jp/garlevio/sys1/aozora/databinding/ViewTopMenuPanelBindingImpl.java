/*
 * Concrete binding for view_top_menu_panel that finds its three views and tracks rebinding with
 * one dirty flag. The public constructor has mapBindings fill a three-slot array: the root
 * CardView lands in slot 0, and the icon and title in slots 1 and 2. The private constructor
 * reorders them into the parent constructor, registers the root and marks everything dirty.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

@SuppressLint("RestrictedApi")
public class ViewTopMenuPanelBindingImpl extends ViewTopMenuPanelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        // Only icon and title get entries, and the panel is reached as the root in slot 0.
        sViewsWithIds.put(R.id.title, 2);
    }

    /**
     * -1 sets every bit, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ViewTopMenuPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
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

    private ViewTopMenuPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CardView) bindings[0], (TextView) bindings[2]);
        panel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
