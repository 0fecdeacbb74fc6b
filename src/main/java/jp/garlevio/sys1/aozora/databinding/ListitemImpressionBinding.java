/*
 * Gives typed access to the listitem_impression layout. It holds nine views plus likeContainer, a
 * nested ViewLikeBinding, for ten fields in all, covering the text, rating, spoiler marker, date,
 * and expand controls of a list row. inflate creates the tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one through ViewDataBinding.bind.
 * Overloads without a component add DataBindingUtil.getDefaultComponent(). The constructor takes
 * the ten fields in one fixed positional order, which any subclass must follow exactly.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemImpressionBinding extends ViewDataBinding {
  /**
   * A text view in the layout.
   */
  @NonNull
  public final TextView body;

  /**
   * A LinearLayout held separately from impressionContainer.
   */
  @NonNull
  public final LinearLayout impressionBody;

  /**
   * Another LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout impressionContainer;

  /**
   * A TextView, not a flag, despite the is prefix.
   */
  @NonNull
  public final TextView isSpoiler;

  /**
   * Holds a ViewLikeBinding, not a plain View. The views inside it are reached through that
   * object's own fields.
   */
  @NonNull
  public final ViewLikeBinding likeContainer;

  @NonNull
  public final TextView nickName;

  /**
   * A LinearLayout rather than a TextView.
   */
  @NonNull
  public final LinearLayout openImpressionMore;

  /**
   * A TextView that sits beside isSpoiler in the layout.
   */
  @NonNull
  public final TextView openSpoilerImpression;

  /**
   * A TextView; any formatting of its text is set outside this class.
   */
  @NonNull
  public final TextView publishDate;

  /**
   * A RatingBar, so its value is set through RatingBar calls, not text.
   */
  @NonNull
  public final RatingBar rating;

  /**
   * The ten fields arrive in the order declared above. Swapping two arguments of the same type,
   * such as the LinearLayouts or the TextViews, would still compile but would store the views
   * under the wrong names.
   */
  public ListitemImpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, LinearLayout impressionBody, LinearLayout impressionContainer,
      TextView isSpoiler, ViewLikeBinding likeContainer, TextView nickName,
      LinearLayout openImpressionMore, TextView openSpoilerImpression, TextView publishDate,
      RatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.impressionBody = impressionBody;
    this.impressionContainer = impressionContainer;
    this.isSpoiler = isSpoiler;
    this.likeContainer = likeContainer;
    this.nickName = nickName;
    this.openImpressionMore = openImpressionMore;
    this.openSpoilerImpression = openSpoilerImpression;
    this.publishDate = publishDate;
    this.rating = rating;
  }

  @NonNull
  public static ListitemImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemImpressionBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_impression, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, as in the overload above, with an explicit component.
    return (ListitemImpressionBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_impression, null, false, component);
  }

  public static ListitemImpressionBinding bind(@NonNull View view) {
    // Wraps a view inflated from listitem_impression, keeping the nested ViewLikeBinding reachable
    // through likeContainer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemImpressionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding by this layout id. The cast needs a view from
    // listitem_impression.
    return (ListitemImpressionBinding)ViewDataBinding.bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_impression);
  }
}
