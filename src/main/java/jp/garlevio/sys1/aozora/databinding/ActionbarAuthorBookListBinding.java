/*
 * Typed binding for the actionbar_author_book_list layout, built on the androidx data binding
 * library. It exposes the favButton view and the nested search binding as final fields that the
 * generated subclass fills through its constructor. The static inflate overloads build the view
 * hierarchy from the layout resource, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ActionbarAuthorBookListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton favButton;

  @NonNull
  public final ActionbarAuthorSearchBinding search;

  /**
   * Stores the views as the subclass passes them; _localFieldCount tells ViewDataBinding how many
   * observed local fields to track.
   */
  public ActionbarAuthorBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton favButton, ActionbarAuthorSearchBinding search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favButton = favButton;
    this.search = search;
  }

  @NonNull
  public static ActionbarAuthorBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarAuthorBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_author_book_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActionbarAuthorBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarAuthorBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_author_book_list, null, false, bindingComponent);
  }

  public static ActionbarAuthorBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarAuthorBookListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActionbarAuthorBookListBinding)bind(bindingComponent, view, R.layout.actionbar_author_book_list);
  }
}
