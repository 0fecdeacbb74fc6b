/*
 * Binds the book reader screen's layout to typed view fields and has no data variables. A static
 * table gives each view id an index. The public constructor has mapBindings fill a 21-slot array
 * from the root view, and the private constructor casts those slots into the base class fields and
 * keeps slot 0, the CoordinatorLayout root. invalidateAll sets the dirty-flag word,
 * hasPendingBindings reads it and executeBindings clears it. executeBindings has no expressions to
 * evaluate, so a rebind only resets the flag.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ActivityBookReader2BindingImpl extends ActivityBookReader2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings finds views only through the id table below.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the 20 ids take slots 1 to 20. For example, the view with id view_pager lands
        // in slot 9, which the private constructor casts to BookViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.drawer, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.error, 7);
        sViewsWithIds.put(R.id.loaded, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.bottom_frame, 10);
        sViewsWithIds.put(R.id.view_setting_list, 11);
        sViewsWithIds.put(R.id.table_of_contents_button, 12);
        sViewsWithIds.put(R.id.page_jump_frame, 13);
        sViewsWithIds.put(R.id.page_jump_seek_text, 14);
        sViewsWithIds.put(R.id.page_jump_seek, 15);
        sViewsWithIds.put(R.id.margin_setting_button_layout, 16);
        sViewsWithIds.put(R.id.cancel, 17);
        sViewsWithIds.put(R.id.ok, 18);
        sViewsWithIds.put(R.id.navi_view, 19);
        sViewsWithIds.put(R.id.table_of_contents, 20);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityBookReader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 21 must cover every slot used in sViewsWithIds, 0 through 20, so adding an id
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBookReader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since this layout watches none. Slots are
        // passed in the base constructor's parameter order, not slot order: bottom_frame's slot 10
        // comes first. Each cast must match the view type found at that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.navigation.NavigationView) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (jp.garlevio.sys1.aozora.legacy.renderer.views.BookViewPager) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's plain tag once the view has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x1 is the only flag this layout uses.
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
        // There are no variables, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
