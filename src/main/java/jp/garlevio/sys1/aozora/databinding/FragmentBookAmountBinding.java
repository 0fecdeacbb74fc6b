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
 * Binding for fragment_book_amount. adFrame is the binding of the included view_ad_banner.
 */
public abstract class FragmentBookAmountBinding extends ViewDataBinding {
  @NonNull
  public final ViewAdBannerBinding adFrame;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBookAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAdBannerBinding adFrame, LinearLayout content, ProgressLayout progressLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.content = content;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBookAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.fragment_book_amount, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentBookAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookAmountBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.fragment_book_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentBookAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookAmountBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.fragment_book_amount, null, false, component);
  }

  public static FragmentBookAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_book_amount inflation (tag "layout/fragment_book_amount_0").
   */
  @Deprecated
  public static FragmentBookAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookAmountBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.fragment_book_amount);
  }
}
