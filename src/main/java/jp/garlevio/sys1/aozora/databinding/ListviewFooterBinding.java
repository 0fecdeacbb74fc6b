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
 * Binding for listview_footer: the loading indicator and the error row with its retry button.
 */
public abstract class ListviewFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout error;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final Button retryButton;

  public ListviewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout error, LinearLayout loading, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.loading = loading;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.listview_footer, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewFooterBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listview_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListviewFooterBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listview_footer, null, false, component);
  }

  public static ListviewFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a listview_footer inflation (tag "layout/listview_footer_0").
   */
  @Deprecated
  public static ListviewFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListviewFooterBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.listview_footer);
  }
}
