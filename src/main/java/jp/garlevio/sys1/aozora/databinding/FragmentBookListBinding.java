/*
 * Exposes the views of the fragment_book_list layout as typed public fields, and offers static
 * factories that inflate that layout or bind a view already inflated from it. Every factory ends
 * in the library's bind or inflateInternal with R.layout.fragment_book_list. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent(), and inflate(inflater) also supplies a null parent
 * with no attach. A concrete subclass reads the mapped views and hands them to the constructor,
 * which only stores them.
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

public abstract class FragmentBookListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListitemEmptyViewBinding emptyView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to the superclass and sets how many observed local fields the
   * subclass dispatches through onFieldChange. The views arrive already cast from the subclass's
   * mapped array.
   */
  public FragmentBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ListitemEmptyViewBinding emptyView, ProgressLayout progressLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyView = emptyView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  public static FragmentBookListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the two-argument overload does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument overload with the default component, keeping root and
   * attachToRoot as given.
   */
  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.fragment_book_list tells the library which layout the view is expected to come
    // from; the returned binding is then cast to this type.
    return (FragmentBookListBinding)bind(component, view, R.layout.fragment_book_list);
  }

  @Deprecated
  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookListBinding)inflateInternal(inflater, R.layout.fragment_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached and
    // gets no layout params from a parent.
    return (FragmentBookListBinding)inflateInternal(inflater, R.layout.fragment_book_list, null, false, component);
  }
}
