/*
 * Exposes the views of the display settings layout together with three bindable variables: a
 * Settings model, a click listener and a checked-change listener. Callers set the variables
 * through the abstract setters, which a subclass implements to store the value and schedule a
 * rebind. The getters return what was last stored, or null before any set. Views arrive through
 * the constructor and are final, while the variables sit in public mutable fields. Static inflate
 * and bind methods create or attach a binding for R.layout.activity_setting_view.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.legacy.models.Settings;

@SuppressWarnings("deprecation")
public abstract class ActivitySettingViewBinding extends ViewDataBinding {

  /**
   * Set this through setSettings, because assigning the field alone does not mark it dirty or
   * schedule a rebind.
   */
  public Settings mSettings;

  /**
   * One click listener that the subclass attaches to the preview button and nine setting rows, so
   * a handler tells them apart by the View it receives.
   */
  public View.OnClickListener mListener;

  /**
   * One checked-change listener shared by the three checkboxes, so a handler tells them apart by
   * its CompoundButton argument.
   */
  public CompoundButton.OnCheckedChangeListener mCheckedChangeListener;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final LinearLayout settingBackgroundColor;

  @NonNull
  public final TextView settingBackgroundColorValue;

  @NonNull
  public final TextView settingBackgroundColorView;

  @NonNull
  public final LinearLayout settingFontBold;

  @NonNull
  public final CheckBox settingFontBoldCheck;

  @NonNull
  public final LinearLayout settingFontColor;

  @NonNull
  public final TextView settingFontColorValue;

  @NonNull
  public final TextView settingFontColorView;

  @NonNull
  public final LinearLayout settingFontRubySize;

  @NonNull
  public final TextView settingFontRubySizeValue;

  @NonNull
  public final LinearLayout settingFontSize;

  @NonNull
  public final TextView settingFontSizeValue;

  @NonNull
  public final LinearLayout settingFontType;

  @NonNull
  public final TextView settingFontTypeValue;

  @NonNull
  public final LinearLayout settingKeepScreen;

  @NonNull
  public final CheckBox settingKeepScreenCheck;

  @NonNull
  public final LinearLayout settingNotification;

  @NonNull
  public final CheckBox settingNotificationCheck;

  @NonNull
  public final LinearLayout settingSpaceSize;

  @NonNull
  public final TextView settingSpaceSizeValue;

  /**
   * This ScrollView is not the root; the subclass keeps a FrameLayout root privately.
   */
  @NonNull
  public final ScrollView settingView;

  /**
   * The subclass matches each argument to a bindings slot, so adding or reordering a view means
   * changing both this signature and that call.
   */
  public ActivitySettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button previewButton, LinearLayout settingBackgroundColor,
      TextView settingBackgroundColorValue, TextView settingBackgroundColorView,
      LinearLayout settingFontBold, CheckBox settingFontBoldCheck, LinearLayout settingFontColor,
      TextView settingFontColorValue, TextView settingFontColorView,
      LinearLayout settingFontRubySize, TextView settingFontRubySizeValue,
      LinearLayout settingFontSize, TextView settingFontSizeValue, LinearLayout settingFontType,
      TextView settingFontTypeValue, LinearLayout settingKeepScreen,
      CheckBox settingKeepScreenCheck, LinearLayout settingNotification,
      CheckBox settingNotificationCheck, LinearLayout settingSpaceSize,
      TextView settingSpaceSizeValue, ScrollView settingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewButton = previewButton;
    this.settingBackgroundColor = settingBackgroundColor;
    this.settingBackgroundColorValue = settingBackgroundColorValue;
    this.settingBackgroundColorView = settingBackgroundColorView;
    this.settingFontBold = settingFontBold;
    this.settingFontBoldCheck = settingFontBoldCheck;
    this.settingFontColor = settingFontColor;
    this.settingFontColorValue = settingFontColorValue;
    this.settingFontColorView = settingFontColorView;
    this.settingFontRubySize = settingFontRubySize;
    this.settingFontRubySizeValue = settingFontRubySizeValue;
    this.settingFontSize = settingFontSize;
    this.settingFontSizeValue = settingFontSizeValue;
    this.settingFontType = settingFontType;
    this.settingFontTypeValue = settingFontTypeValue;
    this.settingKeepScreen = settingKeepScreen;
    this.settingKeepScreenCheck = settingKeepScreenCheck;
    this.settingNotification = settingNotification;
    this.settingNotificationCheck = settingNotificationCheck;
    this.settingSpaceSize = settingSpaceSize;
    this.settingSpaceSizeValue = settingSpaceSizeValue;
    this.settingView = settingView;
  }

  /**
   * The implementation stores the value and requests a rebind, and a null leaves all three
   * checkboxes unchecked on the next pass.
   */
  public abstract void setSettings(@Nullable Settings settings);

  @Nullable
  public Settings getSettings() {
    // Null until setSettings is first called.
    return mSettings;
  }

  /**
   * The same listener is set on every clickable row, so passing null clears it from all of them.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Applied to the three checkboxes, so passing null detaches it from each one.
   */
  public abstract void setCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
    return mCheckedChangeListener;
  }

  @NonNull
  public static ActivitySettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingViewBinding bind(@NonNull View view) {
    // For an existing view of activity_setting_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting_view and returns its binding, which is
    // cast to this type.
    return (ActivitySettingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_setting_view.
    return (ActivitySettingViewBinding)bind(component, view, R.layout.activity_setting_view);
  }
}
