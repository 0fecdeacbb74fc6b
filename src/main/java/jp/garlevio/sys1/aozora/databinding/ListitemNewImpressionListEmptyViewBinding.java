/*
 * Exposes the root LinearLayout of the empty-list placeholder row as emptyView. The layout has no
 * other bound views, so the constructor stores just that one reference.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for listitem_new_impression_list_empty_view. Its root LinearLayout is exposed as
 * emptyView.
 */
public abstract class ListitemNewImpressionListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  public ListitemNewImpressionListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }
}
