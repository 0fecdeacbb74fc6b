/*
 * Typed handle on the fragment_smallcategorybook layout. It exposes a content container, an
 * included empty-view binding, a progress layout and a recycler view as final fields. Static
 * factories either inflate that layout or bind a view that already exists. Each factory passes the
 * fragment_smallcategorybook layout id to ViewDataBinding's inflateInternal or bind, which choose
 * the concrete subclass. Overloads without a component fall back to DataBindingUtil's default
 * component.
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

public abstract class FragmentSmallcategorybookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListitemEmptyViewBinding emptyView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores views the subclass has already looked up; _localFieldCount tells ViewDataBinding how
   * many observed slots it needs.
   */
  public FragmentSmallcategorybookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ListitemEmptyViewBinding emptyView,
      ProgressLayout progressLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyView = emptyView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSmallcategorybookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil's default component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallcategorybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<FragmentSmallcategorybookBinding>inflateInternal(inflater, R.layout.fragment_smallcategorybook, null, false, component);
  }

  @NonNull
  public static FragmentSmallcategorybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallcategorybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root right away.
    return ViewDataBinding.<FragmentSmallcategorybookBinding>inflateInternal(inflater, R.layout.fragment_smallcategorybook, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallcategorybookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallcategorybookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library resolve the binding class; the cast narrows its
    // ViewDataBinding result.
    return (FragmentSmallcategorybookBinding)bind(component, view, R.layout.fragment_smallcategorybook);
  }
}
