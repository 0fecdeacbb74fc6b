/*
 * Gives typed access to the eight exposed views of the view_book_card layout: seven TextViews and
 * the tags LinearLayout. A caller either inflates the layout through an inflate overload or wraps
 * an inflated view with bind, and ViewDataBinding creates the concrete subclass in both cases. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. So every instance is created by inflateInternal or ViewDataBinding.bind
 * with R.layout.view_book_card.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ViewBookCardBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it keeps pointing at the
   * same view.
   */
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitleRuby;

  /**
   * The only container among the fields; all the others are TextViews.
   */
  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final TextView titleRuby;

  /**
   * The views arrive in the order the fields are declared, which is alphabetical by name. Seven
   * share the TextView type, so the compiler cannot catch a swap, and a subclass must pass them in
   * exactly this order.
   */
  public ViewBookCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, TextView authorName, TextView bookTitle, TextView first, TextView subTitle,
      TextView subTitleRuby, LinearLayout tags, TextView titleRuby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.authorName = authorName;
    this.bookTitle = bookTitle;
    this.first = first;
    this.subTitle = subTitle;
    this.subTitleRuby = subTitleRuby;
    this.tags = tags;
    this.titleRuby = titleRuby;
  }

  @NonNull
  public static ViewBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ViewBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new hierarchy to root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<ViewBookCardBinding>inflateInternal(inflater, R.layout.view_book_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBookCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<ViewBookCardBinding>inflateInternal(inflater, R.layout.view_book_card, null, false, component);
  }

  public static ViewBookCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.view_book_card.
    return (ViewBookCardBinding)bind(component, view, R.layout.view_book_card);
  }
}
