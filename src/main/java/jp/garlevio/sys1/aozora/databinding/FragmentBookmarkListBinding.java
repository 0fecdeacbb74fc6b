/*
 * Exposes the views of the fragment_bookmark_list layout as typed public fields: an ad banner
 * binding, a content LinearLayout, an empty-view binding, a ProgressLayout and a RecyclerView.
 * Static factories either inflate R.layout.fragment_bookmark_list or bind a view already inflated
 * from it, all ending in the library's bind or inflateInternal. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass maps and casts the
 * views, and the constructor stores them in final fields.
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

public abstract class FragmentBookmarkListBinding extends androidx.databinding.ViewDataBinding {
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
   * Stores the five already-cast children in final fields; _localFieldCount only goes to the
   * superclass, where it sizes the observed-field tracking.
   */
  public FragmentBookmarkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static FragmentBookmarkListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the two-argument overload does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Default-component variant; a null root with attachToRoot true leaves nothing to attach to.
   */
  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to bind is the bookmark-list layout, so a view from a different layout
    // is not matched by this call.
    return (FragmentBookmarkListBinding)bind(component, view, R.layout.fragment_bookmark_list);
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes every argument unchanged, adding only the layout id.
    return (FragmentBookmarkListBinding)inflateInternal(inflater, R.layout.fragment_bookmark_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is returned on its own for the caller to
    // place.
    return (FragmentBookmarkListBinding)inflateInternal(inflater, R.layout.fragment_bookmark_list, null, false, component);
  }
}
