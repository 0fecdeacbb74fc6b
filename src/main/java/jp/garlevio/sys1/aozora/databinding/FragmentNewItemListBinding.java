/*
 * Typed handle on the fragment_new_item_list layout. It exposes the ad strip, the content
 * container, the included empty-view binding, the progress layout and the recycler view as final
 * fields. Static factories either inflate the layout or bind a view that is already inflated. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with the fragment_new_item_list layout
 * id, so the data binding library picks and builds the concrete subclass. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class FragmentNewItemListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ListitemEmptyViewBinding emptyView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores views that a subclass has already looked up; _localFieldCount tells
   * ViewDataBinding how many observed slots to reserve for this binding.
   */
  public FragmentNewItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ad, ConstraintLayout content, ListitemEmptyViewBinding emptyView,
      ProgressLayout progressLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.content = content;
    this.emptyView = emptyView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNewItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is the same as calling the component overload
    // yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view is neither attached to a
    // container nor given layout params from one.
    return ViewDataBinding.<FragmentNewItemListBinding>inflateInternal(inflater, R.layout.fragment_new_item_list, null, false, component);
  }

  @NonNull
  public static FragmentNewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root immediately and the binding
    // still refers to the inflated layout's views.
    return ViewDataBinding.<FragmentNewItemListBinding>inflateInternal(inflater, R.layout.fragment_new_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for an existing view, and the cast
    // narrows the general ViewDataBinding it returns.
    return (FragmentNewItemListBinding)bind(component, view, R.layout.fragment_new_item_list);
  }
}
