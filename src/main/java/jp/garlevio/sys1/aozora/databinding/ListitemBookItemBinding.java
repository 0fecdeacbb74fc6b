/*
 * Exposes the eight views of a book list item that adds a read time and a publish date to the
 * title, subtitle, author and bookmark views. It also provides static factories returning a
 * binding for the listitem_book_item layout. The inflate overloads create the layout and the bind
 * overloads wrap an existing root. Each path ends in ViewDataBinding, which builds the concrete
 * subclass whose constructor sets the final fields once.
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
public abstract class ListitemBookItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView authorNameText;
  @NonNull
  public final androidx.cardview.widget.CardView cardContainer;
  @NonNull
  public final ImageView isBookmark;
  @NonNull
  public final TextView no;
  @NonNull
  public final TextView publishDate;
  @NonNull
  public final TextView readTime;
  @NonNull
  public final TextView subTitleText;
  @NonNull
  public final TextView titleText;

  /**
   * Every field is final and set only here, from views the subclass casts out of its mapped array;
   * the parameters run in alphabetical field order.
   */
  public ListitemBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorNameText, CardView cardContainer, ImageView isBookmark, TextView no, TextView publishDate, TextView readTime, TextView subTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorNameText = authorNameText;
    this.cardContainer = cardContainer;
    this.isBookmark = isBookmark;
    this.no = no;
    this.publishDate = publishDate;
    this.readTime = readTime;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }
  @NonNull
  public static ListitemBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated path that takes an explicit component; the overloads without a component forward
   * here, or to the two-argument sibling, with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ListitemBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemBookItemBinding>inflateInternal(inflater, R.layout.listitem_book_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListitemBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // adds it to a container.
    return ViewDataBinding.<ListitemBookItemBinding>inflateInternal(inflater, R.layout.listitem_book_item, null, false, component);
  }
  @NonNull
  public static ListitemBookItemBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listitem_book_item layout, since the result is cast to this
    // type.
    return (ListitemBookItemBinding)bind(component, view, R.layout.listitem_book_item);
  }
}
