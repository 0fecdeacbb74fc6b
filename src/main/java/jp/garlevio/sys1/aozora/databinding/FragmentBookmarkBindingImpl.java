/*
 * Implements the bookmark binding over a five-slot view map. Its two included layouts become child
 * bindings that are observed as local fields 0 (emptyView) and 1 (adLayout). There are no own
 * variables or expressions. The dirty flags only track whether a child changed (0x1, 0x2) or
 * everything is invalidated (0x4), and every rebind step forwards to the children in the order
 * emptyView then adLayout. Flag updates are made under the instance lock, while child calls happen
 * outside it.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import jp.garlevio.sys1.aozora.R;

public class FragmentBookmarkBindingImpl extends FragmentBookmarkBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots. listitem_bookmark_empty_view is included inside slot 0 and its binding lands in
    // slot 2. view_ad_banner is included inside slot 1 and its binding lands in slot 3.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"listitem_bookmark_empty_view"}, new int[] {2}, new int[] {R.layout.listitem_bookmark_empty_view});
    sIncludes.setIncludes(1, new String[] {"view_ad_banner"}, new int[] {3}, new int[] {R.layout.view_ad_banner});
    sViewsWithIds = new SparseIntArray();
    // Only recycler_view is looked up by id, into slot 4. content is read from slot 1 without
    // being listed here and has its tag cleared below.
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  /**
   * -1 keeps the binding pending until invalidateAll in the constructor replaces the value with
   * 0x4.
   */
  private long mDirtyFlags = -1L;
  public FragmentBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBookmarkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2. Slot 0 is the root ProgressLayout, slot 1 content, slot 2 the empty
    // view and slot 3 the ad banner. The argument order follows the superclass constructor, not
    // the slot numbers.
    super(bindingComponent, root, 2
        , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (jp.garlevio.sys1.aozora.databinding.ListitemBookmarkEmptyViewBinding) bindings[2]
        , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    setContainedBinding(this.adLayout);
    this.content.setTag(null);
    setContainedBinding(this.emptyView);
    this.progressLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the whole-binding bit above the two child bits. Assigning it, not OR-ing it,
        // discards any pending 0x1 or 0x2.
        mDirtyFlags = 0x4L;
    }
    emptyView.invalidateAll();
    adLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // After the own flags are zero, any child with pending work still makes this binding report
    // pending. The check stops at the first child that has work.
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    if (adLayout.hasPendingBindings()) {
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
    // localFieldId follows the field count passed to super: 0 is emptyView and 1 is adLayout. Any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemBookmarkEmptyViewBinding) object, fieldId);
      case 1 :
        return onChangeAdLayout((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemBookmarkEmptyViewBinding EmptyView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAdLayout(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdLayout, int fieldId) {
    // Only field id 0, the whole-object change, marks bit 0x2. Other field ids leave the flags as
    // they are.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Zeroing the flags first means a child change raised while the children run below is kept
      // for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(emptyView);
    executeBindingsOn(adLayout);
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner is pushed to both children as well, so observers inside the included layouts
      // share the owner of this binding.
      super.setLifecycleOwner(lifecycleOwner);
      emptyView.setLifecycleOwner(lifecycleOwner);
      adLayout.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): emptyView
      flag 1 (0x2L): adLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
