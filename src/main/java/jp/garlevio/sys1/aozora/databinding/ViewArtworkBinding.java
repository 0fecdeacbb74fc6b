/*
 * Gives typed access to the view_artwork layout, whose only exposed view is a PhotoView. A caller
 * gets an instance in one of two ways: inflate the layout with an inflate overload, or wrap an
 * already inflated view with bind. In both cases ViewDataBinding builds the concrete subclass and
 * returns it as this type. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.garlevio.sys1.aozora.R;

public abstract class ViewArtworkBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it points at the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final PhotoView photoView;

  /**
   * The subclass passes the component, the root view and its count of observed local fields up to
   * ViewDataBinding before the view is stored.
   */
  public ViewArtworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ViewArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ViewArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewArtworkBinding>inflateInternal(inflater, R.layout.view_artwork, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the new root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ViewArtworkBinding>inflateInternal(inflater, R.layout.view_artwork, null, false, component);
  }

  public static ViewArtworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArtworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.view_artwork.
    return (ViewArtworkBinding)bind(component, view, R.layout.view_artwork);
  }
}
