/*
 * Declares the binding type for the main activity layout: an app bar with a toolbar, a FrameLayout
 * hosting the included bottom-navigation layout, and a FrameLayout for progress. bottomNavView is
 * a nested binding, so its own views are reached through it. The static factories inflate or bind
 * activity_main, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    /**
     * Binding of the included view_bottom_navigation, held inside bottomNavViewLayout.
     */
    @NonNull
    public final jp.garlevio.sys1.aozora.databinding.ViewBottomNavigationBinding bottomNavView;
    @NonNull
    public final android.widget.FrameLayout bottomNavViewLayout;
    /**
     * Here progressLayout is a plain FrameLayout, unlike the ProgressLayout type in the category
     * layouts.
     */
    @NonNull
    public final android.widget.FrameLayout progressLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Parameters follow alphabetical field order; the subclass casts slots 3, 2, 1, 5 and 4 into
     * them.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , jp.garlevio.sys1.aozora.databinding.ViewBottomNavigationBinding bottomNavView
        , android.widget.FrameLayout bottomNavViewLayout
        , android.widget.FrameLayout progressLayout
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomNavView = bottomNavView;
        this.bottomNavViewLayout = bottomNavViewLayout;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
    }
    //static methods
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). The view must be the root of activity_main.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent.
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Resolves the binding of an existing view against R.layout.activity_main.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
