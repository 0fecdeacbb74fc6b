package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for listitem_user_impression_list_empty_view, shown when the user has no
 * impressions; its button opens the impressions screen.
 */
public abstract class ListitemUserImpressionListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button openImpressionButton;

  public ListitemUserImpressionListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, Button openImpressionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.openImpressionButton = openImpressionButton;
  }

  @NonNull
  public static ListitemUserImpressionListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.listitem_user_impression_list_empty_view, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ListitemUserImpressionListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemUserImpressionListEmptyViewBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_user_impression_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemUserImpressionListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ListitemUserImpressionListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemUserImpressionListEmptyViewBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_user_impression_list_empty_view, null, false, component);
  }

  public static ListitemUserImpressionListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a listitem_user_impression_list_empty_view inflation (tag "layout/listitem_user_impression_list_empty_view_0").
   */
  @Deprecated
  public static ListitemUserImpressionListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemUserImpressionListEmptyViewBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_user_impression_list_empty_view);
  }
}
