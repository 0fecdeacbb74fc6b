/*
 * Holds the two view references of fragment_book_amount_menu, the RecyclerView and the binding of
 * the included ad banner. A subclass finds them in the inflated tree and hands them to the
 * constructor, which stores them.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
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
}
