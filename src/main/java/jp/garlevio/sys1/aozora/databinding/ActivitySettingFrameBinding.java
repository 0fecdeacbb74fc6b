/*
 * Gives typed access to the single FragmentContainerView of the setting frame layout and offers
 * static inflate and bind entry points for that layout. The overloads without a component forward
 * to the component-taking ones. Those inflate or bind R.layout.activity_setting_frame through
 * ViewDataBinding and cast the result to this type.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivitySettingFrameBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The subclass supplies the container it located, and the field is final, so the container
   * cannot be swapped after construction.
   */
  public ActivitySettingFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySettingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingFrameBinding bind(@NonNull View view) {
    // For a view already inflated from activity_setting_frame.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_frame, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_frame, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_setting_frame.
    return (ActivitySettingFrameBinding)bind(component, view, R.layout.activity_setting_frame);
  }
}
