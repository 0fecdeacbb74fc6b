/*
 * Exposes the views of a book list item that pairs book details with an impression section
 * (rating, nickname, body and spoiler controls). It also provides static factories returning a
 * binding for the listitem_book_with_impression layout. The inflate overloads create that layout
 * and the bind overloads wrap an existing root. Both end in ViewDataBinding, which creates the
 * concrete subclass whose constructor fills all twenty final view fields once.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

@SuppressWarnings("unchecked")
public abstract class ListitemBookWithImpressionBinding extends ViewDataBinding {

  @NonNull
  public final TextView authorNameText;
  @NonNull
  public final TextView body;
  @Nullable
  public final androidx.cardview.widget.CardView cardContainer;
  @NonNull
  public final TextView firstAppearance;
  @NonNull
  public final LinearLayout impressionBody;
  @NonNull
  public final LinearLayout impressionContainer;
  /**
   * Filled from a tagged view rather than an id lookup, as are openImpressionMore and
   * openSpoilerImpressionContainer; the subclass clears their tags after mapping.
   */
  @NonNull
  public final LinearLayout impressionLayout;
  @NonNull
  public final TextView impressionPublishDate;
  @NonNull
  public final ImageView isBookmark;
  @NonNull
  public final TextView isSpoiler;
  @NonNull
  public final TextView nickName;
  @NonNull
  public final LinearLayout openImpressionMore;
  @NonNull
  public final TextView openSpoilerImpression;
  @NonNull
  public final LinearLayout openSpoilerImpressionContainer;
  @NonNull
  public final TextView publishDate;
  @NonNull
  public final RatingBar rating;
  @NonNull
  public final TextView readTime;
  @NonNull
  public final TextView subTitleText;
  @NonNull
  public final TextView titleRubyText;
  @NonNull
  public final TextView titleText;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass views in that order, not
   * in layout order. Swapping two views of the same type, such as two TextViews or two
   * LinearLayouts, would compile but wire the wrong view.
   */
  public ListitemBookWithImpressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorNameText, TextView body, CardView cardContainer,
      TextView firstAppearance, LinearLayout impressionBody, LinearLayout impressionContainer,
      LinearLayout impressionLayout, TextView impressionPublishDate, ImageView isBookmark,
      TextView isSpoiler, TextView nickName, LinearLayout openImpressionMore,
      TextView openSpoilerImpression, LinearLayout openSpoilerImpressionContainer,
      TextView publishDate, RatingBar rating, TextView readTime, TextView subTitleText,
      TextView titleRubyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorNameText = authorNameText;
    this.body = body;
    this.cardContainer = cardContainer;
    this.firstAppearance = firstAppearance;
    this.impressionBody = impressionBody;
    this.impressionContainer = impressionContainer;
    this.impressionLayout = impressionLayout;
    this.impressionPublishDate = impressionPublishDate;
    this.isBookmark = isBookmark;
    this.isSpoiler = isSpoiler;
    this.nickName = nickName;
    this.openImpressionMore = openImpressionMore;
    this.openSpoilerImpression = openSpoilerImpression;
    this.openSpoilerImpressionContainer = openSpoilerImpressionContainer;
    this.publishDate = publishDate;
    this.rating = rating;
    this.readTime = readTime;
    this.subTitleText = subTitleText;
    this.titleRubyText = titleRubyText;
    this.titleText = titleText;
  }
  @NonNull
  public static ListitemBookWithImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit component; the three-argument overload forwards here with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ListitemBookWithImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemBookWithImpressionBinding>inflateInternal(inflater, R.layout.listitem_book_with_impression, root, attachToRoot, component);
  }
  @NonNull
  public static ListitemBookWithImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemBookWithImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ListitemBookWithImpressionBinding>inflateInternal(inflater, R.layout.listitem_book_with_impression, null, false, component);
  }
  @NonNull
  public static ListitemBookWithImpressionBinding bind(@NonNull View view) {
    // Same default-component delegation as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemBookWithImpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listitem_book_with_impression layout, because the result is
    // cast to this type.
    return (ListitemBookWithImpressionBinding)bind(component, view, R.layout.listitem_book_with_impression);
  }
}
