/*
 * Binds the view_top_menu_panel layout, giving callers its root CardView as panel plus the icon
 * ImageView and title TextView. Each static bind and inflate overload ends in the base class bind
 * or inflateInternal with R.layout.view_top_menu_panel and casts to this type. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package jp.garlevio.sys1.aozora.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

@SuppressLint("RestrictedApi")
public abstract class ViewTopMenuPanelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CardView panel;

    @NonNull
    public final TextView title;

    /**
     * The argument order is icon, panel, title, which differs from the bindings array, where panel
     * comes first at slot 0.
     */
    public ViewTopMenuPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
                                   CardView panel, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.panel = panel;
        this.title = title;
    }

    /**
     * Wraps an existing view_top_menu_panel hierarchy rather than inflating a new one.
     */
    public static ViewTopMenuPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTopMenuPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTopMenuPanelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTopMenuPanelBinding) bind(component, view, R.layout.view_top_menu_panel);
    }

    @Deprecated
    public static ViewTopMenuPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (ViewTopMenuPanelBinding) inflateInternal(inflater, R.layout.view_top_menu_panel, root, attachToRoot,
                component);
    }

    /**
     * Inflates with a null parent and no attachment, so the caller must place the returned root
     * itself.
     */
    public static ViewTopMenuPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTopMenuPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewTopMenuPanelBinding) inflateInternal(inflater, R.layout.view_top_menu_panel, null, false,
                component);
    }
}
