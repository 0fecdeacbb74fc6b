/*
 * Wires the author-search layout, whose root is a ProgressLayout, together with an included
 * empty-view layout that gets its own child binding. mapBindings fills a four-slot array: the
 * root, the included binding, then the two id-tagged views. The child binding is registered as
 * local field 0, so a change in it sets this binding's bit 0x1, while bit 0x2 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the child, keeping both bindings in step.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlevio.sys1.aozora.R;

public class ActivityAuthorSearchBindingImpl extends ActivityAuthorSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include lives under the root (slot 0), and its binding goes into slot 1 with
        // R.layout.listitem_empty_view. The two id-tagged views take slots 2 and 3, giving four
        // slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"listitem_empty_view"}, new int[] {1}, new int[] {R.layout.listitem_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityAuthorSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the child binding, which
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) bindings[1]
            , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.emptyView);
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's bits or the child's are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, after setting bit 0x1 under the lock; any other id leaves
     * the flags alone.
     */
    private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding EmptyView, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, then runs the child's pending bindings; this binding itself writes
     * no view values.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
