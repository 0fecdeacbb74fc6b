/*
 * Typed handle on the listitem_author layout. It exposes a CardView container and three TextViews,
 * text, text2 and textRuby, as final fields. Static factories either inflate that layout or bind
 * an existing view. Each factory passes the listitem_author layout id to ViewDataBinding's
 * inflateInternal or bind, which choose the concrete subclass. Overloads without a component use
 * DataBindingUtil's default component.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ListitemAuthorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textRuby;

  /**
   * Stores views already looked up by a subclass; _localFieldCount is passed on so ViewDataBinding
   * can reserve observer slots.
   */
  public ListitemAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextView text, TextView text2, TextView textRuby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.text = text;
    this.text2 = text2;
    this.textRuby = textRuby;
  }

  @NonNull
  public static ListitemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload called with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the item gets no parent layout params here.
    return ViewDataBinding.<ListitemAuthorBinding>inflateInternal(inflater, R.layout.listitem_author, null, false, component);
  }

  @NonNull
  public static ListitemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An item inflated for a list would normally pass its parent with attachToRoot false, so it
    // gets layout params without being added.
    return ViewDataBinding.<ListitemAuthorBinding>inflateInternal(inflater, R.layout.listitem_author, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view; the cast narrows the
    // ViewDataBinding it returns.
    return (ListitemAuthorBinding)bind(component, view, R.layout.listitem_author);
  }
}
