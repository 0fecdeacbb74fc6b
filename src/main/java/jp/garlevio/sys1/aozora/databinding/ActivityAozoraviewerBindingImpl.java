/*
 * Concrete binding for activity_aozoraviewer that looks up thirteen views once and carries no
 * variables or observed fields. mapBindings places the root in slot 0 and each id-bearing view in
 * the slot given by sViewsWithIds. The constructor hands twelve of those slots to the parent and
 * keeps the root LinearLayout privately as mboundView0. After that the only state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.TopMenuPanel;

public class ActivityAozoraviewerBindingImpl extends ActivityAozoraviewerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow the order of these puts. With the root in slot 0 that makes 13, the
        // size passed to mapBindings.
        sViewsWithIds.put(R.id.line_1, 1);
        sViewsWithIds.put(R.id.recommend_button, 2);
        sViewsWithIds.put(R.id.bookmark_button, 3);
        sViewsWithIds.put(R.id.line_2, 4);
        sViewsWithIds.put(R.id.impression_button, 5);
        sViewsWithIds.put(R.id.user_impression_button, 6);
        sViewsWithIds.put(R.id.line_3, 7);
        sViewsWithIds.put(R.id.author_button, 8);
        sViewsWithIds.put(R.id.book_button, 9);
        sViewsWithIds.put(R.id.line_4, 10);
        sViewsWithIds.put(R.id.amount_button, 11);
        sViewsWithIds.put(R.id.setting_button, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAozoraviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAozoraviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so each slot index must
        // match its id above: amountButton is bindings[11] because R.id.amount_button was put at
        // 11.
        super(bindingComponent, root, 0
                , (TopMenuPanel) bindings[11]
                , (TopMenuPanel) bindings[8]
                , (TopMenuPanel) bindings[9]
                , (TopMenuPanel) bindings[3]
                , (TopMenuPanel) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (TopMenuPanel) bindings[2]
                , (TopMenuPanel) bindings[12]
                , (TopMenuPanel) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root, before setRootTag attaches this
        // binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, so any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
