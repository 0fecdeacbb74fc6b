/*
 * Gives typed access to the listitem_finishing_reading_empty_view layout, exposing its root
 * LinearLayout as emptyView. Two paths lead into ViewDataBinding with this layout id. inflate
 * builds a new tree, optionally under a parent, and bind wraps one that exists. When the caller
 * gives no component, DataBindingUtil.getDefaultComponent() is supplied. The superclass
 * constructor receives the located view from a subclass, which also handles rebinding.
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

public abstract class ListitemFinishingReadingEmptyViewBinding extends ViewDataBinding {
  /**
   * The layout's root; it is the only view held.
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding will watch for this binding.
   */
  public ListitemFinishingReadingEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static ListitemFinishingReadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true attaches the new tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFinishingReadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemFinishingReadingEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_finishing_reading_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFinishingReadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view stays unattached and its root layout_ attributes are
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFinishingReadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, the same as the overload above but with an explicit component.
    return (ListitemFinishingReadingEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_finishing_reading_empty_view, null, false, component);
  }

  public static ListitemFinishingReadingEmptyViewBinding bind(@NonNull View view) {
    // Wraps a view whose tree came from listitem_finishing_reading_empty_view; the cast in the
    // next overload assumes this.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFinishingReadingEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is what ViewDataBinding uses to choose which binding to create.
    return (ListitemFinishingReadingEmptyViewBinding)ViewDataBinding.bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_finishing_reading_empty_view);
  }
}
