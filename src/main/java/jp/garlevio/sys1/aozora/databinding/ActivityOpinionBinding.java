package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_opinion: the message field, the send button and the progress shown
 * while the opinion is posted.
 */
public abstract class ActivityOpinionBinding extends ViewDataBinding {
  @NonNull
  public final EditText bodyEdit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button sendButton;

  public ActivityOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bodyEdit, ProgressBar progress, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyEdit = bodyEdit;
    this.progress = progress;
    this.sendButton = sendButton;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.activity_opinion, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpinionBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.activity_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpinionBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.activity_opinion, null, false, component);
  }

  public static ActivityOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a activity_opinion inflation (tag "layout/activity_opinion_0").
   */
  @Deprecated
  public static ActivityOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpinionBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.activity_opinion);
  }
}
