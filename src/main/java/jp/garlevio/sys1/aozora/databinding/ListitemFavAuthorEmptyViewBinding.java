/*
 * Gives typed access to the listitem_fav_author_empty_view layout: a LinearLayout root exposed as
 * emptyView and a TextView exposed as linkAuthor. Calls either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind. Both pass
 * the layout id so the right binding is produced. The overloads that omit a component delegate to
 * the others with DataBindingUtil.getDefaultComponent(). A subclass locates the views and supplies
 * them as emptyView then linkAuthor.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemFavAuthorEmptyViewBinding extends ViewDataBinding {
  /**
   * Root of the layout.
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Located by the link_author id, so it is reachable without walking the tree.
   */
  @NonNull
  public final TextView linkAuthor;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public ListitemFavAuthorEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, TextView linkAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.linkAuthor = linkAuthor;
  }

  @NonNull
  public static ListitemFavAuthorEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives layout parameters without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFavAuthorEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemFavAuthorEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_fav_author_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFavAuthorEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFavAuthorEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument overload, fixed to a null root and no attachment.
    return (ListitemFavAuthorEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, jp.garlevio.sys1.aozora.R.layout.listitem_fav_author_empty_view, null, false, component);
  }

  public static ListitemFavAuthorEmptyViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from listitem_fav_author_empty_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFavAuthorEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the matching layout id.
    return (ListitemFavAuthorEmptyViewBinding)ViewDataBinding.bind(component, view, jp.garlevio.sys1.aozora.R.layout.listitem_fav_author_empty_view);
  }
}
