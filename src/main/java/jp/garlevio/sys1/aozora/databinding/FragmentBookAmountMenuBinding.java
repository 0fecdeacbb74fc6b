package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_book_amount_menu: the menu list and the included footer banner.
 */
public abstract class FragmentBookAmountMenuBinding extends ViewDataBinding {
  @NonNull
  public final ViewAdBannerBinding adFrame;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBookAmountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAdBannerBinding adFrame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBookAmountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.fragment_book_amount_menu, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentBookAmountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookAmountMenuBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.fragment_book_amount_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookAmountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentBookAmountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookAmountMenuBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.fragment_book_amount_menu, null, false, component);
  }

  public static FragmentBookAmountMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_book_amount_menu inflation (tag "layout/fragment_book_amount_menu_0").
   */
  @Deprecated
  public static FragmentBookAmountMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookAmountMenuBinding)bind(component, view, jp.garlevio.sys1.aozora.R.layout.fragment_book_amount_menu);
  }
}
