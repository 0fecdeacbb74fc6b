package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for listitem_recommended_book: one row of the recommended-books list.
 */
public abstract class ListitemRecommendedBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView authorNameText;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView isBookmark;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleRubyText;

  @NonNull
  public final TextView titleText;

  public ListitemRecommendedBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView authorNameText, CardView cardContainer, ImageView isBookmark,
      TextView no, TextView subTitleText, TextView titleRubyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.authorNameText = authorNameText;
    this.cardContainer = cardContainer;
    this.isBookmark = isBookmark;
    this.no = no;
    this.subTitleText = subTitleText;
    this.titleRubyText = titleRubyText;
    this.titleText = titleText;
  }

  @NonNull
  public static ListitemRecommendedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.listitem_recommended_book, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ListitemRecommendedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendedBookBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_recommended_book, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRecommendedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ListitemRecommendedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendedBookBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_recommended_book, null, false, component);
  }

  public static ListitemRecommendedBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a listitem_recommended_book inflation (tag "layout/listitem_recommended_book_0").
   */
  @Deprecated
  public static ListitemRecommendedBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemRecommendedBookBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_recommended_book);
  }
}
