/*
 * Typed handle on the fragment_recommend layout. It exposes a LinearLayout content area, a
 * progress layout and a recycler view as final fields, and has no included bindings. Static
 * factories either inflate the layout or bind an existing view. Each factory passes the
 * fragment_recommend layout id to ViewDataBinding's inflateInternal or bind, which choose the
 * concrete subclass. Overloads without a component use DataBindingUtil's default component.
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

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds views that the subclass has already mapped; _localFieldCount is forwarded so
   * ViewDataBinding sizes its observer slots.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ProgressLayout progressLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout root is added to root during inflation.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the ViewDataBinding result.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
