/*
 * Typed binding for the actionbar_author_search layout. It exposes the two LinearLayouts, the
 * searchButton ImageButton, the searchEdit EditText and the titleText TextView as final fields.
 * The generated subclass supplies those views to the constructor, and callers get an instance
 * through the static inflate or bind methods. Each overload without a component argument delegates
 * with DataBindingUtil.getDefaultComponent(), so only the overloads that take bindingComponent
 * reach ViewDataBinding directly.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ActionbarAuthorSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are ordered by field name, not by view position; the subclass picks each one from
   * its own slot index.
   */
  public ActionbarAuthorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchBarLayout, ImageButton searchButton, EditText searchEdit,
      LinearLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBarLayout = searchBarLayout;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActionbarAuthorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarAuthorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_author_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActionbarAuthorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarAuthorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_author_search, null, false, bindingComponent);
  }

  public static ActionbarAuthorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarAuthorSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the generic binding returned for R.layout.actionbar_author_search to this layout's
    // type.
    return (ActionbarAuthorSearchBinding)bind(bindingComponent, view, R.layout.actionbar_author_search);
  }
}
