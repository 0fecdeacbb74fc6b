/*
 * Binds the view_error layout, exposing its root LinearLayout as errorView and its retryButton so
 * callers reach them without lookups. Each static bind and inflate overload ends in either the
 * base class bind or inflateInternal with R.layout.view_error, and casts the result to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package jp.garlevio.sys1.aozora.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlevio.sys1.aozora.R;

@SuppressLint("RestrictedApi")
public abstract class ViewErrorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final Button retryButton;

    /**
     * Stores the views resolved for the layout, and passes _localFieldCount to the base class
     * unchanged.
     */
    public ViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorView,
                            Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.retryButton = retryButton;
    }

    /**
     * Wraps an already inflated view_error hierarchy instead of inflating a new one.
     */
    public static ViewErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewErrorBinding) bind(component, view, R.layout.view_error);
    }

    @Deprecated
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return (ViewErrorBinding) inflateInternal(inflater, R.layout.view_error, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewErrorBinding) inflateInternal(inflater, R.layout.view_error, null, false, component);
    }
}
