package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

/**
 * Binding for activity_preview_impression_form. bookCard is the binding of the included
 * view_book_card; the impression preview is added to container by the activity.
 */
public abstract class ActivityPreviewImpressionFormBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ViewBookCardBinding bookCard;

  @NonNull
  public final CheckBox checkTerm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView errorBanner;

  @NonNull
  public final TextView openTerm;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final Button publishButton;

  public ActivityPreviewImpressionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, ViewBookCardBinding bookCard, CheckBox checkTerm, LinearLayout container,
      LinearLayout content, TextView errorBanner, TextView openTerm, ProgressLayout progressLayout,
      Button publishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bookCard = bookCard;
    this.checkTerm = checkTerm;
    this.container = container;
    this.content = content;
    this.errorBanner = errorBanner;
    this.openTerm = openTerm;
    this.progressLayout = progressLayout;
    this.publishButton = publishButton;
  }

  @NonNull
  public static ActivityPreviewImpressionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.activity_preview_impression_form, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewImpressionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImpressionFormBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.activity_preview_impression_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewImpressionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewImpressionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImpressionFormBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.activity_preview_impression_form, null, false, component);
  }

  public static ActivityPreviewImpressionFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a activity_preview_impression_form inflation (tag "layout/activity_preview_impression_form_0").
   */
  @Deprecated
  public static ActivityPreviewImpressionFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewImpressionFormBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.activity_preview_impression_form);
  }
}
