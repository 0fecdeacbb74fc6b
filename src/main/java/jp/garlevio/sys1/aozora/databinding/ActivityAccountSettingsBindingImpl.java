/*
 * Concrete binding for activity_account_settings that maps five slots: the root LinearLayout at 0,
 * two divider views at 1 and 2, nickName at 3 and editNickName at 4. Each divider view, when
 * present, is wrapped in its own DividerNoMarginBinding through bind. With no variables and no
 * observed fields, the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.nick_name, 3);
        sViewsWithIds.put(jp.garlevio.sys1.aozora.R.id.edit_nick_name, 4);
    }
    // views
    @Nullable
    private final jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding mboundView02;

    public ActivityAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. editNickName is taken from slot 4 and nickName from slot 3 to fit the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // If slot 1 is null, no DividerNoMarginBinding is made and mboundView0 stays null. The
        // field names do not follow slot indices: mboundView0 comes from slot 1 and mboundView01
        // from slot 0.
        this.mboundView0 = (bindings[1] != null) ? jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[2] != null) ? jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-ones initial value with one flag, which keeps
                // hasPendingBindings returning true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
