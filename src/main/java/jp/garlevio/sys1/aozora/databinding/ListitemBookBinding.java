/*
 * Holds direct references to the views of a book list item and offers static factories that return
 * a binding for it. The inflate overloads build the listitem_book layout, and the bind overloads
 * wrap a view already built from it. Both go through ViewDataBinding, which yields the concrete
 * subclass, and that subclass's constructor fills the final view fields once.
 */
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

import jp.garlevio.sys1.aozora.R;

@SuppressWarnings("unchecked")
public abstract class ListitemBookBinding extends ViewDataBinding {

  @NonNull
  public final TextView authorNameText;
  @Nullable
  public final androidx.cardview.widget.CardView cardContainer;
  @NonNull
  public final ImageView isBookmark;
  @NonNull
  public final TextView no;
  @NonNull
  public final TextView subTitleText;
  @NonNull
  public final TextView titleText;

  /**
   * Called by the subclass with views already cast from its mapped array; the fields are final, so
   * they cannot be pointed at other views later.
   */
  public ListitemBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorNameText, CardView cardContainer, ImageView isBookmark, TextView no, TextView subTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorNameText = authorNameText;
    this.cardContainer = cardContainer;
    this.isBookmark = isBookmark;
    this.no = no;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }
  @NonNull
  public static ListitemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Kept for callers that pass their own component; the three-argument overload forwards here with
   * the default one.
   */
  @Deprecated
  @NonNull
  public static ListitemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemBookBinding>inflateInternal(inflater, R.layout.listitem_book, root, attachToRoot, component);
  }
  @NonNull
  public static ListitemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ListitemBookBinding>inflateInternal(inflater, R.layout.listitem_book, null, false, component);
  }
  @NonNull
  public static ListitemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listitem_book layout, because the result is cast to this
    // type.
    return (ListitemBookBinding)bind(component, view, R.layout.listitem_book);
  }
}
