/*
 * Gives typed access to the listitem_bookmark_empty_view layout, whose root LinearLayout is
 * exposed as emptyView. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind with that layout id. So callers
 * either build a new view tree or wrap one that already exists. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), and a subclass supplies the view lookup
 * and dirty-state tracking.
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

public abstract class ListitemBookmarkEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Takes views a subclass has already located. _localFieldCount is handed to ViewDataBinding as
   * the number of observable fields it must track.
   */
  public ListitemBookmarkEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static ListitemBookmarkEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, and the
    // returned tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemBookmarkEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemBookmarkEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_bookmark_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemBookmarkEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root have no parent to resolve
    // against until the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemBookmarkEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListitemBookmarkEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_bookmark_empty_view, null, false, component);
  }

  public static ListitemBookmarkEmptyViewBinding bind(@NonNull View view) {
    // Use this on a view inflated from listitem_bookmark_empty_view, as with a list row created
    // elsewhere. The cast in the next overload depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemBookmarkEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build. A view from another layout
    // gives a result this cast cannot accept.
    return (ListitemBookmarkEmptyViewBinding)ViewDataBinding.bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_bookmark_empty_view);
  }
}
