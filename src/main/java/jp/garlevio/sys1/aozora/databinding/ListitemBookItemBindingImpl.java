/*
 * Wires the book-item binding to an inflated tree. Seven view ids map to slots 1 to 7, mapBindings
 * fills an eight-slot array with the root card at 0, and the private constructor casts the slots
 * into the superclass fields. Nothing is bound to data, so the rebind cycle rests on one dirty
 * bit, set at construction and cleared by executeBindings.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ListitemBookItemBindingImpl extends ListitemBookItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.sub_title_text, 3);
    sViewsWithIds.put(R.id.author_name_text, 4);
    sViewsWithIds.put(R.id.read_time, 5);
    sViewsWithIds.put(R.id.publish_date, 6);
    sViewsWithIds.put(R.id.is_bookmark, 7);
  }

  public ListitemBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListitemBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go 4, 0, 7, 1, 6, 5, 3, 2 to match the superclass parameters, which run
    // authorNameText, cardContainer, isBookmark, no, publishDate, readTime, subTitleText,
    // titleText.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // Clearing the root card's tag must come before setRootTag, which then tags the root with this
    // binding.
    this.cardContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is one group to rebind; hasPendingBindings stays
        // true until executeBindings writes 0.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
