/*
 * Connects the impression book item's superclass fields to an inflated tree and holds bindings for
 * three included dividers. mapBindings fills a 23-slot array: slot 0 is the root card, slots 1 to
 * 6 come from view tags (three containers and three includes), and slots 7 to 22 come from the id
 * table. No data is bound, so one dirty bit drives the rebind cycle.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public class ListitemBookWithImpressionBindingImpl extends ListitemBookWithImpressionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no include table, the included dividers in slots 4 to 6 are found by tag and bound in
    // the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id slots start at 7 because slots 1 to 6 are taken by tagged views.
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.is_bookmark, 8);
    sViewsWithIds.put(R.id.title_ruby_text, 9);
    sViewsWithIds.put(R.id.sub_title_text, 10);
    sViewsWithIds.put(R.id.first_appearance, 11);
    sViewsWithIds.put(R.id.author_name_text, 12);
    sViewsWithIds.put(R.id.read_time, 13);
    sViewsWithIds.put(R.id.publish_date, 14);
    sViewsWithIds.put(R.id.rating, 15);
    sViewsWithIds.put(R.id.impression_publish_date, 16);
    sViewsWithIds.put(R.id.nick_name, 17);
    sViewsWithIds.put(R.id.is_spoiler, 18);
    sViewsWithIds.put(R.id.open_spoiler_impression, 19);
    sViewsWithIds.put(R.id.impression_container, 20);
    sViewsWithIds.put(R.id.impression_body, 21);
    sViewsWithIds.put(R.id.body, 22);
  }
  // views
  @Nullable
  private final jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding mboundView1;
  @Nullable
  private final jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding mboundView2;
  @Nullable
  private final jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding mboundView3;

  public ListitemBookWithImpressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 23 is one past the highest slot, 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ListitemBookWithImpressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's alphabetical parameter order, so they run 12, 22, 0,
    // 11, 21, 20, 1 and onward, not in slot order.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[22]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.widget.TextView) bindings[11]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[16]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[19]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[14]
      , (android.widget.RatingBar) bindings[15]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      );
    this.cardContainer.setTag(null);
    // impressionLayout, openImpressionMore and openSpoilerImpressionContainer came from tags in
    // slots 1 to 3, so each tag is cleared once mapping is done.
    this.impressionLayout.setTag(null);
    // A divider binding is created only if mapBindings found its view; an empty slot leaves the
    // field null instead of passing null to bind.
    this.mboundView1 = bindings[4] != null ? jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding.bind((View) bindings[4]) : null;
    this.mboundView2 = bindings[5] != null ? jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding.bind((View) bindings[5]) : null;
    this.mboundView3 = bindings[6] != null ? jp.garlevio.sys1.aozora.databinding.DividerNoMarginBinding.bind((View) bindings[6]) : null;
    this.openImpressionMore.setTag(null);
    this.openSpoilerImpressionContainer.setTag(null);
    // Runs after the card's tag is cleared, since the card is the root and a later clear would
    // remove this tag.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 1 rather than to all ones; any nonzero value keeps hasPendingBindings true until
        // executeBindings writes 0.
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
