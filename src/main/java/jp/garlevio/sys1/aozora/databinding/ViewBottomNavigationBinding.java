/*
 * Gives typed access to the thirteen exposed views of the view_bottom_navigation layout. They are
 * four LinearLayouts, each paired with an ImageView, plus two TextViews, a FrameLayout and two
 * plain Views. A caller either inflates the layout through an inflate overload or wraps an
 * inflated view with bind, and ViewDataBinding builds the concrete subclass for
 * R.layout.view_bottom_navigation. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Every view
 * field is final and set only by the constructor.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ViewBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final ImageView bookmarkIcon;

  /**
   * divider and empty are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View empty;

  @NonNull
  public final LinearLayout find;

  @NonNull
  public final ImageView findIcon;

  @NonNull
  public final LinearLayout newBook;

  @NonNull
  public final ImageView newBookIcon;

  /**
   * Typed as a FrameLayout, so code that uses it can rely only on container and View behaviour.
   */
  @NonNull
  public final FrameLayout readButton;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView title;

  /**
   * The thirteen views arrive in alphabetical order of the field names. The subclass has to match
   * that order exactly, since several parameters share a type and a swap would still compile.
   */
  public ViewBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, LinearLayout bookmark, ImageView bookmarkIcon, View divider, View empty,
      LinearLayout find, ImageView findIcon, LinearLayout newBook, ImageView newBookIcon,
      FrameLayout readButton, LinearLayout settings, ImageView settingsIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.bookmark = bookmark;
    this.bookmarkIcon = bookmarkIcon;
    this.divider = divider;
    this.empty = empty;
    this.find = find;
    this.findIcon = findIcon;
    this.newBook = newBook;
    this.newBookIcon = newBookIcon;
    this.readButton = readButton;
    this.settings = settings;
    this.settingsIcon = settingsIcon;
    this.title = title;
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewBottomNavigationBinding>inflateInternal(inflater, R.layout.view_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<ViewBottomNavigationBinding>inflateInternal(inflater, R.layout.view_bottom_navigation, null, false, component);
  }

  public static ViewBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.view_bottom_navigation.
    return (ViewBottomNavigationBinding)bind(component, view, R.layout.view_bottom_navigation);
  }
}
