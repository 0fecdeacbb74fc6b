/*
 * Declares the binding of a book-list fragment: a RecyclerView in a content LinearLayout, inside a
 * root ProgressLayout. It also gives static inflate entry points. The three-argument inflate
 * passes DataBindingUtil's default component to the four-argument one. That one inflates
 * fragment_age_book and returns the binding that the data-binding runtime builds for it.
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

import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

/**
 * Binding for fragment_age_book: the book list of one year inside a ProgressLayout.
 */
public abstract class FragmentAgeBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAgeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ProgressLayout progressLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Marked NonNull for callers, though the binding actually comes back from inflateInternal.
   */
  @NonNull
  public static FragmentAgeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as its default, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object so that a failed DataBindingComponent does not cascade into
   * every binding. Use DataBindingUtil.inflate(inflater, R.layout.fragment_age_book, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentAgeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which chooses the concrete
    // binding class by way of the mapper. When attachToRoot is true, the new tree is added to
    // root.
    return ViewDataBinding.<FragmentAgeBookBinding>inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.fragment_age_book, root, attachToRoot, component);
  }
}
