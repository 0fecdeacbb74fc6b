/*
 * Fills the bookmark item binding's fields from an inflated tree. Eight view ids map to slots 1 to
 * 8, mapBindings collects them into a nine-slot array with the root card at 0, and the private
 * constructor casts each slot to its widget type and passes it up. One dirty bit tracks rebinds;
 * invalidateAll sets it and executeBindings clears it.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ListitemBookmarkBindingImpl extends ListitemBookmarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.has_impression, 2);
    sViewsWithIds.put(R.id.more_button, 3);
    sViewsWithIds.put(R.id.sub_title, 4);
    sViewsWithIds.put(R.id.author, 5);
    sViewsWithIds.put(R.id.readrate, 6);
    sViewsWithIds.put(R.id.date, 7);
    sViewsWithIds.put(R.id.alert_old, 8);
  }

  public ListitemBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is one past the highest id slot, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListitemBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 8, 5, 0, 7, 2, 3, 6, 4, 1 to match the superclass's alphabetical
    // parameters. Each cast must match the widget at that id, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    // The card is the root, so its tag is cleared before setRootTag puts the binding there.
    this.cardContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so executing only clears the flag; hasPendingBindings then returns false
    // until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
