/*
 * Exposes the views of the fragment_bookmark layout as typed public fields, two of them bindings
 * of included layouts (adLayout and emptyView). Static factories inflate that layout or bind an
 * already inflated view. Each factory ends in bind or inflateInternal with
 * R.layout.fragment_bookmark, and the short overloads supply
 * DataBindingUtil.getDefaultComponent(). The constructor just stores what the concrete subclass
 * has mapped and cast.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class FragmentBookmarkBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ViewAdBannerBinding adLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListitemBookmarkEmptyViewBinding emptyView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * adLayout and emptyView are child bindings, not plain views, so callers reach their inner views
   * through them. _localFieldCount is passed through to the superclass unchanged.
   */
  public FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAdBannerBinding adLayout, LinearLayout content,
      ListitemBookmarkEmptyViewBinding emptyView, ProgressLayout progressLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.content = content;
    this.emptyView = emptyView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  public static FragmentBookmarkBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the two-argument overload does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. The view is attached to root only when attachToRoot is true and
   * root is non-null.
   */
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against R.layout.fragment_bookmark and casts the library's result to
    // this type.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the other arguments pass unchanged to inflateInternal together with
    // the bookmark layout id.
    return (FragmentBookmarkBinding)inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned root view to a
    // container itself.
    return (FragmentBookmarkBinding)inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }
}
