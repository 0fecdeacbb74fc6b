/*
 * Gives typed access to the two exposed views of the view_card layout, a CardView and a TextView.
 * A caller gets an instance by inflating the layout with an inflate overload or by wrapping an
 * already inflated view with bind. Either way, ViewDataBinding creates the concrete subclass for
 * R.layout.view_card. Overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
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

public abstract class ViewCardBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  /**
   * card comes before title, matching the alphabetical field order the subclass follows.
   */
  public ViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ViewCardBinding>inflateInternal(inflater, R.layout.view_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewCardBinding>inflateInternal(inflater, R.layout.view_card, null, false, component);
  }

  public static ViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.view_card.
    return (ViewCardBinding)bind(component, view, R.layout.view_card);
  }
}
