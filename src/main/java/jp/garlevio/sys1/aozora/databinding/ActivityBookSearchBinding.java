/*
 * Declares the typed view fields for the book search layout, plus static factories that either
 * inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_book_search. Those calls return
 * the concrete binding that fills these fields. The empty-state part is held as its own
 * ListitemEmptyViewBinding, not as a plain view.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class ActivityBookSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListitemEmptyViewBinding emptyView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks, passed to
   * ViewDataBinding unchanged.
   */
  public ActivityBookSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ListitemEmptyViewBinding emptyView, ProgressLayout progressLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyView = emptyView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_book_search. When attachToRoot is true and root is non-null, the new tree is
   * added to root. Otherwise it stays detached.
   */
  @Deprecated
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_search, root, attachToRoot, component);
  }

  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and false, so the result is detached and
   * gets no parent layout parameters.
   */
  @Deprecated
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_search, null, false, component);
  }

  public static ActivityBookSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_book_search instead of inflating a new one, and
   * casts the result to this type.
   */
  @Deprecated
  public static ActivityBookSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookSearchBinding)bind(component, view, R.layout.activity_book_search);
  }
}
