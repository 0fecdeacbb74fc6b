/*
 * Declares the author-list fragment's binding with final references to the list views, the root
 * ProgressLayout, and the nested bindings of the included empty view and ad banner. The
 * constructor fills every field once.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

/**
 * Binding for fragment_autor_list. emptyView and adFrame are the bindings of the included
 * listitem_empty_view and view_ad_banner.
 */
public abstract class FragmentAutorListBinding extends ViewDataBinding {
  /**
   * A nested binding of the included view_ad_banner, not a View.
   */
  @NonNull
  public final ViewAdBannerBinding adFrame;

  @NonNull
  public final LinearLayout content;

  /**
   * A nested binding of the included listitem_empty_view, not a View.
   */
  @NonNull
  public final ListitemEmptyViewBinding emptyView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow field-name order, not the order of the views in the layout.
   */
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
}
