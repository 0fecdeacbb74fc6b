package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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

  @NonNull
  public static ListitemNewImpressionListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.listitem_new_impression_list_empty_view, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ListitemNewImpressionListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemNewImpressionListEmptyViewBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_new_impression_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemNewImpressionListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ListitemNewImpressionListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemNewImpressionListEmptyViewBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_new_impression_list_empty_view, null, false, component);
  }

  public static ListitemNewImpressionListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a listitem_new_impression_list_empty_view inflation (tag "layout/listitem_new_impression_list_empty_view_0").
   */
  @Deprecated
  public static ListitemNewImpressionListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemNewImpressionListEmptyViewBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_new_impression_list_empty_view);
  }
}
