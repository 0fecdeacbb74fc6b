/*
 * Holds typed references to the two views of the index list layout,
 * R.layout.activity_book_index_list: a TabLayout and a ViewPager. The static factories supply
 * DataBindingUtil.getDefaultComponent() when no component is given and forward to deprecated
 * overloads, which inflate or bind with this layout id and cast the result to this type.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.garlevio.sys1.aozora.R;

public abstract class ActivityBookIndexListBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    /**
     * ActivityBookIndexListBindingImpl passes 0 for _localFieldCount, because nothing in this
     * layout is observed.
     */
    public ActivityBookIndexListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityBookIndexListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // Takes the component from DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookIndexListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookIndexListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast assumes this layout id yields this binding type; otherwise ClassCastException.
        return (ActivityBookIndexListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_index_list, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBookIndexListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToParent false, the same as the parentless public overload.
        return (ActivityBookIndexListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_index_list, null, false, component);
    }

    public static ActivityBookIndexListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookIndexListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an activity_book_index_list tree for the cast to hold.
        return (ActivityBookIndexListBinding)bind(component, view, R.layout.activity_book_index_list);
    }
}
