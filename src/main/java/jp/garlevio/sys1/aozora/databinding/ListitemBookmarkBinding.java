/*
 * Exposes the nine views of a bookmark list item, among them title, author, read rate, date and a
 * more button. It also provides static factories returning a binding for the listitem_bookmark
 * layout. The inflate overloads create the layout and the bind overloads wrap an existing root.
 * Both go through ViewDataBinding, which builds the concrete subclass that sets the final fields
 * once.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

@SuppressWarnings("unchecked")
public abstract class ListitemBookmarkBinding extends ViewDataBinding {

  @NonNull
  public final TextView alertOld;
  @NonNull
  public final TextView author;
  @Nullable
  public final androidx.cardview.widget.CardView cardContainer;
  @NonNull
  public final TextView date;
  @NonNull
  public final ImageView hasImpression;
  @NonNull
  public final FrameLayout moreButton;
  @NonNull
  public final TextView readrate;
  @NonNull
  public final TextView subTitle;
  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order, so a caller passing views must use that order; two
   * swapped TextViews would compile and wire the wrong view.
   */
  public ListitemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alertOld, TextView author, CardView cardContainer, TextView date, ImageView hasImpression, FrameLayout moreButton, TextView readrate, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertOld = alertOld;
    this.author = author;
    this.cardContainer = cardContainer;
    this.date = date;
    this.hasImpression = hasImpression;
    this.moreButton = moreButton;
    this.readrate = readrate;
    this.subTitle = subTitle;
    this.title = title;
  }
  @NonNull
  public static ListitemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent(). attachToRoot false uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Explicit-component path; the three-argument overload forwards here with the default component.
   */
  @Deprecated
  @NonNull
  public static ListitemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemBookmarkBinding>inflateInternal(inflater, R.layout.listitem_bookmark, root, attachToRoot, component);
  }
  @NonNull
  public static ListitemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller receives a detached root and must add it to a
    // container.
    return ViewDataBinding.<ListitemBookmarkBinding>inflateInternal(inflater, R.layout.listitem_bookmark, null, false, component);
  }
  @NonNull
  public static ListitemBookmarkBinding bind(@NonNull View view) {
    // Same default-component delegation as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListitemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listitem_bookmark layout, because the result is cast to this
    // type.
    return (ListitemBookmarkBinding)bind(component, view, R.layout.listitem_bookmark);
  }
}
