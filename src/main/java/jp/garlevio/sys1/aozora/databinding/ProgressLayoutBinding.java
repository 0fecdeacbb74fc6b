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
 * Binding for progress_layout, the child of ProgressLayout: the loading view and the
 * included view_error (errorView).
 */
public abstract class ProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorBinding errorView;

  @NonNull
  public final LinearLayout loading;

  public ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorBinding errorView, LinearLayout loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loading = loading;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.progress_layout, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.progress_layout, root, attachToRoot, component);
  }
}
