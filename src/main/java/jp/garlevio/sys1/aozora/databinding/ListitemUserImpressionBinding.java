/*
 * Declares the view references of a user-impression row: book details, the impression with its
 * rating and spoiler controls, and the nested binding of the included view_like. The two static
 * bind methods wrap an already inflated view instead of inflating a new one. The shorter one
 * forwards to the longer one with the default component, and that one looks up the binding for the
 * listitem_user_impression layout id.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for listitem_user_impression: the book of an impression, the impression itself and
 * the like button of the included view_like (likeContainer).
 */
public abstract class ListitemUserImpressionBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout impressionBodyContainer;

  @NonNull
  public final TextView isSpoiler;

  /**
   * This is a child binding, not a View, so the like button's views are reached through it.
   */
  @NonNull
  public final ViewLikeBinding likeContainer;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout openImpressionMore;

  @NonNull
  public final TextView openSpoilerImpression;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitleRuby;

  @NonNull
  public final TextView titleRuby;

  /**
   * The parameters are in alphabetical field-name order, from amount to titleRuby, and callers
   * must pass views in that order.
   */
  public ListitemUserImpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView authorName, TextView body, TextView bookTitle, LinearLayout card,
      LinearLayout impressionBodyContainer, TextView isSpoiler, ViewLikeBinding likeContainer,
      TextView nickName, LinearLayout openImpressionMore, TextView openSpoilerImpression,
      TextView publishDate, RatingBar rating, TextView subTitle, TextView subTitleRuby,
      TextView titleRuby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.authorName = authorName;
    this.body = body;
    this.bookTitle = bookTitle;
    this.card = card;
    this.impressionBodyContainer = impressionBodyContainer;
    this.isSpoiler = isSpoiler;
    this.likeContainer = likeContainer;
    this.nickName = nickName;
    this.openImpressionMore = openImpressionMore;
    this.openSpoilerImpression = openSpoilerImpression;
    this.publishDate = publishDate;
    this.rating = rating;
    this.subTitle = subTitle;
    this.subTitleRuby = subTitleRuby;
    this.titleRuby = titleRuby;
  }

  public static ListitemUserImpressionBinding bind(@NonNull View view) {
    // Forwards with whatever default component was registered through DataBindingUtil, which may
    // be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a listitem_user_impression inflation (tag "layout/listitem_user_impression_0").
   */
  @Deprecated
  public static ListitemUserImpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup builds for view, and the cast assumes that
    // binding is a ListitemUserImpressionBinding.
    return (ListitemUserImpressionBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_user_impression);
  }
}
