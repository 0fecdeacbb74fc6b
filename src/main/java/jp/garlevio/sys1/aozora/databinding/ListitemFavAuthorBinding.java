/*
 * Gives typed access to the listitem_fav_author layout: a CardView root exposed as cardContainer
 * and a TextView exposed as authorName. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, with or without a parent. The bind overloads wrap an existing
 * view through ViewDataBinding.bind. Callers that omit the component get
 * DataBindingUtil.getDefaultComponent(). A subclass finds the two views and passes them in
 * constructor order: authorName first, then cardContainer.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemFavAuthorBinding extends ViewDataBinding {
  /**
   * Found in the layout by its id, not by position, so it can sit at any depth under the card.
   */
  @NonNull
  public final TextView authorName;

  /**
   * The layout's root view.
   */
  @NonNull
  public final CardView cardContainer;

  /**
   * Argument order matters: a subclass passing the views swapped would fail on the casts it makes
   * before calling this.
   */
  public ListitemFavAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, CardView cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.cardContainer = cardContainer;
  }

  @NonNull
  public static ListitemFavAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFavAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemFavAuthorBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_fav_author, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFavAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as when a list adapter attaches the row itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFavAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the returned tree stands alone.
    return (ListitemFavAuthorBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_fav_author, null, false, component);
  }

  public static ListitemFavAuthorBinding bind(@NonNull View view) {
    // The view passed in must be the root of a listitem_fav_author tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFavAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates, and the cast assumes it is this
    // type.
    return (ListitemFavAuthorBinding)ViewDataBinding.bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_fav_author);
  }
}
