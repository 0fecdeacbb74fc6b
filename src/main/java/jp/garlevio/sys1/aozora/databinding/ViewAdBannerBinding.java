package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
}
