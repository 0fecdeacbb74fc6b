/*
 * Declares final references to the views of the settings screen layout, along with static entry
 * points that inflate that layout or bind a view already inflated from it. A concrete subclass
 * locates the views and passes them in through the constructor, and they stay fixed for the life
 * of the binding. The overloads without a component forward to the component-taking ones. Those
 * call ViewDataBinding with R.layout.activity_setting and cast the result to this type.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

/**
 * Abstract: a subclass supplies the located views and the rebind logic.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fontInfo;

  @NonNull
  public final LinearLayout fundraising;

  @NonNull
  public final LinearLayout opinion;

  @NonNull
  public final LinearLayout oradanoMinchoFontInformation;

  @NonNull
  public final LinearLayout purchase;

  @NonNull
  public final TextView purchaseText;

  @NonNull
  public final LinearLayout settingAccount;

  @NonNull
  public final LinearLayout settingImpression;

  /**
   * This is the only checkbox field, and callers read or change its state directly because no
   * variable drives it.
   */
  @NonNull
  public final CheckBox settingNewUiCheck;

  @NonNull
  public final LinearLayout settingView;

  @NonNull
  public final TextView versionName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to the ViewDataBinding constructor.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fontInfo, LinearLayout fundraising, LinearLayout opinion,
      LinearLayout oradanoMinchoFontInformation, LinearLayout purchase, TextView purchaseText,
      LinearLayout settingAccount, LinearLayout settingImpression, CheckBox settingNewUiCheck,
      LinearLayout settingView, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontInfo = fontInfo;
    this.fundraising = fundraising;
    this.opinion = opinion;
    this.oradanoMinchoFontInformation = oradanoMinchoFontInformation;
    this.purchase = purchase;
    this.purchaseText = purchaseText;
    this.settingAccount = settingAccount;
    this.settingImpression = settingImpression;
    this.settingNewUiCheck = settingNewUiCheck;
    this.settingView = settingView;
    this.versionName = versionName;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting and returns its binding, and the cast
    // relies on that layout mapping to this binding type.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under activity_setting, and the cast holds only when
    // view came from that layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
