/*
 * Declares the typed view handles for the author-list layout, a loading panel with a progress bar
 * and text plus tabs over a pager, and the static entry points that create a binding for it. The
 * three short inflate and bind forms each pass DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_author_list and casts the result to this type. Subclasses supply the views
 * through the constructor, so every field is set once and never reassigned.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivityAuthorListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView text;
    @NonNull
    public final ViewPager viewPager;
    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the view arguments are stored as
     * given, so a subclass must pass them in this parameter order.
     */
    public ActivityAuthorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loading
        , ProgressBar progress
        , TabLayout tabs
        , TextView text
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.progress = progress;
        this.tabs = tabs;
        this.text = text;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityAuthorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). The four-argument overload does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent and no attachment: the deprecated two-argument form inflates with a null root
     * and attachToRoot false.
     */
    @NonNull
    public static ActivityAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    @NonNull
    public static ActivityAuthorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAuthorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_author_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityAuthorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAuthorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_author_list, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityAuthorListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthorListBinding)bind(component, view, R.layout.activity_author_list);
    }
}
