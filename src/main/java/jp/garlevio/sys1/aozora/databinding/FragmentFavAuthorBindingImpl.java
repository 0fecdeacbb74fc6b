/*
 * Implements the favourite-author binding over a five-slot view map. The root FrameLayout is kept
 * in a private field, while the two included layouts become child bindings observed as local
 * fields 0 (emptyView) and 1 (adFrame). No variables or expressions are bound here. mDirtyFlags
 * records a child's whole-object change (0x1 or 0x2) or a full invalidate (0x4). invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each handle the own flags and then
 * forward to emptyView followed by adFrame. Flag writes are made under the instance lock.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlevio.sys1.aozora.R;

public class FragmentFavAuthorBindingImpl extends FragmentFavAuthorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots. listitem_fav_author_empty_view is included inside slot 0 with its binding at
    // slot 2, and view_ad_banner inside slot 1 with its binding at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"listitem_fav_author_empty_view"}, new int[] {2}, new int[] {R.layout.listitem_fav_author_empty_view});
    sIncludes.setIncludes(1, new String[] {"view_ad_banner"}, new int[] {3}, new int[] {R.layout.view_ad_banner});
    sViewsWithIds = new SparseIntArray();
    // recycler_view is looked up by id into slot 4. content in slot 1 and the root in slot 0 are
    // reached without an entry here.
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  /**
   * The root FrameLayout from slot 0. It is private because the abstract binding declares no field
   * for it.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts pending as all ones; invalidateAll at the end of the constructor sets it to 0x4.
   */
  private long mDirtyFlags = -1L;
  public FragmentFavAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentFavAuthorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2. Only four views go to super (slots 3, 1, 2 and 4); slot 0 is taken
    // separately below as rootLayout.
    super(bindingComponent, root, 2
        , (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (jp.garlevio.sys1.aozora.databinding.ListitemFavAuthorEmptyViewBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    setContainedBinding(this.adFrame);
    this.content.setTag(null);
    setContainedBinding(this.emptyView);
    // The cast assumes the layout's root is a FrameLayout; any other root type throws
    // ClassCastException here.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 marks a full rebind and wipes the two child bits.
        mDirtyFlags = 0x4L;
    }
    emptyView.invalidateAll();
    adFrame.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first, then emptyView, then adFrame; the first pending one returns
    // true.
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    if (adFrame.hasPendingBindings()) {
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
    // localFieldId 0 is emptyView and 1 is adFrame, in line with the count of 2 given to super.
    // Anything else returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemFavAuthorEmptyViewBinding) object, fieldId);
      case 1 :
        return onChangeAdFrame((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemFavAuthorEmptyViewBinding EmptyView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAdFrame(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdFrame, int fieldId) {
    // Only a whole-object change (field id 0) sets bit 0x2; other field ids return false.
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
    // Flags go to zero before the children execute, so a change raised by either child marks this
    // binding dirty again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(emptyView);
    executeBindingsOn(adFrame);
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner reaches both children after the superclass stores it, so LiveData inside the
      // included layouts is observed with the same owner.
      super.setLifecycleOwner(lifecycleOwner);
      emptyView.setLifecycleOwner(lifecycleOwner);
      adFrame.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): emptyView
      flag 1 (0x2L): adFrame
      flag 2 (0x4L): null
    flag mapping end*/
}
