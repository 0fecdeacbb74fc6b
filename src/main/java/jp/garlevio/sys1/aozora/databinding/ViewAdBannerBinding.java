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
 * Binding for view_ad_banner: the frame of a footer banner and the LinearLayout (ad) that
 * receives the ad view.
 */
public abstract class ViewAdBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ad;

  public ViewAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
  }

  @NonNull
  public static ViewAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.view_ad_banner, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ViewAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdBannerBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.view_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ViewAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdBannerBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.view_ad_banner, null, false, component);
  }

  public static ViewAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a view_ad_banner inflation (tag "layout/view_ad_banner_0").
   */
  @Deprecated
  public static ViewAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdBannerBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.view_ad_banner);
  }
}
