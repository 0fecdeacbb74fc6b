/*
 * Locates the eleven named views of the settings layout by id and passes them to
 * ActivitySettingBinding in the order its constructor declares, keeping the ScrollView root to
 * itself. There are no variables or observed fields, so the rebind cycle only raises and clears
 * one dirty bit. The constructor raises it through invalidateAll, and executeBindings resets it.
 */
package jp.garlevio.sys1.aozora.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlevio.sys1.aozora.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are filled by id and slot 0 is the root, which makes the twelve slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_view, 1);
        sViewsWithIds.put(R.id.setting_impression, 2);
        sViewsWithIds.put(R.id.setting_account, 3);
        sViewsWithIds.put(R.id.setting_new_ui_check, 4);
        sViewsWithIds.put(R.id.purchase, 5);
        sViewsWithIds.put(R.id.purchase_text, 6);
        sViewsWithIds.put(R.id.opinion, 7);
        sViewsWithIds.put(R.id.font_info, 8);
        sViewsWithIds.put(R.id.oradano_mincho_font_information, 9);
        sViewsWithIds.put(R.id.fundraising, 10);
        sViewsWithIds.put(R.id.version_name, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, not argument order. For example, fontInfo is the
        // first argument but reads bindings[8] because R.id.font_info was put at 8, so both lists
        // must change together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // The root is cast to ScrollView, so the layout's root element must be that type or
        // construction fails.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, and 0x1 is enough to make hasPendingBindings true.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated, so clearing the flag simply ends the pending state.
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
