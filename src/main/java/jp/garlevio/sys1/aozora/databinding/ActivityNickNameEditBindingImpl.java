/*
 * Builds the nickname-edit binding from an inflated tree and keeps the included progress card's
 * binding in step with it. The public constructor has mapBindings walk the tree into a seven-slot
 * array, using the include table and id map from the static block. The private constructor then
 * casts each slot into the parent's fields. Invalidation, pending checks, lifecycle owners and
 * execution are each passed on to the card, while mDirtyFlags records what this binding itself
 * still has to do.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.BR;
import jp.garlevio.sys1.aozora.R;

/**
 * Slots of activity_nick_name_edit (mapBindings count 7):
 *   0: root LinearLayout, tag "layout/activity_nick_name_edit_0"
 *   1: <include layout="@layout/card_wikipedia"> id progress_bar, in slot 0 (progressBar)
 *   2: LinearLayout, id edit_form (editForm)
 *   3: EditText, id edit_nick_name (editNickName)
 *   4: TextView, id edit_nick_name_limit (editNickNameLimit)
 *   5: Button, id cancel (cancel)
 *   6: Button, id update (update)
 */
public class ActivityNickNameEditBindingImpl extends ActivityNickNameEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, the same count given to mapBindings. The include entry tells mapBindings
        // that the card_wikipedia include found inside slot 0 goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"card_wikipedia"},
            new int[] {1},
            new int[] {R.layout.card_wikipedia});
        // Views without binding tags are matched by id to a slot. A slot number changed here must
        // also change in the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_form, 2);
        sViewsWithIds.put(R.id.edit_nick_name, 3);
        sViewsWithIds.put(R.id.edit_nick_name_limit, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.update, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNickNameEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNickNameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included card is the only observed object, as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (jp.garlevio.sys1.aozora.databinding.CardWikipediaBinding) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        // Registers this binding as the card's container, so a rebind the card asks for is passed
        // up to this binding.
        setContainedBinding(this.progressBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to recognise the root, so the tag does not
        // stay on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which stands for the binding as a whole. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, even when this binding's own flags are
        // zero.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and every id gets true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the card, which the base class observes after
                // setContainedBinding.
                return onChangeProgressBar((jp.garlevio.sys1.aozora.databinding.CardWikipediaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(jp.garlevio.sys1.aozora.databinding.CardWikipediaBinding ProgressBar, int fieldId) {
        // Only a whole-binding change of the card (BR._all) marks flag 0. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a change arriving during this
            // pass sets new flags for the next one.
            mDirtyFlags = 0;
        }
        // Runs the card's pending bindings right away instead of waiting for a frame of its own.
        executeBindingsOn(progressBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
