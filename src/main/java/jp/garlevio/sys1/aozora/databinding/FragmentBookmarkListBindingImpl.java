/*
 * Implements the bookmark-list binding. It maps the inflated tree into five slots, wires the two
 * included layouts as child bindings observed as local fields 0 and 1, and clears view tags on
 * content and the root. Nothing is bound directly: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on the own flags and then on emptyView followed
 * by adLayout. A child's whole-object change sets its bit in mDirtyFlags, and the next
 * executeBindings clears all bits before running both children.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import jp.garlevio.sys1.aozora.R;

public class FragmentBookmarkListBindingImpl extends FragmentBookmarkListBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots. The empty-view layout is included inside slot 0 with its binding at slot 2, and
    // the ad banner layout inside slot 1 with its binding at slot 3.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"listitem_bookmark_empty_view"}, new int[] {2}, new int[] {R.layout.listitem_bookmark_empty_view});
    sIncludes.setIncludes(1, new String[] {"view_ad_banner"}, new int[] {3}, new int[] {R.layout.view_ad_banner});
    sViewsWithIds = new SparseIntArray();
    // recycler_view is the only id-only view, mapped to slot 4.
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  /**
   * All ones marks the fresh binding pending. The constructor's invalidateAll then narrows it to
   * 0x4.
   */
  private long mDirtyFlags = -1L;
  public FragmentBookmarkListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBookmarkListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields. The casts read slot 3 as the ad banner, 1 as
    // content, 2 as the empty view, 0 as the ProgressLayout root and 4 as the recycler.
    super(bindingComponent, root, 2
        , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (jp.garlevio.sys1.aozora.databinding.ListitemBookmarkEmptyViewBinding) bindings[2]
        , (jp.garlevio.sys1.aozora.presentation.view.ProgressLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Child bindings are registered before the tags are cleared and before the first invalidate,
    // so invalidateAll below can already reach both children.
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
        // Sets only the whole-binding bit; bits 0x1 and 0x2 are cleared by the assignment.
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
    // Order matters only for speed: the first child with pending work ends the check with true.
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
    // Cases follow the observed field indices: 0 is the empty view, 1 is the ad banner, and any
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
    // Field id 0 is the whole-object change id. For it, 0x1 is OR-ed in under the lock and the
    // change is reported as handled.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAdLayout(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdLayout, int fieldId) {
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
      // The reset happens before the children execute, so a change they raise is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(emptyView);
    executeBindingsOn(adLayout);
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwards the owner to both included bindings after the superclass has stored it.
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
