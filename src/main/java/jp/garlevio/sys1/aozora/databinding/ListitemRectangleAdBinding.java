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
 * Binding for listitem_rectangle_ad. Its root LinearLayout, exposed as content, receives the
 * rectangle ad view.
 */
public abstract class ListitemRectangleAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  public ListitemRectangleAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ListitemRectangleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.listitem_rectangle_ad, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ListitemRectangleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemRectangleAdBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_rectangle_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRectangleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ListitemRectangleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemRectangleAdBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_rectangle_ad, null, false, component);
  }

  public static ListitemRectangleAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a listitem_rectangle_ad inflation (tag "layout/listitem_rectangle_ad_0").
   */
  @Deprecated
  public static ListitemRectangleAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemRectangleAdBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_rectangle_ad);
  }
}
