package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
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
