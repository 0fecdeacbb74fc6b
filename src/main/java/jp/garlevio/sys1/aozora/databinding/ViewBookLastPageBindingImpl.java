/*
 * Concrete binding for view_book_last_page that resolves its views once at construction and has no
 * expressions to run. ViewDataBinding.mapBindings fills a six-slot array using the static id
 * table. The constructor then passes the slots to the parent, tags the root and calls
 * invalidateAll. A rebind only clears the dirty flag, because the layout has no variables or
 * observed fields.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ViewBookLastPageBindingImpl extends ViewBookLastPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5 in table order; slot 0 is the root LinearLayout, which gives the 6
        // slots requested from mapBindings.
        sViewsWithIds.put(R.id.ad_frame, 1);
        sViewsWithIds.put(R.id.finish_check_box, 2);
        sViewsWithIds.put(R.id.share_button, 3);
        sViewsWithIds.put(R.id.write_impression, 4);
        sViewsWithIds.put(R.id.remove_ad, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewBookLastPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * R.id.remove_ad was given slot 5, so bindings[5] fills removeAd even though it is the third
     * parameter; shareButton reads slot 3 and writeImpression slot 4.
     */
    private ViewBookLastPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; requestRebind arranges for executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field begins with all bits set, so this reports true even before the first
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is dropped and the call reports success for
        // any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing outside can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the shared lock ends the pending state until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
