/*
 * Declares the view references of the fragment_book_amount layout: the ProgressLayout root, a
 * content LinearLayout, the RecyclerView and the nested binding of the included ad banner. A
 * subclass finds each one in the inflated tree and passes it in, and the constructor only stores
 * them.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

/**
 * Binding for fragment_book_amount. adFrame is the binding of the included view_ad_banner.
 */
public abstract class FragmentBookAmountBinding extends ViewDataBinding {
  /**
   * The field holds a child binding rather than a View, so the banner's own views are reached
   * through it.
   */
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
}
