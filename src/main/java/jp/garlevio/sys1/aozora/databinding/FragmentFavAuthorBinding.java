/*
 * Exposes the views of the fragment_fav_author layout as typed public fields: an ad banner binding
 * named adFrame, a content LinearLayout, an empty-view binding and a RecyclerView. Static
 * factories inflate R.layout.fragment_fav_author or bind an existing view, all ending in the
 * library's bind or inflateInternal. The short overloads supply
 * DataBindingUtil.getDefaultComponent(), and inflate(inflater) adds a null parent with no attach.
 * The constructor keeps whatever the concrete subclass mapped and cast.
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

public abstract class FragmentFavAuthorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ViewAdBannerBinding adFrame;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListitemFavAuthorEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other list screens there is no ProgressLayout field; the root view is not exposed
   * here at all.
   */
  public FragmentFavAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAdBannerBinding adFrame, LinearLayout content,
      ListitemFavAuthorEmptyViewBinding emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.content = content;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  public static FragmentFavAuthorBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the two-argument overload does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and keeps the caller's root and attach choice.
   */
  @NonNull
  public static FragmentFavAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view expected to come from R.layout.fragment_fav_author and casts the library's
    // result to this type.
    return (FragmentFavAuthorBinding)bind(component, view, R.layout.fragment_fav_author);
  }

  @Deprecated
  @NonNull
  public static FragmentFavAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal receives the fav-author layout id plus the caller's
    // arguments.
    return (FragmentFavAuthorBinding)inflateInternal(inflater, R.layout.fragment_fav_author, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree. The caller must add binding.getRoot() to a container.
    return (FragmentFavAuthorBinding)inflateInternal(inflater, R.layout.fragment_fav_author, null, false, component);
  }
}
