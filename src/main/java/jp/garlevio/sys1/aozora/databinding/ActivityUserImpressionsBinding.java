/*
 * Gives typed access to the tab strip and pager of the activity_user_impressions layout. Instances
 * come from inflating that layout or from wrapping an existing view through static factories. The
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent(). The
 * overloads that take one pass the layout id to ViewDataBinding, which produces the instance. The
 * root container is not exposed here; only the two id-bearing views are.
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

public abstract class ActivityUserImpressionsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Keeps the views found by the subclass. _localFieldCount is the number of observable fields
     * ViewDataBinding tracks, and 0 is what the subclass in this package supplies.
     */
    public ActivityUserImpressionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityUserImpressionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a detached tree; attaching its root is left to the caller.
     */
    @NonNull
    public static ActivityUserImpressionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree joins root; with false, root only provides layout parameters
     * for the inflated root.
     */
    @NonNull
    @Deprecated
    public static ActivityUserImpressionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUserImpressionsBinding>inflateInternal(inflater, R.layout.activity_user_impressions, root, attachToRoot, bindingComponent);
    }

    /**
     * Detached inflation: a null parent and no attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityUserImpressionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUserImpressionsBinding>inflateInternal(inflater, R.layout.activity_user_impressions, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_user_impressions, wraps it rather than inflating
     * again.
     */
    public static ActivityUserImpressionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind is keyed by R.layout.activity_user_impressions and returns ViewDataBinding,
     * hence the cast.
     */
    @Deprecated
    public static ActivityUserImpressionsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityUserImpressionsBinding)bind(bindingComponent, view, R.layout.activity_user_impressions);
    }
}
