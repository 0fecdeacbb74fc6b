/*
 * Gives typed, non-null access to the four views of the activity_age layout: a LinearLayout, a
 * ProgressLayout, a TabLayout and a ViewPager. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_age. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component. A
 * concrete subclass finds the views and hands them to the constructor, which just stores them in
 * the final fields.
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

public abstract class ActivityAgeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ProgressLayout progressLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount sizes the parent's table of observed fields; ActivityAgeBindingImpl passes
     * 0, so nothing is observed through this binding.
     */
    public ActivityAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout content, ProgressLayout progressLayout, TabLayout tabs,
                              ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.progressLayout = progressLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent and attachToRoot false, so the returned root
        // view is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
                                                     component) {
        // Inflates R.layout.activity_age and returns the binding that data binding created for
        // that layout, typed here as ActivityAgeBinding.
        return ViewDataBinding.<ActivityAgeBinding>inflateInternal(inflater, R.layout.activity_age, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return ViewDataBinding.<ActivityAgeBinding>inflateInternal(inflater, R.layout.activity_age, null, false,
                component);
    }

    @NonNull
    public static ActivityAgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so this cast depends on
        // R.layout.activity_age mapping to this binding class.
        return (ActivityAgeBinding) bind(component, view, R.layout.activity_age);
    }
}
