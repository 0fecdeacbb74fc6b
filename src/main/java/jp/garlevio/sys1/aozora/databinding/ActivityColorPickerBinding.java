/*
 * Declares typed fields for the color picker layout: the holocolorpicker wheel, its SV, saturation
 * and value bars, and the cancel and choose buttons. The constructor only stores the views the
 * concrete binding found. Static factories inflate activity_color_picker or wrap an existing view,
 * and return the concrete binding that supplies those views.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivityColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button chooseButton;

  /**
   * The color wheel. The three bar fields below are separate views from the same library, and this
   * class does not connect them to the wheel.
   */
  @NonNull
  public final ColorPicker picker;

  @NonNull
  public final SaturationBar saturationbar;

  @NonNull
  public final SVBar svbar;

  @NonNull
  public final ValueBar valuebar;

  /**
   * Arguments follow the fields in alphabetical order, and the concrete binding passes its slots
   * in that same order. Adding a view therefore means updating both.
   */
  public ActivityColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button chooseButton, ColorPicker picker, SaturationBar saturationbar,
      SVBar svbar, ValueBar valuebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.chooseButton = chooseButton;
    this.picker = picker;
    this.saturationbar = saturationbar;
    this.svbar = svbar;
    this.valuebar = valuebar;
  }

  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_color_picker into root when attachToRoot is true and root is non-null.
   * Otherwise the tree is returned unattached.
   */
  @Deprecated
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_color_picker, root, attachToRoot, component);
  }

  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false, so no parent layout parameters are applied.
   */
  @Deprecated
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_color_picker, null, false, component);
  }

  public static ActivityColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_color_picker tree and casts the result to this type.
   */
  @Deprecated
  public static ActivityColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityColorPickerBinding)bind(component, view, R.layout.activity_color_picker);
  }
}
