/*
 * Gives typed access to the listitem_empty_view layout, exposing its root LinearLayout as
 * emptyView. The four inflate overloads all reach ViewDataBinding.inflateInternal with that layout
 * id, and the two bind overloads reach ViewDataBinding.bind with it. The calls differ in whether a
 * parent is given and whether the caller names a binding component or gets
 * DataBindingUtil.getDefaultComponent().
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  /**
   * _localFieldCount is passed up as the number of observable fields the base class tracks for
   * this binding.
   */
  public ListitemEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static ListitemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is not attached and its layout_ attributes stay unresolved
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the two-argument overload above, keeping both no-parent
    // paths the same.
    return (ListitemEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_empty_view, null, false, component);
  }

  public static ListitemEmptyViewBinding bind(@NonNull View view) {
    // The view must come from listitem_empty_view, since the next overload casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the layout id given here, not by inspecting the
    // view.
    return (ListitemEmptyViewBinding)ViewDataBinding.bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_empty_view);
  }
}
