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
}
