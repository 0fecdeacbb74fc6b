/*
 * Declares typed fields for the impression editing form. It covers the title, subtitle and their
 * ruby lines, the author, a rating bar, a spoiler check box, a body editor with a limit label, and
 * preview and save buttons, along with a ProgressLayout and a content container. The divider is an
 * included layout held as its own DividerNoMarginBinding. The constructor only stores what the
 * concrete binding found. Static factories inflate activity_edit_impression_form or wrap an
 * existing view, and return that concrete binding.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class ActivityEditImpressionFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final EditText bodyEdit;

  /**
   * Label shown with the body editor. This class sets no text on it, so any count shown is written
   * by its user.
   */
  @NonNull
  public final TextView bodyLimit;

  /**
   * Binding of the included divider layout, not a plain view.
   */
  @NonNull
  public final DividerNoMarginBinding bookCardDivider;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CheckBox isSpoiler;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitleRuby;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRuby;

  /**
   * Fourteen view arguments follow the local field count, in alphabetical field order. Each is
   * assigned by position, so the caller must pass them in exactly this order.
   */
  public ActivityEditImpressionFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView author, EditText bodyEdit, TextView bodyLimit,
      DividerNoMarginBinding bookCardDivider, LinearLayout content, CheckBox isSpoiler,
      Button previewButton, ProgressLayout progressLayout, RatingBar rating, Button saveButton,
      TextView subTitle, TextView subTitleRuby, TextView title, TextView titleRuby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.bodyEdit = bodyEdit;
    this.bodyLimit = bodyLimit;
    this.bookCardDivider = bookCardDivider;
    this.content = content;
    this.isSpoiler = isSpoiler;
    this.previewButton = previewButton;
    this.progressLayout = progressLayout;
    this.rating = rating;
    this.saveButton = saveButton;
    this.subTitle = subTitle;
    this.subTitleRuby = subTitleRuby;
    this.title = title;
    this.titleRuby = titleRuby;
  }

  public static ActivityEditImpressionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_edit_impression_form and adds it to root only when attachToRoot is true and
   * root is non-null.
   */
  @Deprecated
  public static ActivityEditImpressionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_impression_form, root, attachToRoot, component);
  }

  public static ActivityEditImpressionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the result is detached and its root gets no parent layout parameters.
   */
  @Deprecated
  public static ActivityEditImpressionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_impression_form, null, false, component);
  }

  public static ActivityEditImpressionFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one, and casts the returned
   * binding to this type.
   */
  @Deprecated
  public static ActivityEditImpressionFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditImpressionFormBinding)bind(component, view, R.layout.activity_edit_impression_form);
  }
}
