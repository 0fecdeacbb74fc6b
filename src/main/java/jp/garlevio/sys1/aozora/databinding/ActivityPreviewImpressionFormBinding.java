/*
 * Declares the binding of the impression preview form with typed, final references to its buttons,
 * terms checkbox, error banner, containers, root ProgressLayout and the nested book-card binding.
 * The constructor fills each field once. A concrete subclass supplies them after locating them in
 * the inflated tree.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

/**
 * Binding for activity_preview_impression_form. bookCard is the binding of the included
 * view_book_card; the impression preview is added to container by the activity.
 */
public abstract class ActivityPreviewImpressionFormBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  /**
   * The binding of the included view_book_card, not a View; its views are reached through this
   * binding's own fields.
   */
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

  /**
   * The root view of the layout, so it is also the view this binding is attached to.
   */
  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final Button publishButton;

  /**
   * Parameters follow field-name order, not the order of the views in the layout.
   */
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
}
