/*
 * Implements the book-list binding. At construction it maps the inflated tree into a four-slot
 * array, casts the slots into the superclass fields and observes the included empty-view binding
 * as local field 0. The layout has no variables or expressions of its own, so the dirty-flag cycle
 * only forwards work to emptyView. invalidateAll marks everything dirty and asks for a rebind,
 * onFieldChange sets bit 0x1 when the empty view reports a change, and executeBindings clears the
 * flags and runs the empty view's bindings. mDirtyFlags is always read and written under the
 * instance lock.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlevio.sys1.aozora.R;

public class FragmentBookListBindingImpl extends FragmentBookListBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four binding slots. The listitem_empty_view layout is included inside slot 0, and its
    // binding is stored in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"listitem_empty_view"}, new int[] {1}, new int[] {R.layout.listitem_empty_view});
    sViewsWithIds = new android.util.SparseIntArray();
    // Views that have ids but no expressions: content goes to slot 2 and recycler_view to slot 3.
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  /**
   * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
   * sets it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public FragmentBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 is the root ProgressLayout, 1 the empty view binding, 2 content, 3 the
    // recycler. The leading 1 is the local field count, matching the single case in onFieldChange.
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
        // Replaces the flags with the whole-binding bit 0x2, which also drops any pending 0x1.
        mDirtyFlags = 0x2L;
    }
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked first. Any nonzero value, including the initial -1, counts as
        // pending.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemEmptyViewBinding EmptyView, int fieldId) {
    // Field id 0 is the library's id for a change to the whole observed object; other ids are
    // ignored and return false.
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
      // Flags are cleared before the child runs, so a change reported during the child's execution
      // marks this binding dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(emptyView);
  }
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      emptyView.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): emptyView
      flag 1 (0x2L): null
    flag mapping end*/
}
