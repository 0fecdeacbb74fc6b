/*
 * Implements the main activity binding around one child, the bottom-navigation binding. The
 * constructor resolves six slots, links the child as contained and requests a first rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to the child. A
 * change the child reports as local field 0 sets this binding's 0x1L flag.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The include sits under slot 1, bottomNavViewLayout, and places the
        // view_bottom_navigation root at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_bottom_navigation"},
            new int[] {2},
            new int[] {R.layout.view_bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; slots 0 and 1 are the tag-located root and frame.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progress_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for bottomNavView.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (jp.garlevio.sys1.aozora.databinding.ViewBottomNavigationBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        setContainedBinding(this.bottomNavView);
        this.bottomNavViewLayout.setTag(null);
        // The root ConstraintLayout at slot 0 has no public field and is kept privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag not tied to the child; the child is invalidated on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        bottomNavView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (bottomNavView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so both bindings share one lifecycle owner.
        bottomNavView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNavView((jp.garlevio.sys1.aozora.databinding.ViewBottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNavView(jp.garlevio.sys1.aozora.databinding.ViewBottomNavigationBinding BottomNavView, int fieldId) {
        // Only field id 0 sets 0x1L; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run after this binding's flags are cleared.
        executeBindingsOn(bottomNavView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNavView
        flag 1 (0x2L): null
    flag mapping end*/
}
