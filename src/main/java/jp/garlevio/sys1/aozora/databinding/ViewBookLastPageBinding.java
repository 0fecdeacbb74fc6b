/*
 * Gives typed access to five views of the view_book_last_page layout: a FrameLayout, a CheckBox
 * and three Buttons. Instances are created either by inflating the layout with an inflate overload
 * or by wrapping an already inflated view with bind. In both cases ViewDataBinding builds the
 * concrete subclass for R.layout.view_book_last_page. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ViewBookLastPageBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CheckBox finishCheckBox;

  @NonNull
  public final Button removeAd;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button writeImpression;

  /**
   * Parameters follow the alphabetical order of the fields. removeAd, shareButton and
   * writeImpression share the Button type, so only their position tells them apart.
   */
  public ViewBookLastPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, CheckBox finishCheckBox, Button removeAd, Button shareButton,
      Button writeImpression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.finishCheckBox = finishCheckBox;
    this.removeAd = removeAd;
    this.shareButton = shareButton;
    this.writeImpression = writeImpression;
  }

  @NonNull
  public static ViewBookLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ViewBookLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the inflated hierarchy inside root; false takes only layout
    // parameters from root.
    return ViewDataBinding.<ViewBookLastPageBinding>inflateInternal(inflater, R.layout.view_book_last_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBookLastPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is attached nowhere until the caller adds
    // it.
    return ViewDataBinding.<ViewBookLastPageBinding>inflateInternal(inflater, R.layout.view_book_last_page, null, false, component);
  }

  public static ViewBookLastPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookLastPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from R.layout.view_book_last_page.
    return (ViewBookLastPageBinding)bind(component, view, R.layout.view_book_last_page);
  }
}
