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

import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

/**
 * Binding for fragment_autor_list. emptyView and adFrame are the bindings of the included
 * listitem_empty_view and view_ad_banner.
 */
public abstract class FragmentAutorListBinding extends ViewDataBinding {
  @NonNull
  public final ViewAdBannerBinding adFrame;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListitemEmptyViewBinding emptyView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAutorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAdBannerBinding adFrame, LinearLayout content, ListitemEmptyViewBinding emptyView,
      ProgressLayout progressLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.content = content;
    this.emptyView = emptyView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.fragment_autor_list, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentAutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutorListBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.fragment_autor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentAutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutorListBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.fragment_autor_list, null, false, component);
  }

  public static FragmentAutorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_autor_list inflation (tag "layout/fragment_autor_list_0").
   */
  @Deprecated
  public static FragmentAutorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAutorListBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.fragment_autor_list);
  }
}
