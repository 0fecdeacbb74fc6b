/*
 * Holds typed references to the views of the activity_smallcategory layout: a LinearLayout content
 * area, a ProgressLayout, a TabLayout and a ViewPager. Static factories either inflate that layout
 * or wrap a tree that is already inflated. Each overload without a component argument forwards to
 * its counterpart with DataBindingUtil.getDefaultComponent(). That counterpart passes
 * R.layout.activity_smallcategory to ViewDataBinding, which returns the binding instance for the
 * layout. The four fields are assigned once in the constructor and never reassigned.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.garlevio.sys1.aozora.R;
import jp.garlevio.sys1.aozora.presentation.view.ProgressLayout;

public abstract class ActivitySmallcategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ProgressLayout progressLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores views that the subclass has already located and cast. _localFieldCount tells
     * ViewDataBinding how many observable fields to track, and the subclass shown in this package
     * passes 0.
     */
    public ActivitySmallcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout content, ProgressLayout progressLayout, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.progressLayout = progressLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySmallcategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivitySmallcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true the inflated tree is added to root; if it is false, root only
     * supplies layout parameters, following LayoutInflater's rules.
     */
    @NonNull
    @Deprecated
    public static ActivitySmallcategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySmallcategoryBinding>inflateInternal(inflater, R.layout.activity_smallcategory, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivitySmallcategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySmallcategoryBinding>inflateInternal(inflater, R.layout.activity_smallcategory, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_smallcategory instead of inflating a new tree.
     */
    public static ActivitySmallcategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns a general ViewDataBinding for the given layout id, so the cast narrows
     * it to this type.
     */
    @Deprecated
    public static ActivitySmallcategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySmallcategoryBinding)bind(bindingComponent, view, R.layout.activity_smallcategory);
    }
}
