/*
 * Typed handle on the fragment_user_impression_list layout. It exposes a content container, an
 * included empty-view binding, a ListView and a progress layout as final fields. Static factories
 * inflate that layout or bind an existing view. Each factory passes the
 * fragment_user_impression_list layout id to ViewDataBinding's inflateInternal or bind, which pick
 * the concrete subclass. Overloads without a component use DataBindingUtil's default component.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class FragmentUserImpressionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListitemUserImpressionListEmptyViewBinding emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Keeps views the subclass has already mapped; _localFieldCount lets ViewDataBinding size its
   * observer slots.
   */
  public FragmentUserImpressionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content,
      ListitemUserImpressionListEmptyViewBinding emptyView, ListView listView,
      ProgressLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyView = emptyView;
    this.listView = listView;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static FragmentUserImpressionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing the default component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserImpressionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root has no container layout params until the caller
    // adds it.
    return ViewDataBinding.<FragmentUserImpressionListBinding>inflateInternal(inflater, R.layout.fragment_user_impression_list, null, false, component);
  }

  @NonNull
  public static FragmentUserImpressionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserImpressionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to root during inflation.
    return ViewDataBinding.<FragmentUserImpressionListBinding>inflateInternal(inflater, R.layout.fragment_user_impression_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserImpressionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserImpressionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the result.
    return (FragmentUserImpressionListBinding)bind(component, view, R.layout.fragment_user_impression_list);
  }
}
