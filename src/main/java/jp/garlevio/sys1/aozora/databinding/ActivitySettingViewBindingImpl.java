/*
 * Implements the display settings binding: it maps 23 view slots, attaches listeners and checkbox
 * states from three variables, and rewrites only the parts whose inputs changed. Each setter
 * stores its variable, ORs in its own dirty bit, notifies observers and requests a rebind, while
 * invalidateAll sets a separate bit that stands for everything. executeBindings takes and resets
 * the flags under the lock, then tests masks that pair one variable bit with that everything bit.
 * As a result, a pass after a single setter touches only that variable's views.
 */
package jp.garlevio.sys1.aozora.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.legacy.models.Settings;

public class ActivitySettingViewBindingImpl extends ActivitySettingViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 22 hold views that are only handed to the base class, and executeBindings
        // writes to none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_view, 14);
        sViewsWithIds.put(R.id.setting_font_size_value, 15);
        sViewsWithIds.put(R.id.setting_font_ruby_size_value, 16);
        sViewsWithIds.put(R.id.setting_space_size_value, 17);
        sViewsWithIds.put(R.id.setting_font_color_value, 18);
        sViewsWithIds.put(R.id.setting_font_color_view, 19);
        sViewsWithIds.put(R.id.setting_font_type_value, 20);
        sViewsWithIds.put(R.id.setting_background_color_value, 21);
        sViewsWithIds.put(R.id.setting_background_color_view, 22);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySettingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 23 slots are the root at 0, the thirteen views executeBindings writes at 1 to 13,
        // and the nine id-only views at 14 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySettingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: previewButton comes first
        // but reads bindings[13].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ScrollView) bindings[14]
            );
        // The FrameLayout root stays private, since the base class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the thirteen views that executeBindings writes to.
        this.previewButton.setTag(null);
        this.settingBackgroundColor.setTag(null);
        this.settingFontBold.setTag(null);
        this.settingFontBoldCheck.setTag(null);
        this.settingFontColor.setTag(null);
        this.settingFontRubySize.setTag(null);
        this.settingFontSize.setTag(null);
        this.settingFontType.setTag(null);
        this.settingKeepScreen.setTag(null);
        this.settingKeepScreenCheck.setTag(null);
        this.settingNotification.setTag(null);
        this.settingNotificationCheck.setTag(null);
        this.settingSpaceSize.setTag(null);
        setRootTag(root);
        // Queues the first pass with flag 0x8, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // variable ids: 3 = settings, 2 = listener, 1 = checkedChangeListener
        if (3 == variableId) {
            setSettings((Settings) variable);
        }
        else if (2 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable Settings Settings) {
        // Stores the value, then ORs in 0x1 so that bits already set by other setters are kept.
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the settings id used in setVariable.
        notifyPropertyChanged(3);
        // Setters called before the pass runs are merged into one executeBindings through the OR'd
        // flags.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is selected only by the click-listener mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckedChangeListener) {
        this.mCheckedChangeListener = CheckedChangeListener;
        synchronized(this) {
            // Bit 0x4 is selected only by the checked-change mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing happen in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once and used for the whole pass.
        Settings settings = mSettings;
        android.view.View.OnClickListener listener = mListener;
        android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener = mCheckedChangeListener;
        // These defaults reach the checkboxes only when settings is null, because the read block
        // and the checkbox block test the same mask 0x9.
        boolean settingsKeepScreenOn = false;
        boolean settingsFontBold = false;
        boolean settingsNotification = false;

        // 0x9 is settings (0x1) or a full invalidate (0x8). For example, after setSettings alone
        // dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so the three booleans are read.
        if ((dirtyFlags & 0x9L) != 0) {



                if (settings != null) {
                    // read settings.keepScreenOn
                    settingsKeepScreenOn = settings.getKeepScreenOn();
                    // read settings.fontBold
                    settingsFontBold = settings.getFontBold();
                    // read settings.notification
                    settingsNotification = settings.getNotification();
                }
        }
        // 0xa is the listener bit (0x2) or 0x8. After setListener alone, 0x2 & 0x9 is 0 and 0x2 &
        // 0xa is 2, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.previewButton.setOnClickListener(listener);
            this.settingBackgroundColor.setOnClickListener(listener);
            this.settingFontBold.setOnClickListener(listener);
            this.settingFontColor.setOnClickListener(listener);
            this.settingFontRubySize.setOnClickListener(listener);
            this.settingFontSize.setOnClickListener(listener);
            this.settingFontType.setOnClickListener(listener);
            this.settingKeepScreen.setOnClickListener(listener);
            this.settingNotification.setOnClickListener(listener);
            this.settingSpaceSize.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The adapter changes a box only when its state differs, and such a change fires
            // whatever checked-change listener is already attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingFontBoldCheck, settingsFontBold);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingKeepScreenCheck, settingsKeepScreenOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingNotificationCheck, settingsNotification);
        }
        // 0xc is the checked-change bit (0x4) or 0x8. On the first pass the states above are set
        // before this block attaches the listener, so that initial setting does not reach it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.settingFontBoldCheck.setOnCheckedChangeListener(checkedChangeListener);
            this.settingKeepScreenCheck.setOnCheckedChangeListener(checkedChangeListener);
            this.settingNotificationCheck.setOnCheckedChangeListener(checkedChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): listener
        flag 2 (0x4L): checkedChangeListener
        flag 3 (0x8L): null
    flag mapping end*/
}
