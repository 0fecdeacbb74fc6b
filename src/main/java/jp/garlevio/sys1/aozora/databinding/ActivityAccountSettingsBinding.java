/*
 * Typed binding for the activity_account_settings layout. It exposes the editNickName Button and
 * the nickName TextView as final fields filled by the generated subclass. Instances come from the
 * static inflate overloads, which build the layout's views, or from bind, which wraps a view
 * already inflated from that layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button editNickName;

  @NonNull
  public final TextView nickName;

  /**
   * Views are stored as passed, so the subclass must supply editNickName before nickName to match
   * this parameter order.
   */
  public ActivityAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button editNickName, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickName = editNickName;
    this.nickName = nickName;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_settings, null, false, bindingComponent);
  }

  public static ActivityAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAccountSettingsBinding)bind(bindingComponent, view, R.layout.activity_account_settings);
  }
}
