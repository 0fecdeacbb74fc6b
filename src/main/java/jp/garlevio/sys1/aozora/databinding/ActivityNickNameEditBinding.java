package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_nick_name_edit: the nickname form, its remaining-length label, the
 * cancel and update buttons, and the progress message card included from card_wikipedia
 * (progressBar).
 */
public abstract class ActivityNickNameEditBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout editForm;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final TextView editNickNameLimit;

  @NonNull
  public final CardWikipediaBinding progressBar;

  @NonNull
  public final Button update;

  public ActivityNickNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, LinearLayout editForm, EditText editNickName, TextView editNickNameLimit,
      CardWikipediaBinding progressBar, Button update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editForm = editForm;
    this.editNickName = editNickName;
    this.editNickNameLimit = editNickNameLimit;
    this.progressBar = progressBar;
    this.update = update;
  }

  @NonNull
  public static ActivityNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.activity_nick_name_edit, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNickNameEditBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.activity_nick_name_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNickNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNickNameEditBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.activity_nick_name_edit, null, false, component);
  }

  public static ActivityNickNameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a activity_nick_name_edit inflation (tag "layout/activity_nick_name_edit_0").
   */
  @Deprecated
  public static ActivityNickNameEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNickNameEditBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.activity_nick_name_edit);
  }
}
