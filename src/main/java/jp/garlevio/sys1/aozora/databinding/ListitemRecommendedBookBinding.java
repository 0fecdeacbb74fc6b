/*
 * Holds the eight views of one recommended-book card: the CardView root, an ImageView and six
 * TextViews. A subclass finds them in the inflated tree and the constructor stores each one.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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

  /**
   * Parameters are in field-name order, so callers must pass views in that order rather than in
   * layout order.
   */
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
}
